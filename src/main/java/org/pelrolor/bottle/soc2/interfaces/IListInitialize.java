package org.pelrolor.bottle.soc2.interfaces;

/**
 * Takes no data and returns nothing, so implementers gather their list contents themselves.
 */
public interface IListInitialize {

	/**
	 * Initialize the list
	 */
	void initList();
}
