/*
 * Builds a home-screen widget whose one button opens an app activity chosen for each widget and
 * saved through WidgetOptions. onUpdate refreshes each id it receives by calling updateAppWidget,
 * which reads the saved package and activity names for that id and binds a launch intent to the
 * button. onDeleted removes the saved names for deleted ids.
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

public class WidgetAOL extends AppWidgetProvider {
    private static final String TAG = "WidgetAOL";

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
    
	/**
	 * The launch only works if package and activity preferences were already stored for this id.
	 * The PendingIntent is attached to b_bottle in the widget_aol layout and then pushed to the
	 * widget.
	 */
	public  static  void updateAppWidget(final Context context, AppWidgetManager appWidgetManager,Integer appWidgetId) {
		Log.d(TAG, "updateAppWidget appWidgetId="+appWidgetId.toString());
		String appPackage = WidgetOptions.loadPackagePref(context, appWidgetId);
		String appActivity = WidgetOptions.loadActivityPref(context, appWidgetId);
		Intent iApp = new Intent(); 
		iApp.setAction(Intent.ACTION_MAIN); 
		iApp.addCategory(Intent.CATEGORY_LAUNCHER);
		iApp.setClassName(appPackage, appActivity);		
		iApp.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent piApp = PendingIntent.getActivity(context, 0, iApp, 0);		
		//update widget
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_aol);
		views.setOnClickPendingIntent(R.id.b_bottle, piApp);
		appWidgetManager.updateAppWidget(appWidgetId, views);			
	}    
    
}
