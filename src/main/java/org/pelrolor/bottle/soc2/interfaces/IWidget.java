package org.pelrolor.bottle.soc2.interfaces;

/**
 * In AbstractConfiguration, getWidgetID fills mAppWidgetId from the intent, and showWidget returns
 * that ID and finishes.
 */
public interface IWidget {

	/**
	 * Get a widget ID
	 */
	void getWidgetID();

	/**
	 * Show a widget
	 */
	public void showWidget();
}
