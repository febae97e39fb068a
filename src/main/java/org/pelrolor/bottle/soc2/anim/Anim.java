package org.pelrolor.bottle.soc2.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.pelrolor.bottle.soc2.R;

public class Anim {

	/**
	 * Animate a View
	 *  
	 * @param context - My context
	 * @param view - View to animate
	 */
	public static void animate(final Context context, final View view) {

		final Animation animationFade = AnimationUtils.loadAnimation(context, R.anim.fade);

		// Puts the animation back at its start before it runs on the view.
		animationFade.reset();
		view.startAnimation(animationFade);
	}
}
