/*
 * Shows an unlock page whose close button finishes it. Unlike the charging page, it requests the
 * native ad in onResume, so every return to the page asks the ad factory again before reporting
 * page show; dismiss is reported on pause. The container is looked up in onCreate and kept in a
 * field for those later requests. Leaving the page, other than for a configuration change, opens
 * the middle page.
 */
package dranelia.latestapps.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.logic.ad.adlibrary.R;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnNativeAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

public class UnLockCleanAct extends OutPageBaseActivity{

    private RelativeLayout adViewParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_unlock_clean);
        findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //nativeAd view;
        adViewParent = findViewById(R.id.ad_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh listener is passed on each resume, and each one reports an AdShow event for the
        // unlock page when its ad appears.
        AdFactory.getInstance().showNativeAdWithType(this, AdFactory.ADType.ADX, adViewParent, new OnNativeAdListener() {
            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(UnLockCleanAct.this, UmengReportHelper.getNativeEventIdForAdType(adType), UmengUtils.UmengKey.UnLockPage,
                        UmengUtils.UmengValue.AdShow);
            }

            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }
        });
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.UnLockPage,
                UmengUtils.UmengValue.PageShow);
    }


    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.UnLockPage,
                UmengUtils.UmengValue.PageDismiss);
    }


    @Override
    protected void gotoNextActivity() {
        startToMiddlePageActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the middle page opens on every destroy but a
        // configuration change's, including the one triggered by the close button.
        if (!isChangingConfigurations()) {
            gotoNextActivity();
        }
    }
}
