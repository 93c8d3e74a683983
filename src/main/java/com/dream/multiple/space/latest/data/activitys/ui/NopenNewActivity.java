/*
 * Shows a page of three link rows and a back icon above a bottom banner ad, and opens each row's
 * address in WebViewActivity. The ll_new_gmail and ll_new_aol rows first try an interstitial ad.
 * If the ad shows, the page opens from the ad's dismiss callback; if not, it opens at once. The
 * ll_new_fb row skips the ad. Page show and dismiss events go out from onResume and onPause under
 * the NewPager key, while ad shows and clicks are reported under keys naming the page or the
 * tapped row.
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

public class NopenNewActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_layout);
        // Click listeners and the banner host are looked up here, so this call must come after
        // setContentView; before it, findViewById would return null.
        initNewFindViewById();
    }

    private void initNewFindViewById() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_new_gmail).setOnClickListener(this);
        findViewById(R.id.ll_new_fb).setOnClickListener(this);
        findViewById(R.id.ll_new_aol).setOnClickListener(this);
        // The banner is requested with ADType.ADX, whereas the other pages in this package pass
        // ADType.All.
        RelativeLayout mNativeAdLayout = findViewById(R.id.ad_bottom_native_new);
        AdFactory.getInstance().showBannerAdWithType(this, AdFactory.ADType.ADX, mNativeAdLayout, new OnBannerAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType type) {

            }

            @Override
            public void onAdShow(AdFactory.ADType type) {
                // Each banner show is reported under NewPager, with an event id that
                // UmengReportHelper derives from the ad type that filled the slot.
                UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getBannerEventIdForAdType(type),
                        UmengUtils.UmengKey.NewPager, UmengUtils.UmengValue.AdShow);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the PageDismiss report in onPause, this gives one show/dismiss pair each time the
        // page comes to the foreground, including returns from WebViewActivity.
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity,
                UmengUtils.UmengKey.NewPager, UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity,
                UmengUtils.UmengKey.NewPager, UmengUtils.UmengValue.PageDismiss);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon does not simply finish this activity; it routes through
                // ZhyuGuideActivity.onBottomMenuClicked to ZhyuGuideActivity, unlike the system
                // back key.
                ZhyuGuideActivity.onBottomMenuClicked(this, ZhyuGuideActivity.class);
                break;
            case R.id.ll_new_gmail:

                // The boolean result says whether the interstitial was shown; only in that case is
                // onAdDismiss the path that opens the page.
                boolean isShow = AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                    @Override
                    public void onAdClick(AdFactory.ADType adType) {
                        UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                                UmengUtils.UmengKey.Gmail, UmengUtils.UmengValue.AdClick);
                    }

                    @Override
                    public void onAdDismiss(AdFactory.ADType adType) {
                        // Starting the page here means it opens only after the user closes the ad.
                        WebViewActivity.startWebFreeActivity(NopenNewActivity.this, WebAppUrls.GMAIL_URL);

                    }

                    @Override
                    public void onAdShow(AdFactory.ADType type) {
                        UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                                UmengUtils.UmengKey.Gmail, UmengUtils.UmengValue.AdShow);
                    }
                });
                // When no interstitial was shown, the page is opened right away; without this
                // branch the tap would open nothing.
                if (!isShow) {
                    WebViewActivity.startWebFreeActivity(NopenNewActivity.this, WebAppUrls.GMAIL_URL);
                }

                break;
            case R.id.ll_new_fb:
                // This row opens its page directly, with no interstitial attempt and no click
                // report.
                WebViewActivity.startWebFreeActivity(NopenNewActivity.this, WebAppUrls.FACE_BOOK_URL);

                break;
            case R.id.ll_new_aol:

                // Same show-then-open pattern as the ll_new_gmail row, reported under the AOL key
                // and ending at AOL_URL.
                boolean isShowAol = AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                    @Override
                    public void onAdClick(AdFactory.ADType adType) {
                        UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                                UmengUtils.UmengKey.AOL, UmengUtils.UmengValue.AdClick);
                    }

                    @Override
                    public void onAdDismiss(AdFactory.ADType adType) {

                        WebViewActivity.startWebFreeActivity(NopenNewActivity.this, WebAppUrls.AOL_URL);

                    }

                    @Override
                    public void onAdShow(AdFactory.ADType type) {
                        UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                                UmengUtils.UmengKey.AOL, UmengUtils.UmengValue.AdShow);
                    }
                });

                if (!isShowAol) {
                    WebViewActivity.startWebFreeActivity(NopenNewActivity.this, WebAppUrls.AOL_URL);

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
    public void whenOnBackPressed() {
        // The return value is ignored and onAdDismiss is empty, so this hook only tries an
        // interstitial reported under HotBack and does no navigation of its own.
        AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType adType) {
                UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                        UmengUtils.UmengKey.HotBack, UmengUtils.UmengValue.AdClick);
            }

            @Override
            public void onAdDismiss(AdFactory.ADType adType) {

            }

            @Override
            public void onAdShow(AdFactory.ADType type) {
                UmengReportHelper.report(NopenNewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                        UmengUtils.UmengKey.HotBack, UmengUtils.UmengValue.AdShow);
            }
        });
    }

}
