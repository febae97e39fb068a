/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetViber.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationViber extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetViber.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
