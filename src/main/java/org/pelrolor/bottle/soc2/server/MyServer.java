/*
 * Posts a user's name and email, together with fixed login, app name and price values, to a
 * newsletter endpoint through HttpConnection and shows the outcome as a toast. sendUserData builds
 * a Handler that reacts to message codes 0, 1 and 2, hands it to the connection, adds six
 * parameters and then posts.
 */
package org.pelrolor.bottle.soc2.server;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import org.pelrolor.bottle.soc2.R;

public class MyServer {

	public static final String TAG = "MyServer";

	private static final String PARAMETER_USERNAME = "username";
	private static final String PARAMETER_PASSWORD = "password";
	private static final String PARAMETER_CLIENT_NAME = "client_name";
	private static final String PARAMETER_CLIENT_EMAIL = "client_email";
	private static final String PARAMETER_APP_NAME = "app_name";
	private static final String PARAMETER_APP_PRICE = "app_price";

	// Server login
	private static final String USERNAME = "USERNAME_PLACEHOLDER";
	private static final String PASSWORD = "PASSWORD_PLACEHOLDER";

	// Application price
	private static final String APP_PRICE = "0";
	// Application name
	private static final String APP_NAME = "61";

	private static final String HTTP_URL = "https://maker.example/em10gjb10tx.php";

	public static void sendUserData(final Activity activity, String name,
			String email) {

		// Built without a Looper argument, the Handler binds to the calling thread's Looper, so
		// sendUserData must run on a thread that has one, such as the UI thread, for the toasts to
		// appear.
		Handler h = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// connection started
				case 0:
					Log.d(TAG, "Starting Connection");
					break;
				// request succeeded
				case 2:
					Toast.makeText(
							activity,
							activity.getResources().getString(
									R.string.newspaper_message),
							Toast.LENGTH_LONG).show();
					break;
				// request failed
				case 1:
					// A failure message is expected to carry its exception in obj; String.valueOf
					// turns a null message into text so the log call still works.
					Exception e = (Exception) msg.obj;
					Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
					Toast.makeText(
							activity,
							activity.getResources().getString(
									R.string.newspaper_message_error),
							Toast.LENGTH_LONG).show();
					break;
				}
			}
		};

		HttpConnection conn = new HttpConnection(h);
		conn.addParameter(PARAMETER_USERNAME, USERNAME);
		conn.addParameter(PARAMETER_PASSWORD, PASSWORD);
		conn.addParameter(PARAMETER_CLIENT_NAME, name);
		conn.addParameter(PARAMETER_CLIENT_EMAIL, email);
		conn.addParameter(PARAMETER_APP_NAME, APP_NAME);
		conn.addParameter(PARAMETER_APP_PRICE, APP_PRICE);
		// A system property named newsletter.url replaces the built-in endpoint when set.
		conn.post(System.getProperty("newsletter.url", HTTP_URL), "");

	}
}
