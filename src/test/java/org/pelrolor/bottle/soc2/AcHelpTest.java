/*
 * Robolectric test of the help screen. It checks that the app's launcher entry opens this screen,
 * that the screen shows the instruction header, the first step text and an icon with animations on
 * the text and icon, and that only a tap on the header closes it.
 */
package org.pelrolor.bottle.soc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AcHelpTest {

	@Test
	public void launcherOpensHelpFadedInAndHeaderTapCloses() {
		final Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the app's registered launcher entry, so this also checks
		// which activity holds that entry.
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AcHelp.class.getName(), launch.getComponent().getClassName());
		// Only create runs before the checks, so the animations are already attached while the
		// views are built.
		final ActivityController<AcHelp> controller = Robolectric.buildActivity(AcHelp.class, launch).create();
		final AcHelp activity = controller.get();
		final TextView header = (TextView) activity.findViewById(R.id.tv_help_header);
		final TextView info = (TextView) activity.findViewById(R.id.tv_help_info);
		final ImageView icon = (ImageView) activity.findViewById(R.id.iv_help_icon);
		assertEquals(activity.getString(R.string.header_instructions), header.getText().toString());
		assertEquals(activity.getString(R.string.step_01), info.getText().toString());
		assertNotNull(icon.getDrawable());
		assertNotNull(info.getAnimation());
		assertNotNull(icon.getAnimation());
		controller.start().resume().visible();

		info.performClick();
		assertFalse(activity.isFinishing());
		header.performClick();
		assertTrue(activity.isFinishing());
	}
}
