/*
 * Runs a full-screen splash that waits in the background for the virtual engine, padding that wait
 * to at least 2000 ms, and then hands off to the home screen after a fixed delay. The only route
 * to ZhyuGuideActivity.goHome is a delayed empty message to mHandler. That delay is 6000 ms when
 * AdCommonUtil reports a first splash and 2000 ms otherwise, independent of the background task.
 * onDestroy drops any pending message, reports the page dismissal and requests a splash
 * interstitial.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.R;
import com.dream.multiple.space.latest.data.utils.ui.Constants;
import com.dream.multiple.space.latest.data.utils.ui.SpaceUiKit;
import com.lody.virtual.client.core.VirtualCore;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnInterstitialAdListener;
import dranelia.adspace.adx.GoogleAnalyticsHelp;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;
import dranelia.latestapps.utils.AdCommonUtil;

import jonathanfinerty.once.Once;

public class SplashActivity extends BaseActivity {

    private RelativeLayout mAdBannerParent;
    /**
     * The field initializer runs while the activity is constructed on the main thread, so this
     * Handler delivers there. Any message it receives opens home and finishes the splash, so one
     * message is enough.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ZhyuGuideActivity.goHome(SplashActivity.this);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!Once.beenDone(Once.THIS_APP_INSTALL, Constants.TAG_NEW_VERSION)) {
        }
        // The full-screen flag is set before the layout is inflated, so the splash is laid out
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((TextView) findViewById(R.id.app_version)).setText("1.0.5");
        GoogleAnalyticsHelp.getInstance().setScreenName(this, SplashActivity.class.getSimpleName());
        mAdBannerParent = findViewById(R.id.ad_banner);

        // The background task times the engine wait and sleeps for the rest of 2000 ms. For
        // example, a 500 ms wait gives delta 1500 and a 1500 ms sleep, while a 2500 ms wait gives
        // a negative delta and no sleep. The empty done callback means this task does not drive
        // navigation.
        SpaceUiKit.defer().when(() -> {
            if (!Once.beenDone("collect_flurry")) {
                Once.markDone("collect_flurry");
            }
            long time = System.currentTimeMillis();
            waitForEngine();
            time = System.currentTimeMillis() - time;
            long delta = 2000 - time;
            if (delta > 0) {
                SpaceUiKit.sleep(delta);
            }
        }).done(res -> {
        });

        // The first-splash flag is read before AdCommonUtil.setFirstSplashTime runs below. When it
        // is true, home opens after 6000 ms; otherwise it opens after 2000 ms.
        boolean isFirstTime = AdCommonUtil.getIsFirstSplashTime();
        long delayTime = 6000;
        if (!isFirstTime) {
            delayTime = 2000;

        }
        // A post without a callback is delivered to handleMessage, which opens the home screen
        mHandler.postDelayed(null, delayTime);
        AdCommonUtil.setFirstSplashTime();
    }


    private void waitForEngine() {
        // The blocking waitForEngine call is made only when the engine is not yet launched. It
        // runs inside the deferred task rather than on the UI thread.
        if (!VirtualCore.get().isEngineLaunched()) {
            VirtualCore.get().waitForEngine();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity,
                UmengUtils.UmengKey.Splash, UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its delay ends opens no home.
        mHandler.removeCallbacksAndMessages(null);
        // The dismissal event is sent only when the splash is destroyed, not on pause, so it pairs
        // with a PageShow in onResume.
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity,
                UmengUtils.UmengKey.Splash, UmengUtils.UmengValue.PageDismiss);

        // The interstitial is requested during destruction, after pending messages are cleared;
        // its shows and clicks are reported under the Splash key.
        AdFactory.getInstance().showSplashAdxInterstitialAd(this, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType type) {
                UmengReportHelper.report(SplashActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                        UmengUtils.UmengKey.Splash, UmengUtils.UmengValue.AdClick);
            }

            @Override
            public void onAdDismiss(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType type) {
                UmengReportHelper.report(SplashActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                        UmengUtils.UmengKey.Splash, UmengUtils.UmengValue.AdShow);
            }
        });
    }
}
