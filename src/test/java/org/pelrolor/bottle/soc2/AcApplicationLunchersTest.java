/*
 * Robolectric tests for the screen that lists launchable apps for one widget id and saves the
 * tapped one. Apps are registered with the shadow package manager under MAIN/LAUNCHER.
 * SlowLunchers holds the loading thread at the Maps entry through three static latches, so tests
 * can act mid-load, then release the thread and wait for it to end.
 */
package org.pelrolor.bottle.soc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrolor.bottle.soc2.preference.options.WidgetOptions;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcApplicationLunchersTest {

	private final Application mApp = RuntimeEnvironment.getApplication();

	/**
	 * nonLocalizedLabel makes loadLabel return the given text without any resource lookup.
	 */
	private void install(final String label, final String pack, final String activity) {
		final ResolveInfo info = new ResolveInfo();
		info.nonLocalizedLabel = label;
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = pack;
		info.activityInfo.name = activity;
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = pack;
		shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
	}

	@Test
	public void listsLaunchableAppsAndSavesTheTappedOne() throws Exception {
		install("Mail", "com.example.mail", "com.example.mail.Inbox");
		install("Maps", "com.example.maps", "com.example.maps.Main");
		// Id 12 is the widget that the tapped app is saved under.
		final AcApplicationLunchers activity = Robolectric.buildActivity(AcApplicationLunchers.class,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 12)).setup().get();
		final ListView list = activity.getListView();
		// The list fills from another thread, so the test polls up to 100 times at 50 ms, idling
		// the main looper each time so posted updates land.
		for (int i = 0; i < 100 && list.getCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		final List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// Each row is built through the adapter to read the label it shows.
			names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_luncher_name)).getText().toString());
		}
		assertTrue(names.toString(), names.contains("Mail"));
		final int maps = names.indexOf("Maps");

		shadowOf(list).performItemClick(maps);
		assertEquals("com.example.maps", WidgetOptions.loadPackagePref(mApp, 12));
		assertEquals("com.example.maps.Main", WidgetOptions.loadActivityPref(mApp, 12));
		assertEquals(mApp.getString(R.string.messages_app_ok), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Static because Robolectric creates the activity, so these cannot be passed in.
	 * startPausedAtMaps makes fresh latches for each test.
	 */
	private static CountDownLatch REACHED;
	private static CountDownLatch GO;
	private static CountDownLatch DONE;

	/** Pauses the loading thread before it hands on Maps, as a slow package manager would, and tells when it ends. */
	public static class SlowLunchers extends AcApplicationLunchers {
		@Override
		public void addItem(final Drawable icon, final String name, final String pack, final String activity) {
			// Only Maps blocks: REACHED tells the test the thread is parked, and GO releases it.
			if (name.equals("Maps")) {
				REACHED.countDown();
				try {
					GO.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
			super.addItem(icon, name, pack, activity);
		}

		@Override
		public void run() {
			// DONE counts down after the whole load, so finishLoading returns only once the thread
			// has finished.
			super.run();
			DONE.countDown();
		}
	}

	private ActivityController<SlowLunchers> startPausedAtMaps() throws InterruptedException {
		REACHED = new CountDownLatch(1);
		GO = new CountDownLatch(1);
		DONE = new CountDownLatch(1);
		install("Mail", "com.example.mail", "com.example.mail.Inbox");
		install("Maps", "com.example.maps", "com.example.maps.Main");
		final ActivityController<SlowLunchers> controller = Robolectric.buildActivity(SlowLunchers.class,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 12)).setup();
		// Returns only once the loading thread is parked at Maps, so the screen is left mid-load.
		REACHED.await();
		return controller;
	}

	private void finishLoading() throws InterruptedException {
		GO.countDown();
		DONE.await();
	}

	@Test
	public void listLaysOutWhileAppsLoad() throws Exception {
		final ListView list = startPausedAtMaps().get().getListView();
		// Measuring happens while loading is paused and layout after it ends, so the item count
		// changes between the two passes; the list must still end with all three entries.
		list.requestLayout();
		list.measure(480, 800);
		finishLoading();
		list.layout(0, 0, 480, 800);
		shadowOf(Looper.getMainLooper()).idle();
		// Mail, Maps and this app's own launcher entry.
		assertEquals(3, list.getCount());
	}

	@Test
	public void loadingDialogEndsWithTheScreen() throws Exception {
		final ActivityController<SlowLunchers> controller = startPausedAtMaps();
		// The dialog shown while apps load.
		final Dialog dialog = ShadowDialog.getLatestDialog();
		// The screen is torn down while the thread is still parked, so the dialog has to be closed
		// before loading ends.
		controller.pause().stop().destroy();
		assertFalse(dialog.isShowing());
		finishLoading();
		// Idling after release runs whatever the finished thread posted to the destroyed screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void withoutExtrasSaysThereIsNoWidget() {
		// Without the widget id extra, the screen toasts an error and finishes without ever
		// opening the loading dialog.
		final AcApplicationLunchers activity = Robolectric.setupActivity(AcApplicationLunchers.class);
		assertEquals(mApp.getString(R.string.message_error_app_id), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
