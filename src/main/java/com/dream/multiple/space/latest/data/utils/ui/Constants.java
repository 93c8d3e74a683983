/*
 * Shared keys and codes: intent extra names, a request code for selecting an app, and tag strings
 * for a new version's first launch and the add-app guide.
 */
package com.dream.multiple.space.latest.data.utils.ui;

public class Constants {

    public final static String TAG_ASK_INSTALL_GMS = "va.extra.ASK_INSTALL_GMS";


    public static final String EXTRA_APP_INFO_LIST = "va.extra.APP_INFO_LIST";


    public static final int REQUEST_SELECT_APP = 5;

    public static final String TAG_NEW_VERSION = "First launch new Version";

    public static final String TAG_SHOW_ADD_APP_GUIDE = "Should show add app guide";
}
