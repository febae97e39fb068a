/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetFlickr.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationFlickr extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetFlickr.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
