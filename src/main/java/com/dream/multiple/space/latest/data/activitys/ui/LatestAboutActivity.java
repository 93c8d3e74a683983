/*
 * Displays the About page, with a fixed version string, a back icon that finishes the activity and
 * a bottom banner ad. onCreate sets the layout before initView looks up the views. onResume and
 * onPause send PageShow and PageDismiss events under the AboutPage key.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.R;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnBannerAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

/**
 * @description: 关于界面
 */

public class LatestAboutActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_layout);
        initView();
    }

    private void initView() {
        TextView mVersionTitle = findViewById(R.id.tv_version_name);
        // The version label is this literal string, independent of the installed package version.
        mVersionTitle.setText("1.0.5");
        ImageView iv_back = findViewById(R.id.iv_icom_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only finishes; no interstitial is shown when leaving this page.
                finish();

            }
        });
        RelativeLayout mBannerAdLayout = findViewById(R.id.ad_bottom_banner);
        // The banner uses ADType.All. Only shows are reported, with the event id picked from the
        // ad type passed to onAdShow.
        AdFactory.getInstance().showBannerAdWithType(this, AdFactory.ADType.All, mBannerAdLayout, new OnBannerAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(LatestAboutActivity.this, UmengReportHelper.getBannerEventIdForAdType(adType), UmengUtils.UmengKey.AboutPage, UmengUtils.UmengValue.AdShow);

            }
        });
    }

    @Override
    protected void onStart() {
        // Only delegates to the superclass.
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause, so each visible period logs one show and one dismiss.
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.AboutPage, UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.AboutPage, UmengUtils.UmengValue.PageDismiss);
    }
}
