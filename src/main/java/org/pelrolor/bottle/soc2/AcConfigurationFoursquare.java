/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetFoursquare.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationFoursquare extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetFoursquare.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
