package dranelia.latestapps.utils;

public class AdCommonUtil {
    private static final String KEY_SPLASH_SHOWN = "splash_shown";

    /**
     * True until setFirstSplashTime() has run once, on this or an earlier launch.
     */
    public static boolean getIsFirstSplashTime() {
        return !SPUtils.getBoolean(KEY_SPLASH_SHOWN);
    }

    public static void setFirstSplashTime() {
        SPUtils.putBoolean(KEY_SPLASH_SHOWN, true);
    }
}
