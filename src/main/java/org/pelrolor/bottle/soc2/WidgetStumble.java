/*
 * Home-screen widget that starts a per-instance activity when its b_bottle button is tapped.
 * onUpdate calls updateAppWidget for each id, which reads the stored package and activity names
 * for that id from WidgetOptions. It pushes the widget_stumble_upon layout with a launcher intent
 * for them. onDeleted removes those stored names for every deleted id.
 */
package org.pelrolor.bottle.soc2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import org.pelrolor.bottle.soc2.preference.options.WidgetOptions;

public class WidgetStumble extends AppWidgetProvider {
	private static final String TAG = "WidgetStumble";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			updateAppWidget(context, appWidgetManager, appWidgetId);
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Log.d(TAG, "onDeleted");
		for (int appWidgetId : appWidgetIds) {
			WidgetOptions.deleteWidgetPref(context, appWidgetId);
		}
	}

	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, Integer appWidgetId) {
		Log.d(TAG, "updateAppWidget appWidgetId=" + appWidgetId);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClassName(WidgetOptions.loadPackagePref(context, appWidgetId), WidgetOptions.loadActivityPref(context, appWidgetId));
		// With SINGLE_TOP, a target activity already at the top of its task is reused instead of
		// started a second time.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_stumble_upon);
		views.setOnClickPendingIntent(R.id.b_bottle, PendingIntent.getActivity(context, 0, intent, 0));
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}
}
