/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetAOL.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationAOL extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetAOL.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
