/*
 * Keeps per-widget launch targets in a preference file, storing each field under a prefix followed
 * by the widget id, so widget 7's package sits under package_7. saveWidgetPref writes title,
 * package and activity in one commit. loadPackagePref and loadActivityPref read them back, giving
 * an empty string when absent. deleteWidgetPref removes every prefixed key for an id.
 */
package org.pelrolor.bottle.soc2.preference.options;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class WidgetOptions {

	private static final String PREF_FILE_NAME = "preference_bottle_options";

	private static final String PREF_PREFIX_TITLE = "text_";

	private static final String PREF_PREFIX_APPLICATION = "application_id_";

	private static final String PREF_PREFIX_PACKAGE = "package_";

	private static final String PREF_PREFIX_ACTIVITY = "activity_";

	public static void saveWidgetPref(Context context,
			Integer appWidgetId, String title, String pack, String activity) {

		SharedPreferences.Editor prefs = context.getSharedPreferences(
				PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
		
		// The id is turned to text and appended to the prefix, so load and delete must be given
		// the same id to find these keys.
		prefs.putString(PREF_PREFIX_TITLE.concat(appWidgetId.toString()), title);

		prefs.putString(PREF_PREFIX_PACKAGE.concat(appWidgetId.toString()), pack);

		prefs.putString(PREF_PREFIX_ACTIVITY.concat(appWidgetId.toString()), activity);

		prefs.commit();
	}


	public static String loadPackagePref(Context context,
			Integer appWidgetId) {
		
		
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
		
		return prefs.getString(PREF_PREFIX_PACKAGE.concat(appWidgetId.toString()), "");

	}
	
	public static String loadActivityPref(Context context,
			Integer appWidgetId) {
		
		
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
		
		return prefs.getString(PREF_PREFIX_ACTIVITY.concat(appWidgetId.toString()), "");

	}


	public static void deleteWidgetPref(Context context,
			Integer appWidgetId) {

		SharedPreferences.Editor prefs = context.getSharedPreferences(
				PREF_FILE_NAME, Context.MODE_PRIVATE).edit();

		// Each remove is committed on its own; an id with no stored keys simply commits no change.
		prefs.remove(PREF_PREFIX_TITLE.concat(appWidgetId.toString())).commit();
		prefs.remove(PREF_PREFIX_APPLICATION.concat(appWidgetId.toString())).commit();
		prefs.remove(PREF_PREFIX_PACKAGE.concat(appWidgetId.toString())).commit();
		prefs.remove(PREF_PREFIX_ACTIVITY.concat(appWidgetId.toString())).commit();
		
	}

	public static void loadAllTitlePrefs(Context context) {
		
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
		
		// Only the number of entries in the whole file is printed; nothing is returned or filtered
		// by prefix.
		Map<?, ?> map = prefs.getAll();
		
		System.out.println("Map size: " + map.size());

	}

}
