/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetBlogger.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationBlogger extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetBlogger.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
