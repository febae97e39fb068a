/*
 * Implements updateAPPWidget by passing this context, mAppWidgetManager and mAppWidgetId to
 * WidgetTweetDeck.updateAppWidget.
 */
package org.pelrolor.bottle.soc2;

import org.pelrolor.bottle.soc2.interfaces.AbstractConfiguration;

public class AcConfigurationTweetDeck extends AbstractConfiguration {

	@Override
	public void updateAPPWidget() {
		WidgetTweetDeck.updateAppWidget(this, mAppWidgetManager, mAppWidgetId);
	}
}
