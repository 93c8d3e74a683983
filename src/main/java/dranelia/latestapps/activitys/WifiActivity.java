/*
 * Shows a network page with the Wi-Fi name from the wifi_name extra and a download speed that
 * refreshes once a second. onCreate routes its own intent through onNewIntent, which binds the
 * views and starts a Handler loop. The loop's runnable samples received bytes, divides the change
 * by the elapsed time, and reposts itself until onDestroy removes it. The last-sample fields carry
 * state from one run to the next. The ad is requested once at creation, and page show and dismiss
 * are reported on resume and pause.
 */
package dranelia.latestapps.activitys;

import android.content.Intent;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.logic.ad.adlibrary.R;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnNativeAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

public class WifiActivity extends OutPageBaseActivity{

    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private Handler mHandler;
    private TextView mTvBody;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wifi);
        // Reuses the new-intent path, so the first intent and any later one fill the page and
        // start the loop the same way.
        onNewIntent(getIntent());
        showNativeAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.NetWorkPage,
                UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.NetWorkPage,
                UmengUtils.UmengValue.PageDismiss);
    }


    private void showNativeAd() {
        RelativeLayout adParentView = findViewById(R.id.ad_container);
        AdFactory.getInstance().showNativeAdWithType(this, AdFactory.ADType.ADX, adParentView, new OnNativeAdListener() {
            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(WifiActivity.this, UmengReportHelper.getNativeEventIdForAdType(adType), UmengUtils.UmengKey.NetWorkPage,
                        UmengUtils.UmengValue.AdShow);
            }

            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                String wifiName = intent.getStringExtra("wifi_name");
                TextView tvNumber = findViewById(R.id.tv_number);
                tvNumber.setText(wifiName);
                mTvBody = findViewById(R.id.tv_body);
                // Created once and reused, so removeCallbacks here and in onDestroy act on the
                // same queue as the posts.
                if (mHandler == null) {
                    mHandler = new Handler();
                }
                // A later intent restarts the one update loop instead of adding another.
                mHandler.removeCallbacks(runnable);
                mHandler.post(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void close(View view) {
        finish();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long nowTotalRxBytes = getTotalRxBytes();
            long nowTimeStamp = System.currentTimeMillis();
            // On the first run both last fields are 0, so the divisor is the whole timestamp and
            // the result is near zero instead of the total byte count. Later runs divide by the
            // elapsed ms after multiplying by 1000, so 512000 bytes over 1000 ms gives 512000 B/s.
            // Equal timestamps divide by the timestamp itself, which avoids a division by zero.
            long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp == lastTimeStamp ? nowTimeStamp : nowTimeStamp - lastTimeStamp));//毫秒转换
            mTvBody.setText(Formatter.formatFileSize(getApplicationContext(), speed) + "/s");
            lastTimeStamp = nowTimeStamp;
            lastTotalRxBytes = nowTotalRxBytes;
            // Reposting itself keeps the loop running once a second until its callbacks are
            // removed.
            mHandler.postDelayed(runnable, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so no queued update runs after the page is torn down.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
        if (!isChangingConfigurations()) {
            gotoNextActivity();
        }
    }

    private long getTotalRxBytes() {
        // The per-uid count only tests whether traffic stats are supported. When they are, the
        // device-wide total is returned, so the shown speed covers all apps; otherwise the result
        // is 0.
        return TrafficStats.getUidRxBytes(getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes());
    }


    @Override
    protected void gotoNextActivity() {
        startToMiddlePageActivity();
    }
}
