package org.pelrolor.bottle.soc2.interfaces;

/**
 * Implementers receive one header and message pair per call.
 */
public interface IAboutItem {

	/**
	 * Add an item
	 * 
	 * @param header - Header
	 * @param message - Message
	 */
	void addItem(final String header, final String message);
}
