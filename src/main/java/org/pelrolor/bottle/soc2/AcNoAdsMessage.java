/*
 * Reads KEY_NO_ADS once while the screen is built, to pick the header image and the info text,
 * then writes the flag from whichever button is tapped. The image and text show the state stored
 * when the screen opened. Either tap overwrites that state and closes the screen.
 */
package org.pelrolor.bottle.soc2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.pelrolor.bottle.soc2.interfaces.IComponentsInitialize;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.values.Extras;

/**
 * Shows whether ads are on; Yes turns them off, No turns them on.
 */
public class AcNoAdsMessage extends Activity implements IComponentsInitialize, OnClickListener {

	private Button mButtonYes;
	private Button mButtonNo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.no_ads);
		initComponents();
	}

	@Override
	public void initComponents() {
		final ImageView header = (ImageView) findViewById(R.id.iv_no_ads_header);
		final TextView info = (TextView) findViewById(R.id.tv_no_ads_info);
		mButtonYes = (Button) findViewById(R.id.b_no_ads_yes);
		mButtonNo = (Button) findViewById(R.id.b_no_ads_no);
		// A stored true selects the disable image and message; any other result selects the enable
		// pair.
		if (SharedOptions.readPreferencesBool(this, Extras.KEY_NO_ADS)) {
			header.setImageResource(R.drawable.header_no_ads_disable);
			info.setText(R.string.messages_no_ads_disable);
		} else {
			header.setImageResource(R.drawable.header_no_ads_enable);
			info.setText(R.string.messages_no_ads_enable);
		}
		mButtonYes.setOnClickListener(this);
		mButtonNo.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Stores true only for Yes. Every other click, which here can only come from No, stores
		// false. The screen closes in both cases.
		SharedOptions.savePreferences(this, Extras.KEY_NO_ADS, v == mButtonYes);
		finish();
	}
}
