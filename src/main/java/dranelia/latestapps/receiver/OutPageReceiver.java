package dranelia.latestapps.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import dranelia.latestapps.activitys.ChargeActivity;
import dranelia.latestapps.activitys.UnLockCleanAct;
import dranelia.latestapps.activitys.WifiActivity;

/**
 * Opens an out page on a system event: the charger connected, the user unlocking the screen, or
 * Wi-Fi connected.
 */
public class OutPageReceiver extends BroadcastReceiver {

    /**
     * These broadcasts reach only receivers registered at run time, so the app calls this at start.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(new OutPageReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent page;
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            page = new Intent(context, ChargeActivity.class);
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            page = new Intent(context, UnLockCleanAct.class);
        } else {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // The sticky state that registering hands back is not a new connection.
            if (isInitialStickyBroadcast() || networkInfo == null || !networkInfo.isConnected()) {
                return;
            }
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ssid = wifiManager.getConnectionInfo().getSSID();
            page = new Intent(context, WifiActivity.class);
            page.putExtra("wifi_name", ssid.replace("\"", ""));
        }
        page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(page);
    }
}
