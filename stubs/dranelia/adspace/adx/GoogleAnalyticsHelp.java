package dranelia.adspace.adx;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service's screen tracking, whose server can't be reached here: it writes
 * each screen name to the log.
 */
public class GoogleAnalyticsHelp {
    private static final GoogleAnalyticsHelp sInstance = new GoogleAnalyticsHelp();

    public static GoogleAnalyticsHelp getInstance() {
        return sInstance;
    }

    public void setScreenName(Activity activity, String screenName) {
        Log.i("GoogleAnalyticsHelp", "screen " + screenName);
    }
}
