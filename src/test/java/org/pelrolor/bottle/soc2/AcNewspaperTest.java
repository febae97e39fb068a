/*
 * Robolectric tests for the newsletter sign-up screen against a local HTTP server. Each test
 * starts a JDK HttpServer on a free loopback port and points the newsletter.url system property at
 * it; the server records every request body and answers with mStatus. send fills both fields, taps
 * send and returns the toast that reports the result.
 */
package org.pelrolor.bottle.soc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.values.Extras;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcNewspaperTest {

	private final Application mApp = RuntimeEnvironment.getApplication();
	private final List<String> mPosts = new ArrayList<String>();
	/**
	 * Status the server answers with; tests change it before sending.
	 */
	private int mStatus = 200;
	private HttpServer mServer;

	@Before
	public void startServer() throws Exception {
		// Port 0 asks the system for a free port, which is read back below.
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.createContext("/news", exchange -> {
			mPosts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A length of -1 sends no response body.
			exchange.sendResponseHeaders(mStatus, -1);
			exchange.close();
		});
		mServer.start();
		System.setProperty("newsletter.url", "http://127.0.0.1:" + mServer.getAddress().getPort() + "/news");
	}

	@After
	public void stopServer() {
		mServer.stop(0);
		System.clearProperty("newsletter.url");
	}

	private String send(final String name, final String email) throws Exception {
		final AcNewspaper activity = Robolectric.setupActivity(AcNewspaper.class);
		// Opening the screen already marks it as seen.
		assertTrue(SharedOptions.readPreferencesBool(activity, Extras.KEY_NEWSPAPER));
		((EditText) activity.findViewById(R.id.et_name)).setText(name);
		((EditText) activity.findViewById(R.id.et_email)).setText(email);
		activity.findViewById(R.id.b_send).performClick();
		// The post runs on its own thread, so the test polls up to 100 times at 50 ms for a toast.
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void sendPostsNameAndEmail() throws Exception {
		assertEquals(mApp.getString(R.string.newspaper_message), send("Ann Lee", "ann@example.org"));
		assertEquals(1, mPosts.size());
		// In the form body, spaces become + and @ becomes %40.
		assertTrue(mPosts.get(0), mPosts.get(0).contains("client_name=Ann+Lee&client_email=ann%40example.org"));
	}

	@Test
	public void errorStatusIsAFailure() throws Exception {
		// A 500 answer makes the connection report a failure.
		mStatus = 500;
		assertEquals(mApp.getString(R.string.newspaper_message_error), send("Ann", "ann@example.org"));
	}

	@Test
	public void badNameOrEmailSendsNothing() throws Exception {
		// A blank name and an address without @ each get their own message, and neither posts
		// anything.
		assertEquals(mApp.getString(R.string.newspaper_message_name), send(" ", "ann@example.org"));
		assertEquals(mApp.getString(R.string.newspaper_message_email), send("Ann", "ann.example.org"));
		assertEquals(0, mPosts.size());
	}

	@Test
	public void cancelCloses() {
		final AcNewspaper activity = Robolectric.setupActivity(AcNewspaper.class);
		activity.findViewById(R.id.b_cancel).performClick();
		assertTrue(activity.isFinishing());
	}
}
