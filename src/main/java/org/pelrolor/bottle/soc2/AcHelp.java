/*
 * Shows a help screen without a title bar. initComponents finds the header, info text and icon
 * views, starts Anim on the info text and icon, and makes this activity the header's click
 * listener. Clicking the header animates it and then closes the screen.
 */
package org.pelrolor.bottle.soc2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.pelrolor.bottle.soc2.anim.Anim;
import org.pelrolor.bottle.soc2.interfaces.IComponentsInitialize;

public class AcHelp extends Activity implements IComponentsInitialize, OnClickListener {

	private TextView mTextHeader;
	private TextView mTextInfo;
	private ImageView mImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		// Must follow setContentView, since initComponents looks up views in the help layout.
		initComponents();
	}

	@Override
	public void initComponents() {
		mTextHeader = (TextView) findViewById(R.id.tv_help_header);
		mTextInfo = (TextView) findViewById(R.id.tv_help_info);
		mImage = (ImageView) findViewById(R.id.iv_help_icon);
		mTextHeader.setOnClickListener(this);
		Anim.animate(this, mTextInfo);
		Anim.animate(this, mImage);
	}

	@Override
	public void onClick(View v) {
		// Only the header is given this listener, so clicks on other views never reach this point.
		if(v == mTextHeader) {
			Anim.animate(this, mTextHeader);
			finish();
		}
	}
}
