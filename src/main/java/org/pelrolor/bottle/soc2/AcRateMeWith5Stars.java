/*
 * Offers two buttons. The rate button opens a store search for this app. Then, like the other
 * button, it stores EXTRA_RATE_ME_DONT_SHOW as true and finishes.
 */
package org.pelrolor.bottle.soc2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import org.pelrolor.bottle.soc2.interfaces.IComponentsInitialize;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.values.Extras;
import org.pelrolor.bottle.soc2.values.Values;

/**
 * Asks for a rating. Both buttons stop it from showing again.
 */
public class AcRateMeWith5Stars extends Activity implements IComponentsInitialize, OnClickListener {

	private Button mButtonRate;
	private Button mButtonDontShow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rate_me_5_stars);
		initComponents();
	}

	@Override
	public void initComponents() {
		mButtonRate = (Button) findViewById(R.id.b_vote_rate);
		mButtonDontShow = (Button) findViewById(R.id.b_vote_dont_show);
		mButtonRate.setOnClickListener(this);
		mButtonDontShow.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == mButtonRate) {
			// The search string is Values.RATING joined with getPackageName(), so it follows the
			// package the app runs under.
			Values.applicationSearch(this, Values.RATING + getPackageName());
		}
		// This runs on every click, after any search has started, so the flag is set whichever
		// button is pressed.
		SharedOptions.savePreferences(this, Extras.EXTRA_RATE_ME_DONT_SHOW, true);
		finish();
	}
}
