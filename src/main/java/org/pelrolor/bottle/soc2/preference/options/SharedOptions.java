/*
 * Stores and reads single string, int and boolean values in one shared preference file, and uses
 * stored boolean flags to decide whether to open the newspaper, rating and my-apps screens. Each
 * save opens an editor, writes one key and commits it. Each read falls back to a fixed default
 * when the key is absent. The check methods read a flag and start their activity only while it is
 * false, so each screen keeps appearing until something stores true under its key.
 */
package org.pelrolor.bottle.soc2.preference.options;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.pelrolor.bottle.soc2.AcMyApps;
import org.pelrolor.bottle.soc2.AcNewspaper;
import org.pelrolor.bottle.soc2.AcRateMeWith5Stars;
import org.pelrolor.bottle.soc2.values.Extras;

public class SharedOptions {

	public static final String PREFERENCE_FILE = "preference_bottle_widgets";

	public static void savePreferences(Context context, String key,
			String value) {

		SharedPreferences.Editor prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE).edit();

		prefs.putString(key, value);

		// commit writes synchronously and blocks the caller until the value is on disk.
		prefs.commit();
	}

	public static void savePreferences(Context context, String key, int value) {

		SharedPreferences.Editor prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE).edit();

		prefs.putInt(key, value);

		prefs.commit();
	}

	public static void savePreferences(Context context, String key,
			boolean value) {

		SharedPreferences.Editor prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE).edit();

		prefs.putBoolean(key, value);

		prefs.commit();
	}

	public static String readPreferences(Context context, String key) {

		SharedPreferences preferences = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_WORLD_READABLE);

		return preferences.getString(key, "");

	}

	public static boolean readPreferencesBool(Context context, String key) {

		SharedPreferences preferences = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_WORLD_READABLE);

		return preferences.getBoolean(key, false);

	}

	public static int readPreferencesInt(Context context, String key) {

		SharedPreferences preferences = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_WORLD_READABLE);

		// A missing key reads as 1, not 0, so a caller can't tell a stored 1 from an absent value.
		return preferences.getInt(key, 1);

	}

	/**
	 * An unset flag reads as false, so the newspaper screen opens on every call until the flag is
	 * saved as true.
	 */
	public static void checkNewspaper(Context c) {

		// Check if newspaper was shown previously
		boolean newsShown = SharedOptions.readPreferencesBool(c,
				Extras.KEY_NEWSPAPER);

		if (!newsShown) {
			Intent i = new Intent(c, AcNewspaper.class);
			c.startActivity(i);
		}

	}

	public static void checkRating(Context c) {

		boolean shown = SharedOptions.readPreferencesBool(c,
				Extras.EXTRA_RATE_ME_DONT_SHOW);

		if (!shown) {
			Intent i = new Intent(c, AcRateMeWith5Stars.class);
			c.startActivity(i);

		}
	}

	public static void checkMyApps(Context c) {

		boolean shown = SharedOptions.readPreferencesBool(c,
				Extras.EXTRA_DONT_SHOW_MY_APPS);

		if (!shown) {

			Intent i = new Intent(c, AcMyApps.class);
			c.startActivity(i);

		}

	}
}
