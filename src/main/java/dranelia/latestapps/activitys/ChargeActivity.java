/*
 * Shows a charging page with one native ad slot and reports to Umeng analytics: page show on
 * resume, page dismiss on pause, and an ad show when the ad appears. The ad is requested once in
 * onCreate, after the base class may already have reloaded all ads, and is placed in the
 * ad_container view. Leaving the page opens the middle page through the base class.
 */
package dranelia.latestapps.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.logic.ad.adlibrary.R;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnNativeAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

public class ChargeActivity extends OutPageBaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_charge);
        // The container must exist in act_charge, because it is looked up right after the layout
        // is set and handed straight to the ad factory.
        RelativeLayout adParentView = findViewById(R.id.ad_container);
        AdFactory.getInstance().showNativeAdWithType(this, AdFactory.ADType.ADX, adParentView, new OnNativeAdListener() {
            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(ChargeActivity.this, UmengReportHelper.getNativeEventIdForAdType(adType), UmengUtils.UmengKey.ChargePage,
                        UmengUtils.UmengValue.AdShow);
            }

            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.ChargePage,
                UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.ChargePage,
                UmengUtils.UmengValue.PageDismiss);
    }


    @Override
    protected void gotoNextActivity() {
        startToMiddlePageActivity();
    }

    /**
     * Takes a View so a layout can bind it as an onClick handler; finishing leads to onDestroy,
     * which then opens the middle page.
     */
    public void close(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy but a configuration change's, whether from close, back or the
        // system, so leaving this page always tries to open the middle page.
        if (!isChangingConfigurations()) {
            gotoNextActivity();
        }
    }
}
