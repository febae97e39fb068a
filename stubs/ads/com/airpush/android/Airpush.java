/*
 * Stand-in for the Airpush ad SDK, which cannot be had here. It only logs that it was started
 * and shows no ads.
 */
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

	public Airpush(final Context context, final String appId, final String key, final boolean... options) {
		Log.i("Airpush", "stand-in started for " + appId);
	}
}
