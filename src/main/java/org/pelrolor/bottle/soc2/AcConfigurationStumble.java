/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetStumble.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationStumble extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetStumble.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
