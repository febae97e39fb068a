/*
 * Holds fixed store, web and legal addresses plus string constants, and opens an address by firing
 * a view intent for whatever app handles its scheme.
 */
package org.pelrolor.bottle.soc2.values;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.pelrolor.bottle.soc2.R;

public class Values {
	
	
	public static final String PLUS_VERSION = "market://details?id=org.pelrolor.earth.apps";
	
	public static final String MORE_APPS = "market://search?q=pub:\"Sample%20Publisher\"";
	
	public static final String WEB_PAGE_URL = "http://www.maker.example";
	
	public static final String TWITTER_URL = "http://mobile.twitter.com/sample_user";
	
	public static final String FACEBOOK_URL = "http://m.facebook.com/sample.page";
	
	
	public static final String RATING = "http://market.android.com/details?id=";
	
	public static final String EULA = "http://www.maker.example/eula.html";
	
	public static final String NEW_LINE = "\n";
	
	public static final String EMPTY = "";
	
	
	/**
	 * Nothing is caught here: if no activity handles the address, startActivity throws to the
	 * caller.
	 */
	public static void webSite(Context context, String url) {
		
		Uri uri = Uri.parse(url);
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(i);
	}
	
	
	
	public static void applicationSearch(Context context, String url) {
		
		
		
		// Any exception from parsing or starting the activity, such as no app installed to handle
		// market: links, is caught and shown as a toast instead.
		try { 
			Uri uri = Uri.parse(url);
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(i); 
			} 
		catch (Exception e) { 
			
			/**
			 * Showing Toast that the market is not available
			 */
			Toast.makeText(
					context,
					context.getResources().getString(R.string.market_not_available),
					Toast.LENGTH_LONG).show();
			
		}
		
	}

}
