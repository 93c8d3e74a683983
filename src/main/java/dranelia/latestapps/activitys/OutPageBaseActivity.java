/*
 * Base for the out pages. On creation it reloads all ads when more than two minutes have passed
 * since the last reload recorded in AdTimeHelper. It makes back simply finish the page, and it
 * gives subclasses a way to start the middle page, which is looked up by class name at run time.
 */
package dranelia.latestapps.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import dranelia.adspace.AdFactory;
import dranelia.latestapps.utils.AdTimeHelper;

public class OutPageBaseActivity extends AbstractActivity {
    public static final String IS_FROM_MAIN = "is_from_main";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isShouldReloadAd()) {
            AdFactory.getInstance().loadAllAds(this);
            AdTimeHelper.setAdReloadTime(System.currentTimeMillis());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private boolean isShouldReloadAd() {
        long lastReloadAdTime = AdTimeHelper.getAdReloadTime();
        long timeNow = System.currentTimeMillis();
        // The window is 120 * 1000 ms, so a reload 90 s ago gives false and one 121 s ago gives
        // true; the time is stored right after loadAllAds, so pages opened soon after skip the
        // reload.
        return timeNow - lastReloadAdTime > 120 * 1000;
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    public void startToMiddlePageActivity() {
        try {
            // If that class is not in the app, the exception is swallowed and nothing starts.
            Class clz = Class.forName("com.dream.multiple.space.latest.data.utils.ui.middlepage.MiddlePageActivity");
            Intent intent = new Intent(this, clz);
            intent.putExtra(IS_FROM_MAIN, false);
            startActivity(intent);
        } catch (ClassNotFoundException ignored) {
        }
    }
}
