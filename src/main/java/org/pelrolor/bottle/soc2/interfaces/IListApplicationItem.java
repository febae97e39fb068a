package org.pelrolor.bottle.soc2.interfaces;

import android.graphics.drawable.Drawable;

/**
 * Each call supplies one entry: icon, name, package and activity name.
 */
public interface IListApplicationItem {

	/**
	 * Add item to list
	 * 
	 * @param icon - Application's icon
	 * @param name - Application's name
	 * @param pack - Application's package
	 * @param activity - Application's activity
	 */
	void addItem(final Drawable icon, final String name, final String pack, final String activity);
}
