/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetFacebook.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationFacebook extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetFacebook.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
