/*
 * Builds a fixed four-row, two-line list. onCreate removes the title bar, inflates the layout,
 * then calls initList, which fills mListItems through addItem and binds the list with a
 * SimpleAdapter. Each row is a map whose HEADER value fills the first text line and whose MESSAGE
 * value fills the second.
 */
package org.pelrolor.bottle.soc2;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Window;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pelrolor.bottle.soc2.interfaces.IAboutItem;
import org.pelrolor.bottle.soc2.interfaces.IListInitialize;

/**
 * Lists the program, version, author and creation date.
 */
public class AcAbout extends ListActivity implements IAboutItem, IListInitialize {

	public static final String HEADER = "HEADER";
	public static final String MESSAGE = "MESSAGE";

	/**
	 * Backing data for the adapter. Rows show in the order they were added, so each initList call
	 * appends four more rows.
	 */
	private List<Map<String, String>> mListItems = new ArrayList<Map<String, String>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		initList();
	}

	@Override
	public void initList() {
		addItem(getString(R.string.about_program), getString(R.string.app_name));
		addItem(getString(R.string.app_version_descr), getString(R.string.app_ver));
		addItem(getString(R.string.app_author_descr), getString(R.string.app_author));
		addItem(getString(R.string.about_create_descr), getString(R.string.about_create_on));
		// The key array and the id array pair up by position: HEADER goes to text1 and MESSAGE
		// goes to text2. The adapter is set only after all four rows are in the list.
		setListAdapter(new SimpleAdapter(this, mListItems, android.R.layout.simple_list_item_2,
				new String[] { HEADER, MESSAGE }, new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	@Override
	public void addItem(final String header, final String message) {
		final Map<String, String> current = new HashMap<String, String>();
		current.put(HEADER, header);
		current.put(MESSAGE, message);
		mListItems.add(current);
	}
}
