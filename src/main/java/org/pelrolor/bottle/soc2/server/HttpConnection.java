/*
 * Callers queue name/value pairs and then call post, which stores the url and the leading data and
 * starts a new thread on run. run builds the body, writes it, checks the status and only then
 * reports through the handler.
 */
package org.pelrolor.bottle.soc2.server;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts form-encoded parameters on a background thread and tells the handler 0 when it starts,
 * 2 when the server answers 2xx and 1 with the Exception otherwise.
 */
public class HttpConnection implements Runnable {

	private final Handler mHandler;
	/**
	 * Pairs are kept in insertion order and encoded only when run builds the body.
	 */
	private final List<String[]> mParameters = new ArrayList<String[]>();
	private String mUrl;
	private String mData;

	public HttpConnection(final Handler handler) {
		mHandler = handler;
	}

	public void addParameter(final String name, final String value) {
		mParameters.add(new String[] { name, value });
	}

	/**
	 * The body is data followed by the parameters.
	 */
	public void post(final String url, final String data) {
		mUrl = url;
		mData = data;
		new Thread(this).start();
	}

	@Override
	public void run() {
		mHandler.sendEmptyMessage(0);
		try {
			final StringBuilder body = new StringBuilder(mData);
			for (String[] parameter : mParameters) {
				// A separator goes only between parts. With empty data and one pair whose value is
				// "a b", the body is just name=a+b, since URLEncoder turns a space into + and @
				// into %40.
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(parameter[0], "UTF-8")).append('=').append(URLEncoder.encode(parameter[1], "UTF-8"));
			}
			final HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			final OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			final int status = connection.getResponseCode();
			connection.disconnect();
			// Integer division keeps the hundreds digit: 204 gives 2 and passes, while 500 gives 5
			// and throws, so the catch sends message 1 with this IOException.
			if (status / 100 != 2) {
				throw new IOException("Server answered " + status);
			}
			mHandler.sendEmptyMessage(2);
		} catch (Exception e) {
			Message.obtain(mHandler, 1, e).sendToTarget();
		}
	}
}
