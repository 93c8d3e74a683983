/*
 * Shows one web address, passed in the EXTRA_URL extra, inside an in-app WebView with a loading
 * progress bar and a bottom banner ad. Other pages open it through startWebFreeActivity. Links
 * with http: or https: schemes load in the same WebView. The back key walks its history before the
 * activity closes, and closing this way requests an interstitial reported under WebViewOnBack.
 * mWebView is set in onCreate and destroyed in onDestroy.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dream.multiple.space.latest.data.R;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnBannerAdListener;
import dranelia.adspace.adlistenerimp.OnInterstitialAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

public class WebViewActivity extends BaseActivity {

    /**
     * The same key is written by startWebFreeActivity and read back in initView, so both sides
     * must keep using this constant.
     */
    private static final String EXTRA_URL = "com.dream.multiple.space.latest.data.extra_url";
    /**
     * The WebView of this instance, destroyed with it.
     */
    private WebView mWebView;


    /**
     * Callers in this package pass an Activity. With a non-Activity context, startActivity would
     * need FLAG_ACTIVITY_NEW_TASK, which this method does not add.
     */
    public static void startWebFreeActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_layout);

        // initView assigns mWebView and starts the load, so it runs before anything that uses the
        // WebView; onBackPressed and onDestroy rely on the field being set.
        initView();
        initFindById();
        RelativeLayout mRlBanner = findViewById(R.id.ad_bottom_banner);
        AdFactory.getInstance().showBannerAdWithType(this, AdFactory.ADType.All, mRlBanner, new OnBannerAdListener() {
            @Override
            public void onAdClick(AdFactory.ADType type) {

            }

            @Override
            public void onAdShow(AdFactory.ADType type) {
                UmengReportHelper.report(WebViewActivity.this, UmengReportHelper.getBannerEventIdForAdType(type),
                        UmengUtils.UmengKey.WebViewPager, UmengUtils.UmengValue.AdShow);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the PageDismiss report in onPause, this gives one show/dismiss pair per
        // foreground visit, under WebViewPager.
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity,
                UmengUtils.UmengKey.WebViewPager, UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity,
                UmengUtils.UmengKey.WebViewPager, UmengUtils.UmengValue.PageDismiss);
    }

    private void initFindById() {
        // The whole ll_title bar acts as the back control and finishes the activity directly,
        // without the history walk or the interstitial that the back key triggers.
        RelativeLayout rlBack = findViewById(R.id.ll_title);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        final ProgressBar progressBar = findViewById(R.id.progressBar1);
        mWebView = findViewById(R.id.web_app);
        WebSettings webSettings = mWebView.getSettings();
        // Settings are changed only if the WebView returns a settings object; the client setup and
        // the load below run either way.
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            //设置应用缓存
            if (getCacheDir() != null) {
                //缓存目录对应为getCacheDir()
                webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
                //启动应用缓存
                webSettings.setAppCacheEnabled(true);
            }
            Log.i("TAG", "notifyDataSetChanged");
            // DOM storage is enabled for pages that use it. Built-in zoom and zoom support are
            // turned on, but the on-screen zoom buttons are hidden, so pinch zoom still works.
            webSettings.setDomStorageEnabled(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
            webSettings.setSupportZoom(true); // 支持缩放
            webSettings.setAllowContentAccess(false);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value shows it again and sets its progress,
                // so a new navigation after a finished load, for example at 10, makes the bar
                // reappear.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("TAG", "Failed to open web page");

                // Each error passed to this callback shows a short toast; the failed page is not
                // retried.
                Toast.makeText(WebViewActivity.this, "Failed to open web page", Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-empty http: or https: addresses are loaded in this WebView, and true tells
                // it the load was handled. Empty addresses and other schemes fall back to the
                // default WebViewClient answer.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The address comes only from the launching intent. If the activity is started without
        // startWebFreeActivity, the extra is null.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));

    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history. Only when no earlier page is left does
        // the activity close and request an interstitial, whose shows and clicks are reported
        // under WebViewOnBack.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
            AdFactory.getInstance().showInterstitialAdWithType(this, AdFactory.ADType.All, new OnInterstitialAdListener() {
                @Override
                public void onAdClick(AdFactory.ADType adType) {
                    UmengReportHelper.report(WebViewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType),
                            UmengUtils.UmengKey.WebViewOnBack, UmengUtils.UmengValue.AdClick);
                }

                @Override
                public void onAdDismiss(AdFactory.ADType adType) {

                }

                @Override
                public void onAdShow(AdFactory.ADType type) {
                    UmengReportHelper.report(WebViewActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(type),
                            UmengUtils.UmengKey.WebViewOnBack, UmengUtils.UmengValue.AdShow);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy. This relies on mWebView having been set
        // in initView, so the layout must contain web_app.
        mWebView.destroy();
        super.onDestroy();
    }

}
