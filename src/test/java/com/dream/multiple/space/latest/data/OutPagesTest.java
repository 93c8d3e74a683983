/*
 * Checks the pages that system broadcasts open outside the home: power connection, unlocking and
 * Wi-Fi connection each start a page. The test then checks each page's content, its closing,
 * rotation and ad-reload timing. Broadcasts go through the application context, and the main
 * looper is idled so the receivers run before the started-activity queue is read. Pages are built
 * from the intents the receivers started, so extras such as the Wi-Fi name reach them as they
 * would on a device.
 */
package com.dream.multiple.space.latest.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.utils.ui.middlepage.MiddlePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

import dranelia.latestapps.activitys.ChargeActivity;
import dranelia.latestapps.activitys.UnLockCleanAct;
import dranelia.latestapps.activitys.WeatherActivity;
import dranelia.latestapps.activitys.WifiActivity;
import dranelia.latestapps.utils.AdTimeHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutPagesTest {

    /**
     * Application context used to send broadcasts and to build explicit intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Sends event, idles the main looper so the receivers handle it, and pops the activity started
     * in response; the result is null when none was started.
     */
    private Intent broadcast(Intent event) {
        app.sendBroadcast(event);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the text of the TextView with the given id; a missing view throws a
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The charger opens the charge page, whose close opens the middle page; unlocking opens
     * the unlock page.
     */
    @Test
    public void systemEventsOpenPagesAndClosingOpensMiddlePage() {
        Intent charge = broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(ChargeActivity.class.getName(), charge.getComponent().getClassName());
        ActivityController<ChargeActivity> controller = Robolectric.buildActivity(ChargeActivity.class, charge).setup();
        ChargeActivity page = controller.get();
        // The close control is found by its text "Close" among the children of the ad container's
        // parent, after Screens.row lays that parent out at 1080 by 1920 so the children exist.
        Screens.row((ViewGroup) page.findViewById(R.id.ad_container).getParent(), "Close").performClick();
        assertTrue(page.isFinishing());
        controller.destroy();
        // The intent is read only after destroy, so the check holds whether the page starts the
        // middle page on the close click or while it is torn down.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MiddlePageActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes the assertion fail when the extra is absent, so is_from_main must
        // be set to false explicitly.
        assertFalse(next.getBooleanExtra("is_from_main", true));

        assertEquals(UnLockCleanAct.class.getName(),
                broadcast(new Intent(Intent.ACTION_USER_PRESENT)).getComponent().getClassName());
    }

    /**
     * Wi-Fi connecting opens the Wi-Fi page with the network's name, and the page shows the
     * speed; a later connection's name replaces it, and no speed update outlives the page.
     */
    @Test
    public void wifiPageShowsNetworkName() {
        // The network name is given only through the WifiManager's connection info; the broadcast
        // carries just a connected Wi-Fi NetworkInfo, so the name shown must come from the former.
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Intent event = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected);
        Intent wifi = broadcast(event);
        assertEquals(WifiActivity.class.getName(), wifi.getComponent().getClassName());

        ActivityController<WifiActivity> controller = Robolectric.buildActivity(WifiActivity.class, wifi).setup();
        WifiActivity page = controller.get();
        assertEquals("HomeNet", text(page, R.id.tv_number));
        // Only the per-second unit of the speed text is checked, not its value.
        assertTrue(text(page, R.id.tv_body).endsWith("/s"));
        // newIntent delivers a copy of the first intent with wifi_name set to CafeNet to the
        // running page, whose shown name must change to it.
        controller.newIntent(new Intent(wifi).putExtra("wifi_name", "CafeNet"));
        assertEquals("CafeNet", text(page, R.id.tv_number));
        controller.destroy();
        // After destroy and a full idle, a next scheduled task time of zero means the main looper
        // holds no pending task, so the page has left no repeating speed update behind.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /**
     * A rotation recreates an out page without opening the middle page.
     */
    @Test
    public void rotationOpensNoMiddlePage() {
        for (Class<? extends Activity> page : Arrays.asList(ChargeActivity.class, UnLockCleanAct.class,
                WeatherActivity.class, WifiActivity.class)) {
            // recreate destroys and rebuilds each page as a configuration change does; the queue
            // must stay empty, so a page may open the middle page when closed but not on this
            // destroy.
            Robolectric.buildActivity(page).setup().recreate();
            // The page's simple name is the failure message, naming the page that started
            // something.
            assertNull(page.getSimpleName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    /**
     * The weather page shows temp and text of the JSON, or its fallback without a condition.
     */
    @Test
    public void weatherPageShowsJsonOrFallback() {
        // The first JSON carries a condition with temp 21 and text Sunny; the second has an empty
        // item, so the page must fall back to 38 and Partly Cloudy.
        String[] json = {
                "{\"query\":{\"results\":{\"channel\":{\"item\":{\"condition\":{\"temp\":\"21\",\"text\":\"Sunny\"}}}}}}",
                "{\"query\":{\"results\":{\"channel\":{\"item\":{}}}}}"};
        String[][] shown = {{"21", "Sunny"}, {"38", "Partly Cloudy"}};
        for (int i = 0; i < json.length; i++) {
            // The JSON goes in as a string under the extra key WeatherData.
            Intent intent = new Intent(app, WeatherActivity.class).putExtra("WeatherData", json[i]);
            WeatherActivity page = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
            assertEquals(shown[i][0], text(page, R.id.text_temperature));
            assertEquals(shown[i][1], text(page, R.id.text_weather));
        }
    }

    /**
     * An out page reloads the ads when the last reload is over 2 minutes old, and a second
     * page within 2 minutes leaves the stored time as it was.
     */
    @Test
    public void adsReloadAtMostEveryTwoMinutes() {
        // 121000 ms is 121 s, one second past the 2-minute limit, so the first page must reload
        // and store a newer time.
        long old = System.currentTimeMillis() - 121000;
        AdTimeHelper.setAdReloadTime(old);
        Robolectric.setupActivity(UnLockCleanAct.class);
        long reloaded = AdTimeHelper.getAdReloadTime();
        assertTrue(reloaded > old);
        // ChargeActivity opens well within 2 minutes of that reload, so the stored time must stay
        // exactly as it was; equality is checked, not just that it is no newer.
        Robolectric.setupActivity(ChargeActivity.class);
        assertEquals(reloaded, AdTimeHelper.getAdReloadTime());
    }
}
