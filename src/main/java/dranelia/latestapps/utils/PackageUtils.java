package dranelia.latestapps.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the app that uses this library, set once when the app starts.
 */
public class PackageUtils {

    /**
     * What the library needs to know of the app.
     */
    public interface App {
        Class<? extends Activity> getSplashClass();
    }

    private static PackageUtils sDefault;
    private final Context mContext;
    private final App mApp;

    private PackageUtils(Context context, App app) {
        mContext = context.getApplicationContext();
        mApp = app;
    }

    public static void init(Context context, App app) {
        sDefault = new PackageUtils(context, app);
    }

    public static PackageUtils defaultContext() {
        return sDefault;
    }

    public Context getContext() {
        return mContext;
    }

    public App getApp() {
        return mApp;
    }
}
