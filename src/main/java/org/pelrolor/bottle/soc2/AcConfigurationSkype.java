/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetSkype.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationSkype extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetSkype.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
