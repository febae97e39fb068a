/*
 * Binds a Drawable to an ImageView for SimpleAdapter rows; for any other view or data it returns
 * false, so the adapter binds that value itself.
 */
package org.pelrolor.bottle.soc2.helpers;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

public class ListViewBinder implements SimpleAdapter.ViewBinder {

	private final static String TAG = "ListViewBinder";

	@Override
	public boolean setViewValue(
			final View view, 
			final Object data,
			final String textRepresentation) {

		boolean result = false;

		if ((view instanceof ImageView) & (data instanceof Drawable)) {

			try {

				final ImageView iv = (ImageView)view;
				final Drawable drawable = (Drawable)data;

				iv.setImageDrawable(drawable);

			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}

			// True is returned even when setting the image threw, so the adapter never falls back
			// to its own binding for that view.
			result = true;
		}

		return result;
	}
}
