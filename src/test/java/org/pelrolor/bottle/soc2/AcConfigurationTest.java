/*
 * Robolectric tests for the per-kind configuration screens of the bottle widgets. configure loads
 * AcConfiguration plus a kind suffix by reflection for widget id 7 and binds that id to the
 * matching Widget class, so the views the screen pushes can be read back. The @Before marks the
 * three first-run screens as seen, so only firstRunScreensAdsAndButtons meets them. Flows are
 * driven by clicking buttons and the latest alert dialog.
 */
package org.pelrolor.bottle.soc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.preference.options.WidgetOptions;
import org.pelrolor.bottle.soc2.values.Extras;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcConfigurationTest {

	/**
	 * Widget id used for every screen and saved preference in these tests.
	 */
	private static final int ID = 7;

	/**
	 * Pairs of a class suffix and the string the widget's button shows. Each suffix names both an
	 * AcConfiguration class and a Widget class.
	 */
	private static final Object[][] KINDS = {
		{ "AOL", R.string.bottle_aol }, { "Blogger", R.string.bottle_blogger }, { "Delicious", R.string.bottle_delicious },
		{ "Facebook", R.string.bottle_facebook }, { "Flickr", R.string.bottle_flickr }, { "Foursquare", R.string.bottle_foursquare },
		{ "Gmail", R.string.bottle_gmail }, { "GooglePlus", R.string.bottle_google_plus }, { "ICQ", R.string.bottle_icq },
		{ "IM", R.string.bottle_im }, { "LinkedIn", R.string.bottle_linkedin }, { "MSN", R.string.bottle_msn },
		{ "Nimbuzz", R.string.bottle_nimbuzz }, { "Reddit", R.string.bottle_reddit }, { "Skype", R.string.bottle_skype },
		{ "Stumble", R.string.bottle_stumble_upon }, { "TweetDeck", R.string.bottle_tweetdeck }, { "Twitter", R.string.bottle_twitter },
		{ "Viber", R.string.bottle_viber }, { "Wardrobe", R.string.bottle_wardrobe }, { "WhatsAppMessenger", R.string.bottle_whatsapp_messenger },
		{ "Wordpress", R.string.bottle_wordpress }, { "Yahoo", R.string.bottle_yahoo }, { "Youtube", R.string.bottle_youtube } };

	private final Application mApp = RuntimeEnvironment.getApplication();

	@Before
	public void firstRunScreensSeen() {
		// Runs before each test and is called again mid-test to restore the seen flags.
		SharedOptions.savePreferences(mApp, Extras.EXTRA_DONT_SHOW_MY_APPS, true);
		SharedOptions.savePreferences(mApp, Extras.EXTRA_RATE_ME_DONT_SHOW, true);
		SharedOptions.savePreferences(mApp, Extras.KEY_NEWSPAPER, true);
	}

	private Activity configure(final String kind) throws Exception {
		final Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ID);
		final Activity activity = Robolectric.buildActivity(
				Class.forName("org.pelrolor.bottle.soc2.AcConfiguration" + kind).asSubclass(Activity.class), intent).setup().get();
		// Binding ties id 7 to the matching provider, so the shadow manager can report the views
		// pushed for it.
		shadowOf(AppWidgetManager.getInstance(activity)).bindAppWidgetId(ID, new ComponentName(mApp, "org.pelrolor.bottle.soc2.Widget" + kind));
		return activity;
	}

	private void chooseInDialog(final int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The widget is up for ID, shows the kind's word and its tap launches the picked app. */
	private void assertWidgetShown(final Activity activity, final int word) {
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(ID, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		// Reads the views last pushed for id 7, as a home screen would show them.
		final View bottle = shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(ID).findViewById(R.id.b_bottle);
		assertEquals(mApp.getString(word), ((TextView) bottle).getText().toString());
		// The click fires the PendingIntent, which the shadow application records as a started
		// activity.
		bottle.performClick();
		final Intent launched = shadowOf(mApp).getNextStartedActivity();
		assertEquals(new ComponentName("com.example.mail", "com.example.mail.Inbox"), launched.getComponent());
	}

	@Test
	public void firstRunScreensAdsAndButtons() throws Exception {
		SharedOptions.savePreferences(mApp, Extras.EXTRA_DONT_SHOW_MY_APPS, false);
		SharedOptions.savePreferences(mApp, Extras.EXTRA_RATE_ME_DONT_SHOW, false);
		SharedOptions.savePreferences(mApp, Extras.KEY_NEWSPAPER, false);
		final Activity activity = configure("AOL");
		for (int id : new int[] { R.id.ib_applications, R.id.ib_show_widget, R.id.ib_square_about, R.id.ib_square_newspaper,
				R.id.ib_square_facebook, R.id.ib_square_twitter, R.id.ib_square_apps, R.id.ib_square_web, R.id.ib_no_ads, R.id.ib_license }) {
			assertTrue(activity.findViewById(id).isShown());
			assertFalse(activity.findViewById(id).getContentDescription().toString().isEmpty());
		}
		assertEquals(AcNewspaper.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
		assertEquals(AcRateMeWith5Stars.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
		assertEquals(AcMyApps.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(1, ShadowLog.getLogsForTag("Apperhand").size());

		// In the second run the screens are seen and KEY_NO_ADS is set: nothing is started, the
		// first log tag stays at one line and the second gains one.
		firstRunScreensSeen();
		SharedOptions.savePreferences(mApp, Extras.KEY_NO_ADS, true);
		configure("AOL");
		assertNull(shadowOf(mApp).getNextStartedActivity());
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(2, ShadowLog.getLogsForTag("Apperhand").size());
	}

	@Test
	public void showWidgetNeedsAnApp() throws Exception {
		final Activity activity = configure("AOL");
		// No app is saved for id 7, so show-widget only toasts; it neither asks nor finishes.
		activity.findViewById(R.id.ib_show_widget).performClick();
		assertEquals(mApp.getString(R.string.message_error_app), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void everyKindPutsItsWidgetUpWithoutWallpaper() throws Exception {
		for (Object[] kind : KINDS) {
			// Saved before each kind, so every screen finds an app for id 7.
			WidgetOptions.saveWidgetPref(mApp, ID, "Mail", "com.example.mail", "com.example.mail.Inbox");
			final Activity activity = configure((String) kind[0]);
			activity.findViewById(R.id.ib_show_widget).performClick();
			// The negative answer puts the widget up without touching the wallpaper.
			chooseInDialog(AlertDialog.BUTTON_NEGATIVE);
			assertWidgetShown(activity, (Integer) kind[1]);
		}
	}

	@Test
	public void yesSetsTheWallpaperFirst() throws Exception {
		WidgetOptions.saveWidgetPref(mApp, ID, "Mail", "com.example.mail", "com.example.mail.Inbox");
		final Activity activity = configure("Gmail");
		activity.findViewById(R.id.ib_show_widget).performClick();
		chooseInDialog(AlertDialog.BUTTON_POSITIVE);
		// After the positive answer, finishing comes later, so the test polls up to 100 times at
		// 50 ms until the screen is finishing.
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A non-null stored bitmap shows that the wallpaper was set.
		assertNotNull(((ShadowWallpaper) Shadow.extract(WallpaperManager.getInstance(activity))).mBitmap);
		assertWidgetShown(activity, R.string.bottle_gmail);
	}

	@Test
	public void backAsksBeforeDroppingTheWidget() throws Exception {
		WidgetOptions.saveWidgetPref(mApp, ID, "Mail", "com.example.mail", "com.example.mail.Inbox");
		final Activity activity = configure("AOL");
		final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back is consumed and opens a dialog instead of leaving.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		// The negative answer keeps both the screen and the saved app.
		chooseInDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertEquals("com.example.mail", WidgetOptions.loadPackagePref(mApp, ID));

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The positive answer finishes the screen and leaves both saved names empty.
		chooseInDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals("", WidgetOptions.loadPackagePref(mApp, ID));
		assertEquals("", WidgetOptions.loadActivityPref(mApp, ID));
	}

	@Test
	public void linksOpenTheBrowserAndTheStore() throws Exception {
		final Activity activity = configure("AOL");
		// Each button is paired with the URI its ACTION_VIEW intent must carry.
		final Object[][] links = { { R.id.ib_square_facebook, "http://m.facebook.com/example.publisher" },
				{ R.id.ib_square_twitter, "http://mobile.twitter.com/example_publisher" },
				{ R.id.ib_square_web, "http://www.publisher.example" },
				{ R.id.ib_license, "http://publisher.example/eula.html" },
				{ R.id.ib_square_apps, "market://search?q=pub:\"Example%20Publisher\"" } };
		for (Object[] link : links) {
			activity.findViewById((Integer) link[0]).performClick();
			final Intent opened = shadowOf(mApp).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals(Uri.parse((String) link[1]), opened.getData());
		}

		// checkActivities(true) makes starts fail for intents that no activity handles, so the
		// store button falls back to a toast.
		shadowOf(mApp).checkActivities(true);
		activity.findViewById(R.id.ib_square_apps).performClick();
		assertEquals(mApp.getString(R.string.market_not_available), ShadowToast.getTextOfLatestToast());
	}
}
