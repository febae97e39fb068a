/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetReddit.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationReddit extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetReddit.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
