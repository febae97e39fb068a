/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetYahoo.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationYahoo extends AbstractConfiguration {

	@Override
	public void updateAPPWidget() {
		WidgetYahoo.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
