/*
 * Fills a list with every launcher-visible activity. It queries the package manager for
 * MAIN/LAUNCHER and passes the icon, label, package and class name of each match to the list's
 * addItem, all on the caller's thread.
 */
package org.pelrolor.bottle.soc2.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.pelrolor.bottle.soc2.interfaces.IListApplicationItem;

public class AppList {

	/**
	 * Hands every activity that answers MAIN/LAUNCHER to the list.
	 */
	public static <T extends Context & IListApplicationItem> void getInstalledApps(final T list) {
		final PackageManager pm = list.getPackageManager();
		final Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
			list.addItem(info.loadIcon(pm), info.loadLabel(pm).toString(), info.activityInfo.packageName, info.activityInfo.name);
		}
	}
}
