/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetWardrobe.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationWardrobe extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetWardrobe.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
