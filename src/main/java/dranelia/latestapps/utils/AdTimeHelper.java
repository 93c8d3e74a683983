package dranelia.latestapps.utils;

public class AdTimeHelper {
    private static final String KEY_AD_RELOAD_TIME = "ad_reload_time";

    /**
     * When the ads were last reloaded, in milliseconds; 0 until set.
     */
    public static long getAdReloadTime() {
        return SPUtils.getLong(KEY_AD_RELOAD_TIME);
    }

    public static void setAdReloadTime(long time) {
        SPUtils.putLong(KEY_AD_RELOAD_TIME, time);
    }
}
