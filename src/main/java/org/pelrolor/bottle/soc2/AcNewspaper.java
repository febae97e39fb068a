/*
 * Collects a name and an email and passes them to MyServer.sendUserData once both pass simple
 * checks. onCreate wires up the two fields and two buttons, then stores KEY_NEWSPAPER as true at
 * once. The flag is therefore set whether or not anything is ever sent.
 */
package org.pelrolor.bottle.soc2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.pelrolor.bottle.soc2.interfaces.IComponentsInitialize;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.server.MyServer;
import org.pelrolor.bottle.soc2.values.Extras;

/**
 * Newsletter sign-up. Opening it marks the newsletter as shown.
 */
public class AcNewspaper extends Activity implements IComponentsInitialize, OnClickListener {

	private EditText mEditName;
	private EditText mEditEmail;
	private Button mButtonSend;
	private Button mButtonCancel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.newspapper);
		initComponents();
		SharedOptions.savePreferences(this, Extras.KEY_NEWSPAPER, true);
	}

	@Override
	public void initComponents() {
		mEditName = (EditText) findViewById(R.id.et_name);
		mEditEmail = (EditText) findViewById(R.id.et_email);
		mButtonSend = (Button) findViewById(R.id.b_send);
		mButtonCancel = (Button) findViewById(R.id.b_cancel);
		mButtonSend.setOnClickListener(this);
		mButtonCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == mButtonSend) {
			// Both inputs are trimmed first, so a name made only of spaces counts as empty, and "
			// a@b " is checked as "a@b".
			final String name = mEditName.getText().toString().trim();
			final String email = mEditEmail.getText().toString().trim();
			// The name is checked before the email, so at most one toast shows per tap. An email
			// passes if it contains an '@' anywhere: "x@" passes while "x.y" fails.
			if (name.length() == 0) {
				Toast.makeText(this, R.string.newspaper_message_name, Toast.LENGTH_LONG).show();
			} else if (!email.contains("@")) {
				Toast.makeText(this, R.string.newspaper_message_email, Toast.LENGTH_LONG).show();
			} else {
				// A successful send leaves the screen open; only the cancel button finishes it.
				MyServer.sendUserData(this, name, email);
			}
		} else if (v == mButtonCancel) {
			finish();
		}
	}
}
