/*
 * Reads and writes the library's booleans and longs in one private shared preferences file,
 * reached through the context that PackageUtils holds. PackageUtils.init() must run first, or
 * every call here fails.
 */
package dranelia.latestapps.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's stored values, kept across launches in the app's shared preferences.
 */
public class SPUtils {
    private static final String SP_NAME = "ad_library";

    /**
     * The file is looked up on each call, so nothing is held before init.
     */
    private static SharedPreferences sp() {
        return PackageUtils.defaultContext().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getPackageName() {
        return PackageUtils.defaultContext().getContext().getPackageName();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false here, and as 0 in getLong.
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but a get right after already sees the new
        // value.
        sp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
