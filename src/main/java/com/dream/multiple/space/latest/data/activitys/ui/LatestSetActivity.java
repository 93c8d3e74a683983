/*
 * Runs the settings page: a fixed version label, a back icon, rows for About and the privacy
 * policy, and a banner ad. Opening About first tries an ADX interstitial, then starts
 * LatestAboutActivity either when that ad is dismissed or at once if none was shown. The privacy
 * row hands a URI from StringUtils to whichever app handles ACTION_VIEW. Page and ad events are
 * reported to Umeng under the SettingPage key.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.R;
import com.dream.multiple.space.latest.data.utils.ui.StringUtils;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnBannerAdListener;
import dranelia.adspace.adlistenerimp.OnInterstitialAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

/**
 * @description:  设置界面
 */

public class LatestSetActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Container for the banner ad, assigned in initView.
     */
    private RelativeLayout ad_banner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_layout);
        initView();
    }

    /**
     * Sets the version text, wires the About, privacy and back clicks and loads the banner.
     */
    private void initView() {
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_privacy).setOnClickListener(this);
        TextView mVersionTitle=findViewById(R.id.tv_version_name);
        // The same literal version string as the About page, not read from the package.
        mVersionTitle.setText("1.0.5");
        ImageView mLv_back = findViewById(R.id.lv_back);
        mLv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
         ad_banner = findViewById(R.id.ad_banner);
        // Only shows are reported, with the event id chosen from the ad type passed to onAdShow.
        AdFactory.getInstance().showBannerAdWithType(this, AdFactory.ADType.All, ad_banner, new OnBannerAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(LatestSetActivity.this, UmengReportHelper.getBannerEventIdForAdType(adType), UmengUtils.UmengKey.SettingPage, UmengUtils.UmengValue.AdShow);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so each visible period logs PageShow and PageDismiss.
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.SettingPage, UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.SettingPage, UmengUtils.UmengValue.PageDismiss);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_about:
                startToAboutAct();
                break;
            case R.id.rl_privacy:
                // ACTION_VIEW with the privacy URI lets the system pick a handler. startActivity
                // throws ActivityNotFoundException if no app can handle the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        StringUtils.getPrivacyPolicy(this));
                startActivity(intent);
                System.gc();
                break;
        }
    }

    private void startToAboutAct() {
        // The intent is final so that the anonymous listener can start it from onAdDismiss.
        final Intent intent=new Intent(this, LatestAboutActivity.class);
        // Unlike the HotActivity tiles, this interstitial requests ADType.ADX. The About page
        // opens on ad dismiss, or directly below when the call returns false, and ad events are
        // reported under SettingPage.
        boolean isShowed=  AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.ADX, new OnInterstitialAdListener() {
              @Override
              public void onAdClick(AdFactory.ADType adType) {
                  UmengReportHelper.report(LatestSetActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.SettingPage, UmengUtils.UmengValue.AdClick);

              }

              @Override
              public void onAdDismiss(AdFactory.ADType adType) {
                  startActivity(intent);
              }

              @Override
              public void onAdShow(AdFactory.ADType adType) {
                  UmengReportHelper.report(LatestSetActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.SettingPage, UmengUtils.UmengValue.AdShow);
              }
          });
        if(!isShowed){
           startActivity(intent);
        }
     }


}
