/*
 * Builds an extra key by prefixing the package name from SPUtils, computed once when the class
 * loads.
 */
package com.dream.multiple.space.latest.data.utils.ui;

import dranelia.latestapps.utils.SPUtils;

public class StringAppConstants {
    private final static String ID = SPUtils.getPackageName();
    public final static String FROM_CLASS_NAME = ID + "_FROM_CLASS_NAME";
}
