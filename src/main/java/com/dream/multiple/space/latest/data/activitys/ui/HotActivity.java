/*
 * Shows a page of web-app tiles that open their pages through WebViewActivity, with a bottom
 * banner ad and Umeng event reports. onCreate inflates the layout, then wires the clicks and the
 * banner. The Gmail, MeetMe and Classmates tiles first try an interstitial and open their URL
 * either when that ad is dismissed or at once when the ad call returns false. Twitter and
 * Messenger open directly. onResume and onPause report page show and dismiss events under the
 * HotPager key, and whenOnBackPressed shows an interstitial reported under HotBack.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dream.multiple.space.latest.data.R;
import com.dream.multiple.space.latest.data.utils.ui.WebAppUrls;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnBannerAdListener;
import dranelia.adspace.adlistenerimp.OnInterstitialAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

/**
 * @description: 热门推荐栏
 */

public class HotActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initFindViewById, because otherwise each findViewById
        // there returns null and the setOnClickListener calls throw.
        setContentView(R.layout.activity_hot_layout);
        initFindViewById();
    }

    private void initFindViewById() {
        // The back icon and all five tiles route to this activity's onClick, which switches on the
        // view id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_gmail).setOnClickListener(this);
        findViewById(R.id.ll_twitter).setOnClickListener(this);
        findViewById(R.id.ll_messenger).setOnClickListener(this);
        findViewById(R.id.ll_meetme).setOnClickListener(this);
        findViewById(R.id.ll_classmates).setOnClickListener(this);
        // The banner goes into the bottom container with ADType.All. Only its show is reported,
        // with the event id picked from the type passed to onAdShow; banner clicks are not
        // reported.
        RelativeLayout mNativeAdLayout = findViewById(R.id.ad_bottom_banner);
        AdFactory.getInstance().showBannerAdWithType(this, AdFactory.ADType.All, mNativeAdLayout, new OnBannerAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(HotActivity.this, UmengReportHelper.getBannerEventIdForAdType(adType), UmengUtils.UmengKey.HotPager, UmengUtils.UmengValue.AdShow);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so each visible period logs a PageShow and a PageDismiss event
        // under HotPager.
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.HotPager, UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.HotPager, UmengUtils.UmengValue.PageDismiss);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon passes this activity and the ZhyuGuideActivity class to
                // onBottomMenuClicked instead of only finishing.
                ZhyuGuideActivity.onBottomMenuClicked(this, ZhyuGuideActivity.class);
                break;
            case R.id.ll_gmail:
                 // showInterstitialAdWithType returns whether an interstitial was shown. When it
                 // returns true, the Gmail URL opens from onAdDismiss; when it returns false, the
                 // check below opens it at once, so the page opens on one of the two paths.
                 boolean isShowGmail=AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                     @Override
                     public void onAdClick(AdFactory.ADType adType) {
                            UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.Gmail, UmengUtils.UmengValue.AdClick);
                     }

                     @Override
                     public void onAdDismiss(AdFactory.ADType adType) {
                               WebViewActivity.startWebFreeActivity(HotActivity.this, WebAppUrls.GMAIL_URL);

                     }

                     @Override
                     public void onAdShow(AdFactory.ADType adType) {
                         UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.Gmail, UmengUtils.UmengValue.AdShow);
                     }
                 });
                // Without this fallback, the tile would do nothing whenever the ad call returns
                // false.
                if(!isShowGmail){
                    WebViewActivity.startWebFreeActivity(this, WebAppUrls.GMAIL_URL);
                }
                break;
            case R.id.ll_twitter:
                // Twitter and Messenger skip the interstitial and open their URLs directly.
                WebViewActivity.startWebFreeActivity(this, WebAppUrls.TWITTER_URL);
                break;
            case R.id.ll_messenger:
                WebViewActivity.startWebFreeActivity(this, WebAppUrls.MESSENGER_URL);
                break;
            case R.id.ll_meetme:
               // MeetMe follows the Gmail pattern: it opens on ad dismiss, or directly below if no
               // ad was shown. Clicks and shows are reported under the MeetMe key.
               boolean isShowMeetme= AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                    @Override
                    public void onAdClick(AdFactory.ADType adType) {
                        UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.MeetMe, UmengUtils.UmengValue.AdClick);
                    }

                    @Override
                    public void onAdDismiss(AdFactory.ADType adType) {
                        WebViewActivity.startWebFreeActivity(HotActivity.this, WebAppUrls.MEETME_URL);

                    }

                    @Override
                    public void onAdShow(AdFactory.ADType adType) {
                        UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.MeetMe, UmengUtils.UmengValue.AdShow);
                    }
                });
                if(!isShowMeetme){
                    WebViewActivity.startWebFreeActivity(this, WebAppUrls.MEETME_URL);
                }
                break;
            case R.id.ll_classmates:
               // The same show-or-fall-through pattern for Classmates, reporting under the
               // ClassMates key.
               boolean isShowClassmates= AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                    @Override
                    public void onAdClick(AdFactory.ADType adType) {
                        UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.ClassMates, UmengUtils.UmengValue.AdClick);
                    }

                    @Override
                    public void onAdDismiss(AdFactory.ADType adType) {
                        WebViewActivity.startWebFreeActivity(HotActivity.this, WebAppUrls.CLASSMATES_URL);
                    }

                    @Override
                    public void onAdShow(AdFactory.ADType adType) {
                        UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.ClassMates, UmengUtils.UmengValue.AdShow);
                    }
                });
                if(!isShowClassmates){
                    WebViewActivity.startWebFreeActivity(this, WebAppUrls.CLASSMATES_URL);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        // Only delegates to the superclass; no work happens at start.
        super.onStart();
    }

    @Override
    public void whenOnBackPressed() {
        // Overrides a BaseActivity hook. The returned flag is ignored and onAdDismiss is empty, so
        // nothing further happens after the ad closes or when no ad shows. Only click and show
        // events are reported, under HotBack.
        AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType adType) {
                UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.HotBack, UmengUtils.UmengValue.AdClick);

            }

            @Override
            public void onAdDismiss(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(HotActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengUtils.UmengKey.HotBack, UmengUtils.UmengValue.AdShow);

            }
        });
    }
}
