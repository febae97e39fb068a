/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetWordpress.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationWordpress extends AbstractConfiguration {

	@Override
	public void updateAPPWidget() {
		WidgetWordpress.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
