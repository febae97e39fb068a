/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetLinkedIn.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationLinkedIn extends AbstractConfiguration {
	
	@Override
	public void updateAPPWidget() {
		WidgetLinkedIn.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
