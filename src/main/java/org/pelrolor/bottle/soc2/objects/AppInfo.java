/*
 * Holds one launchable app's display name, package, activity name and icon as a mutable bean whose
 * fields start null and are filled through setters.
 */
package org.pelrolor.bottle.soc2.objects;

import android.graphics.drawable.Drawable;
import android.util.Log;

public class AppInfo {

	private static final String TAG = "AppInfo";

	private String mName;

	private String mPackage;

	private String mActivity;

	private Drawable mIcon;

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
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

	public Drawable getIcon() {
		return mIcon;
	}

	public void setIcon(Drawable icon) {
		mIcon = icon;
	}

	/**
	 * The three fields are joined with concat, one per line, so name, package and activity must
	 * all be set first; a null in any of them throws instead of logging.
	 */
	public void print() {
		Log.i(TAG, getName().concat("\n").concat(getPackage()).concat("\n")
				.concat(getActivity()));

	}

}
