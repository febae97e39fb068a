/*
 * Shows three clickable texts and sends every click through onClick. The more-apps text hands
 * Values.MORE_APPS to Values.applicationSearch and leaves the screen open. The don't-show text
 * stores EXTRA_DONT_SHOW_MY_APPS as true and closes the screen. Skip only closes it.
 */
package org.pelrolor.bottle.soc2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import org.pelrolor.bottle.soc2.interfaces.IComponentsInitialize;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.values.Extras;
import org.pelrolor.bottle.soc2.values.Values;

/**
 * Points to the publisher's other apps in the store.
 */
public class AcMyApps extends Activity implements IComponentsInitialize, OnClickListener {

	private TextView mButtonMoreApps;
	private TextView mTextDontShow;
	private TextView mTextSkip;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_apps);
		initComponents();
	}

	@Override
	public void initComponents() {
		mButtonMoreApps = (TextView) findViewById(R.id.tv_apps_separator1);
		mTextDontShow = (TextView) findViewById(R.id.tv_ads_dont_show);
		mTextSkip = (TextView) findViewById(R.id.tv_ads_skip);
		mButtonMoreApps.setOnClickListener(this);
		mTextDontShow.setOnClickListener(this);
		mTextSkip.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == mButtonMoreApps) {
			Values.applicationSearch(this, Values.MORE_APPS);
		} else {
			if (v == mTextDontShow) {
				SharedOptions.savePreferences(this, Extras.EXTRA_DONT_SHOW_MY_APPS, true);
			}
			finish();
		}
	}
}
