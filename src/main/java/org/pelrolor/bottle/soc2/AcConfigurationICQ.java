/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetICQ.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationICQ extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetICQ.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
