/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetNimbuzz.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationNimbuzz extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetNimbuzz.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
