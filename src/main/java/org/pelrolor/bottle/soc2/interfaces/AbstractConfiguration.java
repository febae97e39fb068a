/*
 * Runs as the configuration screen for a home-screen widget. onCreate reads the widget ID from the
 * launching intent, wires ten image buttons to onClick, runs preference checks and starts ad SDKs
 * unless the no-ads flag is set. The show-widget button goes through wallpaperDialog, which either
 * starts a worker thread (run) that sets the bundled wallpaper and then signals mHandler, or calls
 * showWidget directly. showWidget calls the subclass's updateAPPWidget, returns the widget ID with
 * RESULT_OK and finishes. mAppWidgetId is the state shared by these steps.
 */
package org.pelrolor.bottle.soc2.interfaces;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import com.airpush.android.Airpush;
import com.apperhand.device.android.AndroidSDKProvider;

import java.io.IOException;

import org.pelrolor.bottle.soc2.AcAbout;
import org.pelrolor.bottle.soc2.AcApplicationLunchers;
import org.pelrolor.bottle.soc2.AcNewspaper;
import org.pelrolor.bottle.soc2.AcNoAdsMessage;
import org.pelrolor.bottle.soc2.R;
import org.pelrolor.bottle.soc2.anim.Anim;
import org.pelrolor.bottle.soc2.preference.options.SharedOptions;
import org.pelrolor.bottle.soc2.preference.options.WidgetOptions;
import org.pelrolor.bottle.soc2.values.Extras;
import org.pelrolor.bottle.soc2.values.Values;

@SuppressWarnings("deprecation")
public abstract class AbstractConfiguration extends Activity implements IWidget, IComponentsInitialize, View.OnClickListener, Runnable {
    
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent has no extras or no widget ID extra;
     * stored preferences, launched screens and the result are all keyed by it.
     */
    public int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Assigned only in showWidget, just before updateAPPWidget, so it is null before the widget is
     * being shown.
     */
    public AppWidgetManager mAppWidgetManager;
    
    private ImageButton mButtonApplication;
    private ImageButton mButtonShowWidget;
    private ImageButton mButtonAbout;
    private ImageButton mButtonNewspaper;
    private ImageButton mButtonFacebook;
    private ImageButton mButtonTwitter;
    private ImageButton mButtonApps;
    private ImageButton mButtonWebSite;
    private ImageButton mButtonNoAds;
    private ImageButton mButtonLicense;
    
    /**
     * Created in wallpaperThread and dismissed by mHandler once the wallpaper thread has finished.
     */
    private ProgressDialog mProcessDialog;

