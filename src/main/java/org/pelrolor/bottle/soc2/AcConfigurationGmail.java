/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetGmail.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationGmail extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetGmail.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
