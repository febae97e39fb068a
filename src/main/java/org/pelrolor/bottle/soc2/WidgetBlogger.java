/*
 * Builds a home-screen widget with the widget_blogger layout whose one button opens an activity
 * saved for that widget through WidgetOptions. onUpdate calls updateAppWidget for each id it is
 * given. updateAppWidget turns the stored package and activity names into a launcher intent bound
 * to the button. onDeleted clears the stored names of deleted widgets, so preferences exist only
 * for live ids.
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

public class WidgetBlogger extends AppWidgetProvider {
    private static final String TAG = "WidgetBlogger";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		final int N = appWidgetIds.length;
		for (int i=0; i<N; i++) {
			int appWidgetId = appWidgetIds[i];
			updateAppWidget(context, appWidgetManager, appWidgetId);       
		}
    }
    
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    	Log.d(TAG, "onDeleted");
		final int N = appWidgetIds.length;
        for (int i=0; i<N; i++) {        	
            WidgetOptions.deleteWidgetPref(context, appWidgetIds[i]);
        }
        
    }    
    
	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, Integer appWidgetId) {
		Log.d(TAG, "updateAppWidget appWidgetId="+appWidgetId.toString());
		String appPackage = WidgetOptions.loadPackagePref(context, appWidgetId);
		String appActivity = WidgetOptions.loadActivityPref(context, appWidgetId);
		Intent iApp = new Intent(); 
		iApp.setAction(Intent.ACTION_MAIN); 
		iApp.addCategory(Intent.CATEGORY_LAUNCHER);
		iApp.setClassName(appPackage, appActivity);		
		iApp.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// With request code 0 and no flags, Android returns the existing PendingIntent when one
		// already matches this action, category and component. Two widgets that launch the same
		// activity therefore share one PendingIntent, while different targets get separate ones.
		PendingIntent piApp = PendingIntent.getActivity(context, 0, iApp, 0);		
		//update widget
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_blogger);
		views.setOnClickPendingIntent(R.id.b_bottle, piApp);
		appWidgetManager.updateAppWidget(appWidgetId, views);			
	}    
}
