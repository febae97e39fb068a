/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetMSN.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationMSN extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetMSN.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
