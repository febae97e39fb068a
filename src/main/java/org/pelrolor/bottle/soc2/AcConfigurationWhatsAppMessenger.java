/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetWhatsAppMessenger.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationWhatsAppMessenger extends AbstractConfiguration {

	@Override
	public void updateAPPWidget() {
		WidgetWhatsAppMessenger.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
