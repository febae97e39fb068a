/*
 * Gathers request and result codes for activity exchanges and the keys under which preference
 * flags are stored, so senders and readers use matching values.
 */
package org.pelrolor.bottle.soc2.values;

public class Extras {

	public static final int REQUEST_APP_INFO = 3;

	public static final int RESULT_APP_INFO = 4;

	public static final int REQUEST_EXIT = 5;

	public static final int RESULT_EXIT_YES = 6;

	public static final int RESULT_EXIT_NO = 7;

	public static final int REQUEST_EULA = 8;

	public static final String KEY_NO_ADS = "KEY_NO_ADS";

	

	public static final String KEY_EULA = "KEY_EULA";

	public static final String KEY_NEWSPAPER = "KEY_NEWSPAPER";

	public static final String EXTRA_RATE_ME_DONT_SHOW = "EXTRA_RATE_ME_DONT_SHOW";

	/**
	 * Preferences use the string value, which differs from the constant's name.
	 */
	public static final String EXTRA_DONT_SHOW_MY_APPS = "EXTRA_DONT_SHOW_APPS";

}
