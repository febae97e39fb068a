/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetDelicious.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationDelicious extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetDelicious.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
