/*
 * Drives four screens through Robolectric: the about list, the no-ads prompt, the rate-me prompt
 * and the my-apps screen. Each test clicks real buttons, then checks that the activity finishes
 * and reads back what SharedOptions stored or which intent the application was asked to start.
 * Within one test the steps share the application's preferences, its started-activity queue and
 * the log, so later assertions rely on what earlier clicks left behind.
 */
package org.pelrolor.bottle.soc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.values.Extras;
import org.pelrolor.bottle.soc2.values.Values;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private final Application mApp = RuntimeEnvironment.getApplication();

	/**
	 * Takes the oldest intent the application was asked to start and removes it from the queue, so
	 * each call checks the next launch in turn. The expected text is parsed with Uri.parse, so it
	 * is compared with the intent's data as a Uri.
	 */
	private void assertStoreOpened(final String url) {
		final Intent opened = shadowOf(mApp).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse(url), opened.getData());
	}

	@Test
	public void aboutListsProgramVersionAuthorAndDate() {
		final ListAdapter list = Robolectric.setupActivity(AcAbout.class).getListAdapter();
		// Each row pairs the header string with the message string, in the order the list must
		// show them. The count check that follows allows exactly these four rows.
		final int[][] pairs = { { R.string.about_program, R.string.app_name }, { R.string.app_version_descr, R.string.app_ver },
				{ R.string.app_author_descr, R.string.app_author }, { R.string.about_create_descr, R.string.about_create_on } };
		assertEquals(pairs.length, list.getCount());
		for (int i = 0; i < pairs.length; i++) {
			// Rows are maps; AcAbout.HEADER and AcAbout.MESSAGE are their keys.
			final Map<?, ?> item = (Map<?, ?>) list.getItem(i);
			assertEquals(mApp.getString(pairs[i][0]), item.get(AcAbout.HEADER));
			assertEquals(mApp.getString(pairs[i][1]), item.get(AcAbout.MESSAGE));
		}
	}

	@Test
	public void noAdsYesAndNoSetWhatTheConfigurationReads() {
		Activity activity = Robolectric.setupActivity(AcNoAdsMessage.class);
		assertEquals(mApp.getString(R.string.messages_no_ads_enable), ((TextView) activity.findViewById(R.id.tv_no_ads_info)).getText().toString());
		activity.findViewById(R.id.b_no_ads_yes).performClick();
		assertTrue(activity.isFinishing());
		// After "yes", opening the configuration screen must write no Airpush log line.
		Robolectric.setupActivity(AcConfigurationAOL.class);
		// The log count grows over the whole test, so the later check for 1 means only the second
		// configuration launch logged.
		assertEquals(0, ShadowLog.getLogsForTag("Airpush").size());

		activity = Robolectric.setupActivity(AcNoAdsMessage.class);
		// The prompt now shows the other message, because it reflects what the previous click
		// stored.
		assertEquals(mApp.getString(R.string.messages_no_ads_disable), ((TextView) activity.findViewById(R.id.tv_no_ads_info)).getText().toString());
		activity.findViewById(R.id.b_no_ads_no).performClick();
		assertTrue(activity.isFinishing());
		assertFalse(SharedOptions.readPreferencesBool(mApp, Extras.KEY_NO_ADS));
		Robolectric.setupActivity(AcConfigurationAOL.class);
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
	}

	@Test
	public void rateMeOpensTheStoreAndBothButtonsStopIt() {
		Activity activity = Robolectric.setupActivity(AcRateMeWith5Stars.class);
		activity.findViewById(R.id.b_vote_rate).performClick();
		assertStoreOpened(Values.RATING + "org.pelrolor.bottle.soc2");
		assertTrue(activity.isFinishing());
		assertTrue(SharedOptions.readPreferencesBool(mApp, Extras.EXTRA_RATE_ME_DONT_SHOW));

		// Clears the flag so the following check can only pass if the dont-show button sets it
		// again.
		SharedOptions.savePreferences(mApp, Extras.EXTRA_RATE_ME_DONT_SHOW, false);
		activity = Robolectric.setupActivity(AcRateMeWith5Stars.class);
		activity.findViewById(R.id.b_vote_dont_show).performClick();
		// The rate click's launch was already taken off the queue, so null here means dont-show
		// started nothing.
		assertNull(shadowOf(mApp).getNextStartedActivity());
		assertTrue(activity.isFinishing());
		assertTrue(SharedOptions.readPreferencesBool(mApp, Extras.EXTRA_RATE_ME_DONT_SHOW));
	}

	@Test
	public void myAppsOpensTheStoreAndDontShowStopsIt() {
		Activity activity = Robolectric.setupActivity(AcMyApps.class);
		activity.findViewById(R.id.tv_apps_separator1).performClick();
		assertStoreOpened(Values.MORE_APPS);
		activity.findViewById(R.id.tv_ads_skip).performClick();
		assertTrue(activity.isFinishing());
		// Skip closes the screen but leaves the dont-show flag false.
		assertFalse(SharedOptions.readPreferencesBool(mApp, Extras.EXTRA_DONT_SHOW_MY_APPS));

		// A new instance is needed because the first one is already finishing.
		activity = Robolectric.setupActivity(AcMyApps.class);
		activity.findViewById(R.id.tv_ads_dont_show).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(SharedOptions.readPreferencesBool(mApp, Extras.EXTRA_DONT_SHOW_MY_APPS));
	}
}
