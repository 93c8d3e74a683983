package dranelia.latestapps.activitys;

import android.app.Activity;

/**
 * Base of the ad library's pages; each page says in gotoNextActivity() where the user goes when
 * it closes.
 */
public class AbstractActivity extends Activity {

    protected void gotoNextActivity() {
    }
}
