/*
 * Lets the user pick an installed application for a home-screen widget. initList binds an empty
 * list to the screen and reads the widget id from the launching intent, then loadingApps shows a
 * progress dialog and starts a thread that executes run. That thread calls
 * AppList.getInstalledApps with this activity and posts a message. The handler then dismisses the
 * dialog, copies mLoadedItems (filled through addItem) into mListItems, and refreshes the adapter.
 * Tapping a row saves that row's name, package and activity under the widget id and closes the
 * screen.
 */
package org.pelrolor.bottle.soc2;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pelrolor.bottle.soc2.helpers.AppList;
import org.pelrolor.bottle.soc2.helpers.ListViewBinder;
import org.pelrolor.bottle.soc2.interfaces.IListApplicationItem;
import org.pelrolor.bottle.soc2.interfaces.IListInitialize;
import org.pelrolor.bottle.soc2.preference.options.WidgetOptions;

public class AcApplicationLunchers extends ListActivity implements IListInitialize, IListApplicationItem, Runnable {

	/**
	 * Map keys for each row: the adapter displays ICON and NAME, while PACKAGE and ACTIVITY are
	 * only read back on click.
	 */
	public static final String NAME = "NAME";
	public static final String ICON = "ICON";
	public static final String PACKAGE = "PACKAGE";
	public static final String ACTIVITY = "ACTIVITY";

	/**
	 * Read from EXTRA_APPWIDGET_ID in initList; Bundle.getInt yields 0 when the key is absent.
	 */
	private int mWidgetId = 0;
	private SimpleAdapter mAdapter;
	private ProgressDialog mProcessDialog;
	/**
	 * Backing list of the adapter, changed only inside the handler, so each change is followed by
	 * notifyDataSetChanged.
	 */
	private List<Map<String, Object>> mListItems = new ArrayList<Map<String, Object>>();
	// Filled by the loading thread; the handler hands them to the list on the UI thread.
	private List<Map<String, Object>> mLoadedItems = new ArrayList<Map<String, Object>>();

	/**
	 * Created along with the activity, so messages are handled on the main thread where the
	 * adapter's list may be changed; any message triggers the update, whatever its what value.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			mProcessDialog.dismiss();
			// addAll appends, so loaded rows land after any rows already present; the list starts
			// empty on every creation of the activity.
			mListItems.addAll(mLoadedItems);
			mAdapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.application_lunchers);
		initList();
		if (!isFinishing()) {
			loadingApps();
		}
	}

	@Override
	protected void onDestroy() {
		// Not shown when opened without extras.
		if (mProcessDialog != null) {
			mProcessDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void addItem(final Drawable iconDefault, final String name, final String pack, final String activity) {
		final Map<String, Object> current = new HashMap<String, Object>();
		current.put(ICON, iconDefault);
		current.put(NAME, name);
		current.put(PACKAGE, pack);
		current.put(ACTIVITY, activity);
		mLoadedItems.add(current);
	}

	@Override
	public void initList() {
		// from and to pair by index: ICON goes to the icon view and NAME to the name view.
		final String[] from = new String[] { ICON, NAME };
		final int[] to = new int[] { R.id.iv_luncher_icon, R.id.tv_luncher_name };

		mAdapter = new SimpleAdapter(this, mListItems, R.layout.application_luncher_item, from, to);
		mAdapter.setViewBinder(new ListViewBinder());
		getListView().setAdapter(mAdapter);

		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
		} else {
			Toast.makeText(this, R.string.message_error_app_id, Toast.LENGTH_LONG).show();
			// finish() does not return from onCreate, so onCreate skips loadingApps after this.
			finish();
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// position indexes mListItems directly, so it relies on the adapter showing that same list
		// in the same order; String.valueOf turns a missing value into the text "null" rather than
		// throwing.
		final String name = String.valueOf(mListItems.get(position).get(NAME));
		final String pack = String.valueOf(mListItems.get(position).get(PACKAGE));
		final String activity = String.valueOf(mListItems.get(position).get(ACTIVITY));

		// The choice is stored under mWidgetId before the screen closes.
		WidgetOptions.saveWidgetPref(this, mWidgetId, name, pack, activity);
		Toast.makeText(this, R.string.messages_app_ok, Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	public void run() {
		// Runs on the worker thread; the empty message hands control back to mHandler once the
		// load returns.
		AppList.getInstalledApps(this);
		mHandler.sendEmptyMessage(0);
	}

	private void loadingApps() {
		// Indeterminate and not cancelable, so the user waits until the handler dismisses it.
		mProcessDialog = ProgressDialog.show(this, getString(R.string.loading_header), getString(R.string.loading_apps_text), true, false);
		Thread thread = new Thread(this);
		thread.start();
	}
}
