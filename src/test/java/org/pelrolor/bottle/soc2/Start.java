/*
 * Launches the activity the package manager names as the package's launch entry and prints the
 * text of every TextView in its window. It then draws the window's decor view into a bitmap and
 * writes it as a PNG. NATIVE graphics mode makes drawing produce real pixels.
 */
package org.pelrolor.bottle.soc2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the home screen does, prints the texts it shows and saves its screen as
 * target/start.png. Run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launch intent's class is loaded by name, and asSubclass fails unless it is an
		// Activity. setup() takes it through create, start and resume, so the views have a size.
		final Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		final View screen = activity.getWindow().getDecorView();
		System.out.println("Started " + launch.getComponent().flattenToShortString());
		print(screen);
		// The bitmap takes the decor view's laid-out width and height, so the picture matches the
		// screen.
		final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Walks the tree depth-first in child order. TextView is checked first, so buttons print their
	 * text, while views that are neither a TextView nor a ViewGroup print nothing.
	 */
	private static void print(final View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
