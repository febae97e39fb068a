/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetYoutube.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationYoutube extends AbstractConfiguration {

	@Override
	public void updateAPPWidget() {
		WidgetYoutube.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
