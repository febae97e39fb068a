/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetTwitter.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationTwitter extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetTwitter.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
