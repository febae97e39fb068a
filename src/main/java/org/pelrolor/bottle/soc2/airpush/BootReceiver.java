/*
 * Handles a broadcast by constructing an Airpush object with the two constants below and three
 * fixed flags; the instance is not kept, so only the construction has an effect.
 */
package org.pelrolor.bottle.soc2.airpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {

	public static final String AD_ID = "YOUR_AIRPUSH_APP_ID";
	public static final String AD_AIRPUSH = "airpush"; 

	@Override
	public void onReceive(final Context context, final Intent intent) {

		@SuppressWarnings("unused")
		final Airpush airpush = new Airpush(context, AD_ID, AD_AIRPUSH, false, true, false);
	}
}
