/*
 * Stand-in for the Apperhand SDK, which cannot be had here. It only logs that it was started.
 */
package com.apperhand.device.android;

import android.app.Activity;
import android.util.Log;

public class AndroidSDKProvider {

	public static void initSDK(final Activity activity) {
		Log.i("Apperhand", "stand-in started for " + activity.getPackageName());
	}
}
