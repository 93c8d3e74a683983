/*
 * Drives the launcher path and the home page's navigation under Robolectric. It hands the
 * package's launch intent to the splash and steps the main looper's clock to just before, then
 * exactly at, each splash delay. It then clicks the home's bottom menu and the back controls of
 * two pages. Every check reads the intent an activity started through its shadow, which removes
 * that intent from the queue, so each started activity is asserted once.
 */
package com.dream.multiple.space.latest.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.activitys.ui.HotActivity;
import com.dream.multiple.space.latest.data.activitys.ui.LatestSetActivity;
import com.dream.multiple.space.latest.data.activitys.ui.NopenNewActivity;
import com.dream.multiple.space.latest.data.activitys.ui.PopaularActivity;
import com.dream.multiple.space.latest.data.activitys.ui.SplashActivity;
import com.dream.multiple.space.latest.data.activitys.ui.ZhyuGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Pops the oldest intent this activity started and returns its target class name; when nothing
     * was started the queue gives null and this throws a NullPointerException instead of failing
     * an assertion.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The launcher's splash opens the home after 6 s on the first launch, 2 s on later ones.
     */
    @Test
    public void splashOpensHomeAfterItsDelay() {
        // Checks that Robolectric built the manifest's application class before anything is
        // launched.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LatestApplication);
        // The launcher's intent is handed to the splash as its starting intent, as a tap on the
        // launcher icon would deliver it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Order matters: both passes share one application within this test, so the first pass is
        // the first launch (6000 ms) and the second a later one (2000 ms).
        long[] delays = {6000, 2000};
        for (long delay : delays) {
            // Created only: the delay counts from onCreate.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
            assertEquals("1.0.5", ((TextView) splash.findViewById(R.id.app_version)).getText().toString());
            // Advancing to delay - 1, e.g. 5999 ms on the first pass, must leave nothing started
            // and the splash open; the next 1 ms, reaching exactly 6000, must fire the switch to
            // the home.
            shadowOf(Looper.getMainLooper()).idleFor(delay - 1, TimeUnit.MILLISECONDS);
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
            assertEquals(ZhyuGuideActivity.class.getName(), next(splash));
            assertTrue(splash.isFinishing());
        }
    }

    /**
     * The bottom menu opens each page; the back icon of Hot and New brings back the running
     * home, and the back key closes the page.
     */
    @Test
    public void bottomMenuOpensPagesAndBackReturnsHome() {
        // setupActivity runs the home through create, start, resume and visible, so its menu views
        // exist and take clicks.
        ZhyuGuideActivity home = Robolectric.setupActivity(ZhyuGuideActivity.class);
        // menu and pages are parallel arrays: a click on menu[i] must start pages[i], and each
        // next() call removes that intent so the following click is checked alone.
        int[] menu = {R.id.menu_hot, R.id.menu_new, R.id.menu_popular, R.id.menu_settings};
        Class<?>[] pages = {HotActivity.class, NopenNewActivity.class, PopaularActivity.class, LatestSetActivity.class};
        for (int i = 0; i < menu.length; i++) {
            home.findViewById(menu[i]).performClick();
            assertEquals(pages[i].getName(), next(home));
        }
        // Only Hot and New are expected to have a back icon that restarts the home.
        Class<? extends Activity>[] withBackIcon = new Class[]{HotActivity.class, NopenNewActivity.class};
        for (Class<? extends Activity> page : withBackIcon) {
            Activity activity = Robolectric.setupActivity(page);
            activity.findViewById(R.id.iv_back).performClick();
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(ZhyuGuideActivity.class.getName(), back.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse the home already in the task and close
            // the pages above it, instead of stacking a second home.
            assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // The back key, unlike the icon, only finishes the page.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
