/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetIM.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationIM extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetIM.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
