/*
 * Holds a widget's icon number with the package and activity it targets; the constructor starts
 * them at zero and empty strings, so print can log them one per line before any setter runs.
 */
package org.pelrolor.bottle.soc2.objects;

import android.util.Log;

public class AppWidget {

	private static final String TAG = "AppWidget";

	private Integer mIcon;

	private String mPackage;

	private String mActivity;

	public AppWidget() {
		mIcon = 0;
		mPackage = "";
		mActivity = "";
	}

	public Integer getIcon() {
		return mIcon;
	}

	public void setIcon(Integer icon) {
		mIcon = icon;
	}

	public String getPackage() {
		return mPackage;
	}

	public void setPackage(String pack) {
		mPackage = pack;
	}

	public String getActivity() {
		return mActivity;
	}

	public void setActivity(String activity) {
		mActivity = activity;
	}

	public void print() {
		Log.i(TAG, getIcon().toString().concat("\n").concat(getPackage())
				.concat("\n").concat(getActivity()));

	}
}
