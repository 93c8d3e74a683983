/*
 * Shows a page of three link rows and a back icon above a bottom banner ad, and opens each row's
 * address in WebViewActivity. The ll_reddit row opens its page directly. The ll_linkedin and
 * ll_soundcloud rows first try an interstitial, then open the page from its dismiss callback, or
 * at once when no ad was shown. The back icon just finishes the activity. Unlike NopenNewActivity,
 * this page reports only ad events; its onResume and onStart send no page events.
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

public class PopaularActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_layout);
        initFindView();
    }

    private void initFindView() {
        // Listeners are attached after setContentView has inflated activity_popular_layout, so the
        // lookups find these views.
        findViewById(R.id.ll_reddit).setOnClickListener(this);
        findViewById(R.id.ll_linkedin).setOnClickListener(this);
        findViewById(R.id.ll_soundcloud).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The banner is requested with ADType.All, and each show is reported under PopularPager
        // with an event id taken from the filling ad type.
        RelativeLayout mNativeAdLayout = findViewById(R.id.ad_bottom_native_popular);
        AdFactory.getInstance().showBannerAdWithType(this, AdFactory.ADType.All, mNativeAdLayout, new OnBannerAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType type) {
            }

            @Override
            public void onAdShow(AdFactory.ADType type) {
                UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getBannerEventIdForAdType(type),
                        UmengUtils.UmengKey.PopularPager,UmengUtils.UmengValue.AdShow);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon finishes this activity and returns to whatever launched it, unlike
                // NopenNewActivity, whose back icon goes to ZhyuGuideActivity.
                finish();
                break;
            case R.id.ll_reddit:
                        // This row has no interstitial step, so a tap always opens the page
                        // immediately.
                        WebViewActivity.startWebFreeActivity(PopaularActivity.this, WebAppUrls.REDDIT_URL);
                break;
            case R.id.ll_linkedin:
                // If isShowLinkedIn is true, the ad is on screen and onAdDismiss will open the
                // page. If it is false, the check below opens it instead.
                boolean isShowLinkedIn = AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                    @Override
                    public void onAdClick(AdFactory.ADType adType) {
                        UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                                UmengUtils.UmengKey.LinkedIn, UmengUtils.UmengValue.AdClick);
                    }

                    @Override
                    public void onAdDismiss(AdFactory.ADType adType) {

                        // Deferring the page start to dismissal keeps the web page from opening
                        // while the ad is still shown.
                        WebViewActivity.startWebFreeActivity(PopaularActivity.this, WebAppUrls.LINKEDIN_URL);

                    }

                    @Override
                    public void onAdShow(AdFactory.ADType type) {
                        UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                                UmengUtils.UmengKey.LinkedIn, UmengUtils.UmengValue.AdShow);
                    }
                });
                // This is the no-ad case: the page opens at once so the tap is never lost.
                if (!isShowLinkedIn) {
                    WebViewActivity.startWebFreeActivity(PopaularActivity.this, WebAppUrls.LINKEDIN_URL);

                }
                break;
            case R.id.ll_soundcloud:
                // Same pattern as the ll_linkedin row, with the SoundCloud key and SOUNDCLOUD_URL.
                boolean isShowSoundCloud = AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                    @Override
                    public void onAdClick(AdFactory.ADType adType) {
                        UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                                UmengUtils.UmengKey.SoundCloud, UmengUtils.UmengValue.AdClick);
                    }

                    @Override
                    public void onAdDismiss(AdFactory.ADType adType) {

                        WebViewActivity.startWebFreeActivity(PopaularActivity.this, WebAppUrls.SOUNDCLOUD_URL);

                    }

                    @Override
                    public void onAdShow(AdFactory.ADType type) {
                        UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                                UmengUtils.UmengKey.SoundCloud, UmengUtils.UmengValue.AdShow);
                    }
                });

                if (!isShowSoundCloud) {
                    WebViewActivity.startWebFreeActivity(PopaularActivity.this, WebAppUrls.SOUNDCLOUD_URL);

                }
                break;
        }

    }

    /**
     * These overrides only forward to super, so this page sends no PageShow or PageDismiss events.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void whenOnBackPressed() {
        // Tries an interstitial reported under HotBack. The result is ignored and the dismiss
        // callback is empty, so no navigation happens here.
        AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType adType) {
                UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                        UmengUtils.UmengKey.HotBack, UmengUtils.UmengValue.AdClick);
            }

            @Override
            public void onAdDismiss(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType type) {
                UmengReportHelper.report(PopaularActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                        UmengUtils.UmengKey.HotBack, UmengUtils.UmengValue.AdShow);
            }
        });
    }
}