    @SuppressWarnings("unused")
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.configuration);
         
        // Reads the ID before anything else so mAppWidgetId is set by the time any button handler
        // or dialog uses it.
        getWidgetID();
        // Must follow setContentView, because findViewById searches the inflated layout; earlier,
        // every lookup would return null.
        initComponents();
        
        //My Apps
        SharedOptions.checkMyApps(this);
        
        //Rating
        SharedOptions.checkRating(this);
        
        //Newspaper
        SharedOptions.checkNewspaper(this);
        
        //Airpush
        final boolean isNoAd = SharedOptions.readPreferencesBool(this, Extras.KEY_NO_ADS);
        
		// Ads start only while the KEY_NO_ADS preference reads false.
		if(!isNoAd) {
			
	        // The constructor call alone does the work; the unused local is why onCreate
	        // suppresses the unused warning.
	        final Airpush airpush = new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "airpush", false, true, false);
		}
        
        //Apperhand
        AndroidSDKProvider.initSDK(this);
    }
    
    @Override
    public void initComponents() {
    	
        // Each lookup assumes the configuration layout has that ID; a missing one gives null and
        // the matching setOnClickListener below throws.
        mButtonApplication = (ImageButton)findViewById(R.id.ib_applications);
        mButtonShowWidget = (ImageButton)findViewById(R.id.ib_show_widget);
        mButtonAbout = (ImageButton)findViewById(R.id.ib_square_about);
        mButtonNewspaper = (ImageButton)findViewById(R.id.ib_square_newspaper);
        mButtonFacebook = (ImageButton)findViewById(R.id.ib_square_facebook);
        mButtonTwitter = (ImageButton)findViewById(R.id.ib_square_twitter);
        mButtonApps = (ImageButton)findViewById(R.id.ib_square_apps);
        mButtonWebSite = (ImageButton)findViewById(R.id.ib_square_web);
        mButtonNoAds = (ImageButton)findViewById(R.id.ib_no_ads);
        mButtonLicense = (ImageButton)findViewById(R.id.ib_license);
        
        // All ten buttons share this activity as listener, and onClick tells them apart by
        // reference.
        mButtonApplication.setOnClickListener(this);
        mButtonShowWidget.setOnClickListener(this);
        mButtonAbout.setOnClickListener(this);
        mButtonNewspaper.setOnClickListener(this);
        mButtonFacebook.setOnClickListener(this);
        mButtonTwitter.setOnClickListener(this);
        mButtonApps.setOnClickListener(this);
        mButtonWebSite.setOnClickListener(this);
        mButtonNoAds.setOnClickListener(this);
        mButtonLicense.setOnClickListener(this);
    }
    
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    	switch (requestCode) {
		case Extras.REQUEST_EULA:

			// Any other result for this request keeps this screen open.
			if (resultCode==RESULT_CANCELED){
				
				// No result is set first, so the widget host receives the default RESULT_CANCELED.
				finish();
			}
			
			break;

		default:
			
			break;
		}
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

		if ((event.getAction() == KeyEvent.ACTION_DOWN)) {

			switch (keyCode) {

			// Back is consumed and replaced by a confirmation dialog; returning true after showing
			// it stops the default back action from finishing the activity.
			case KeyEvent.KEYCODE_BACK:
				
				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				
				builder.setTitle(R.string.dialog_exit_title);
				builder.setMessage(R.string.dialog_exit_text);
				
				builder.setPositiveButton(R.string.dialog_exit_button_yes, new DialogInterface.OnClickListener() {
		               public void onClick(final DialogInterface dialog, final int which) {
		            	   dialog.dismiss();
		            	   
		            	   // Removes the preferences saved for this widget ID before closing, and
		            	   // since no result is set the host receives RESULT_CANCELED.
		            	   WidgetOptions.deleteWidgetPref(AbstractConfiguration.this, mAppWidgetId);
		            	   finish();
		               }
		           });
				
				// No only closes the dialog and leaves the configuration screen open.
				builder.setNegativeButton(R.string.dialog_exit_button_no, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int which) {
			        	   dialog.dismiss();
			           }
			       });
				
				builder.show();

				return true;
			}
		}

		// Other keys go to the default handling.
		return super.onKeyDown(keyCode, event);		 
    	
    }    
    
    @Override
    public void getWidgetID(){
        
    	Intent intent = getIntent();
        final Bundle extras = intent.getExtras();

        if (extras != null) {
            
        	// Falls back to INVALID_APPWIDGET_ID when the extra is absent, matching the field's
        	// initial value.
        	mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
    }
    
    @Override
    public void showWidget() {

        // Fetched here so updateAPPWidget can push the new views through it.
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        
        //Update widget
        updateAPPWidget();
        
        // The widget host expects the widget ID back with RESULT_OK; without it the widget is not
        // placed.
        final Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);
        
        //finish
        finish();
    }
    
    /**
     * Ask whether to replace the wallpaper
     */
    private void wallpaperDialog() {

    	// Both values are read for this widget ID; if either is empty only an error toast appears,
    	// and neither the wallpaper step nor showWidget runs.
    	final String appPackage = WidgetOptions.loadPackagePref(this, mAppWidgetId);
    	final String appActivity = WidgetOptions.loadActivityPref(this, mAppWidgetId);
    	
    	if (appPackage.equals("") || appActivity.equals("")) {
    	
    		Toast.makeText(this, R.string.message_error_app, Toast.LENGTH_LONG).show();
    	}
    	else {
    	
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);

    		builder.setTitle(R.string.dialog_title);
    		builder.setMessage(R.string.dialog_button_text);

			// Yes sets the wallpaper on a worker thread first; showWidget then runs from mHandler
			// once that thread is done.
			builder.setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int which) {
	            	   //You may set wallpaper now
	            	   wallpaperThread();
	               }
	           });
			
			// No skips the wallpaper and finishes configuration straight away.
			builder.setNegativeButton(R.string.dialog_button_no, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		        	   dialog.dismiss();
		        	   
		               showWidget();
		           }
		       });

			builder.show();
    	}
    }

    /**
     * Dismisses the progress dialog and shows the widget
     */
    private Handler mHandler = new Handler() {
    	
		@Override
		public void handleMessage(Message msg) {
			
			// handleMessage runs on the main thread that created this field's Handler, so
			// dismissing the dialog and touching views is allowed; mProcessDialog was set before
			// the worker started, so it exists here.
			mProcessDialog.dismiss();
			
			showWidget();
		}
    };   
    
    @Override
	public void run() {

    	// Runs on the worker thread from wallpaperThread, keeping bitmap decoding and setWallpaper
    	// off the UI thread.
    	final Resources res = this.getResources();
    	
    	final Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.wallpaper);
    	
    	try {
			
			setWallpaper(bitmap);
			
		} catch (IOException e) {}
		
    	// Sent whether or not setWallpaper succeeded, so the progress dialog is dismissed and
    	// showWidget runs in every case.
    	mHandler.sendEmptyMessage(0);
	}
    
    /**
     * Show a progress dialog
     */
    private void wallpaperThread(){

    	// The last two arguments make the dialog indeterminate and not cancelable, so the user
    	// waits until mHandler dismisses it.
    	mProcessDialog = ProgressDialog.show(this, getString(R.string.loading_header), getString(R.string.loading_text), true, false);
    	
    	// The activity itself is the Runnable, so the new thread executes run().
    	final Thread thread = new Thread(this);
    	thread.start();
    }
    
    /**
     * ABSTRACT
     * Set new values to widget
     */
    public abstract void updateAPPWidget();

    @Override
    public void onClick(final View v) {
    
    	// Compared by reference against the fields set in initComponents; a view not among them
    	// does nothing.
    	if (v == mButtonApplication) {
    		
    		//Animate
    		Anim.animate(this, mButtonApplication);
    		
    	    // Passes the widget ID on so the launched screen works with this same widget.
    	    final Intent iApps = new Intent(this, AcApplicationLunchers.class);
    	    iApps.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
    	    startActivity(iApps);
    	}
    	
    	else if (v == mButtonShowWidget) {
    		
    		//Animate
    		Anim.animate(this, mButtonShowWidget);
    		
    		// Showing the widget goes through the wallpaper prompt, which first checks that a
    		// package and activity are stored for this widget.
    		wallpaperDialog();
    	}
    	
    	else if (v == mButtonAbout) {
    		
    		//Animate
    		Anim.animate(this, mButtonAbout);
    		
    	  	final Intent iAbout = new Intent(this, AcAbout.class);
    		startActivity(iAbout);
    	}
    	
    	else if (v == mButtonNewspaper) {
    		
    		//Animate
    		Anim.animate(this, mButtonNewspaper);
            
    		final Intent intent = new Intent(this, AcNewspaper.class);
        	startActivity(intent);    		
    	}
    	
    	else if (v == mButtonFacebook) {
    		
    		//Animate
    		Anim.animate(this, mButtonFacebook);
    		
    		Values.webSite(this, "http://m.facebook.com/example.publisher");
    	}
    	
    	else if (v == mButtonTwitter) {
    		
    		//Animate
    		Anim.animate(this, mButtonTwitter);
    		
    		Values.webSite(this, "http://mobile.twitter.com/example_publisher");
    	}
    	
    	else if (v == mButtonApps) {
    		
    		//Animate
    		Anim.animate(this, mButtonApps);
    		
    		// A market: search URI rather than a web address, so it goes through applicationSearch
    		// instead of webSite.
    		Values.applicationSearch(this, "market://search?q=pub:\"Example%20Publisher\"");
    	}
    	
    	else if (v == mButtonWebSite) {
    		
    		//Animate
    		Anim.animate(this, mButtonWebSite);
    		
    		Values.webSite(this, "http://www.publisher.example");
    	}
    	
    	else if (v == mButtonNoAds) {

    		//Animate
    		Anim.animate(this, mButtonNoAds);
    		
    		Intent iNoAds = new Intent(this, AcNoAdsMessage.class);
    		startActivity(iNoAds);
    	}
    	
    	else if (v == mButtonLicense) {

    		//Animate
    		Anim.animate(this, mButtonLicense);
    		
    		Values.webSite(this, "http://publisher.example/eula.html");
    	}
    }
}
