/*
 * Checks every widget provider the manifest registers for APPWIDGET_UPDATE, and expects exactly 24
 * of them. Each provider's label must equal the label of the configure activity named in its
 * appwidget-provider XML. Two widget ids are bound and given saved launch targets through
 * WidgetOptions, and an update is delivered. Each bottle button must then show the label and start
 * its saved component. A delete for one id must clear only that id's stored package and activity.
 */
package org.pelrolor.bottle.soc2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrolor.bottle.soc2.preference.options.WidgetOptions;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	/**
	 * Namespace under which the android: attributes in the provider XML are looked up.
	 */
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	@Test
	public void everyProviderUpdatesSavedTargetsAndDropsThemOnDelete() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		final PackageManager pm = app.getPackageManager();
		final AppWidgetManager manager = AppWidgetManager.getInstance(app);
		final List<ResolveInfo> providers = pm.queryBroadcastReceivers(
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE), PackageManager.GET_META_DATA);
		assertEquals(24, providers.size());
		int id = 0;
		for (ResolveInfo provider : providers) {
			final ActivityInfo receiver = provider.activityInfo;
			final ComponentName component = new ComponentName(receiver.packageName, receiver.name);
			final String word = receiver.loadLabel(pm).toString();
			final XmlResourceParser info = receiver.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
			// Steps past the document start to the root element, whose attributes hold the
			// configure activity.
			while (info.next() != XmlResourceParser.START_TAG) {
			}
			final ComponentName configure = new ComponentName(receiver.packageName, info.getAttributeValue(ANDROID, "configure"));
			assertEquals(word, pm.getActivityInfo(configure, 0).loadLabel(pm).toString());

			// Ids keep counting across providers, for example 1 and 2 for the first and 47 and 48
			// for the last, so saved targets never overlap.
			final int kept = ++id;
			final int deleted = ++id;
			shadowOf(manager).bindAppWidgetId(kept, component);
			shadowOf(manager).bindAppWidgetId(deleted, component);
			WidgetOptions.saveWidgetPref(app, kept, "Mail", "com.example.mail", "com.example.mail.Inbox");
			WidgetOptions.saveWidgetPref(app, deleted, "Maps", "com.example.maps", "com.example.maps.Main");
			// As the widget service does, deliver straight to the registered provider.
			final BroadcastReceiver widget = (BroadcastReceiver) Class.forName(receiver.name).newInstance();
			// The provider needs a public no-argument constructor. Both ids go in the one update,
			// and each must get its own views.
			widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
					.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { kept, deleted }));
			// getViewFor returns the views the provider passed to updateAppWidget for that id.
			final View bottle = shadowOf(manager).getViewFor(kept).findViewById(R.id.b_bottle);
			assertEquals(word, ((TextView) bottle).getText().toString());
			// The click fires the intent the provider attached to the button. It must open the
			// target saved for this id, not the other one.
			bottle.performClick();
			assertEquals(new ComponentName("com.example.mail", "com.example.mail.Inbox"), shadowOf(app).getNextStartedActivity().getComponent());
			shadowOf(manager).getViewFor(deleted).findViewById(R.id.b_bottle).performClick();
			assertEquals(new ComponentName("com.example.maps", "com.example.maps.Main"), shadowOf(app).getNextStartedActivity().getComponent());

			// Deletion carries a single id in EXTRA_APPWIDGET_ID rather than the id array.
			widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
					.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, deleted));
			assertEquals("", WidgetOptions.loadPackagePref(app, deleted));
			assertEquals("", WidgetOptions.loadActivityPref(app, deleted));
			assertEquals("com.example.mail", WidgetOptions.loadPackagePref(app, kept));
		}
	}
}
