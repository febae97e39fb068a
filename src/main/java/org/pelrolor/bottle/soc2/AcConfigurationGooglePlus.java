/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetGooglePlus.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationGooglePlus extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetGooglePlus.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
