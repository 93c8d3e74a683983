/*
 * Shows a three-column grid of installed apps copied from InstallApplicationManager, with a banner
 * and an interstitial requested on creation, and reports page show and dismiss events through
 * UmengReportHelper. Tapping an app first tries an interstitial and launches the app when that ad
 * is dismissed, or at once if it did not show. The isFromHomePage flag, read from the launch
 * intent, picks the banner ad type, the report key and whether back simply returns or goes through
 * an ad to the splash screen.
 */
package com.dream.multiple.space.latest.data.utils.ui.middlepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.R;
import com.dream.multiple.space.latest.data.activitys.ui.BaseActivity;
import com.dream.multiple.space.latest.data.utils.ui.StringAppConstants;

import dranelia.adspace.AdFactory;
import dranelia.adspace.AdFactory.ADType;
import dranelia.adspace.adlistenerimp.OnBannerAdListener;
import dranelia.adspace.adlistenerimp.OnInterstitialAdListener;
import dranelia.latestapps.activitys.OutPageBaseActivity;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils.UmengEventId;
import dranelia.latestapps.umeng.UmengUtils.UmengKey;
import dranelia.latestapps.umeng.UmengUtils.UmengValue;
import dranelia.latestapps.utils.PackageUtils;

import java.util.ArrayList;

public class MiddlePageActivity extends BaseActivity {

    RecyclerView item_install_app;
    RelativeLayout mAdNativeView;

    TextView back;
    /**
     * Copy of the manager's list taken in onCreate; the adapter and the click handler both index
     * into this copy, so their positions match.
     */
    private ArrayList<InstallAppBean> installedApps;
    /**
     * False when the intent has no IS_FROM_MAIN extra; set once in onCreate and read by every
     * report and by back handling.
     */
    private boolean isFromHomePage = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notify);
        isFromHomePage = this.getIntent().getBooleanExtra(OutPageBaseActivity.IS_FROM_MAIN,false);
        // Binds the views configured below; setContentView must run first or findViewById finds
        // nothing.
        initViews();

        installedApps = new ArrayList<>();
        installedApps.addAll(InstallApplicationManager.getInstance(MiddlePageActivity.this).installedApps);
        item_install_app.setLayoutManager(new GridLayoutManager(this, 3)); // 第二个参数为列数
        item_install_app.setItemAnimator(new DefaultItemAnimator());
        // Each cell is bound by position from installedApps, with the label going into tv_name and
        // the icon into iv_app of the item_messenger_list layout.
        MiddlePageAdapter adapter = new MiddlePageAdapter(installedApps, R.layout.item_messenger_list) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TextView app = (TextView) holder.getView(R.id.tv_name);
                ImageView icon = (ImageView) holder.getView(R.id.iv_app);
                app.setText(installedApps.get(position).getAppname());
                icon.setImageDrawable(installedApps.get(position).getIcon());

            }
        };
        adapter.setOnItemClickListener(new MiddlePageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An exception while launching is logged, and the tap does nothing more.
                try {
                    String packageName = installedApps.get(position).getPname();
                    startTargetActivity(MiddlePageActivity.this, packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        item_install_app.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MiddlePageActivity.super.onBackPressed();
            }
        });
        // From the home grid any ad source may fill the banner; otherwise only ADX is requested.
        // For example, isFromHomePage true gives ADType.All.
        ADType type = isFromHomePage ?  ADType.All: ADType.ADX;
        // The banner fills mAdNativeView; only its show is reported, and its clicks are ignored.
        AdFactory.getInstance().showBannerAdWithType(this,type, mAdNativeView, new OnBannerAdListener() {
            @Override
            public void onAdClick(ADType adType) {
            }

            @Override
            public void onAdShow(ADType adType) {
                UmengReportHelper.report(MiddlePageActivity.this, UmengReportHelper.getBannerEventIdForAdType(adType), isFromHomePage?UmengKey.MiddleWithHomePage:UmengKey.MiddlePage, UmengValue.AdShow);
            }
        });

        // An interstitial is requested on each creation with the application context; its show and
        // click are reported under the same page key, and dismissal does nothing.
        AdFactory.getInstance().showInterstitialAdWithType(getApplicationContext(), ADType.ADX, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(ADType adType) {
                UmengReportHelper.report(MiddlePageActivity.this,UmengReportHelper.getInterstitialEventIdForAdType(adType), isFromHomePage?UmengKey.MiddleWithHomePage:UmengKey.MiddlePage,UmengValue.AdClick);
            }

            @Override
            public void onAdDismiss(ADType adType) {

            }

            @Override
            public void onAdShow(ADType adType) {
                UmengReportHelper.report(MiddlePageActivity.this,UmengReportHelper.getInterstitialEventIdForAdType(adType), isFromHomePage?UmengKey.MiddleWithHomePage:UmengKey.MiddlePage,UmengValue.AdShow);
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the PageDismiss report in onPause, so each visible period reports one show
        // and one dismiss under the key for where the page was opened from.
        UmengReportHelper.report(this, UmengEventId.Activity,isFromHomePage?UmengKey.MiddleWithHomePage:UmengKey.MiddlePage, UmengValue.PageShow);

    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengEventId.Activity,isFromHomePage?UmengKey.MiddleWithHomePage:UmengKey.MiddlePage, UmengValue.PageDismiss);

    }

    /**
     * Launches packageName behind an interstitial. If the ad shows, the launch waits for
     * onAdDismiss; if showInterstitialAdWithType returns false, the app starts at once. Events
     * here always use the MiddlePageAppClick key, whatever isFromHomePage is.
     */
    private void startTargetActivity(Context context, String packageName) {
        boolean isSuccess = AdFactory.getInstance().showInterstitialAdWithType(context, ADType.ADX, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(ADType adType) {
                UmengReportHelper.report(context,UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengKey.MiddlePageAppClick,UmengValue.AdClick);
            }

            @Override
            public void onAdDismiss(ADType adType) {
                // This launch runs later, from the ad callback, and so outside the try block in
                // onItemClick.
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            }

            @Override
            public void onAdShow(ADType adType) {
                UmengReportHelper.report(context,UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengKey.MiddlePageAppClick,UmengValue.AdShow);
            }
        });
        if(!isSuccess){
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        }
      }

    private void initViews() {
        back = findViewById(R.id.back);
        item_install_app = findViewById(R.id.item_install_app);
        mAdNativeView = findViewById(R.id.native_ad);
    }

    /**
     * Back from the home's grid just returns to the home. Otherwise it shows an interstitial, then
     * opens the splash screen after it is dismissed, or at once if it did not show.
     */
    @Override
    public void whenOnBackPressed() {
        if (isFromHomePage) {
            realOnBackPressed();
            return;
        }
        boolean isShowSuccess = AdFactory.getInstance().showInterstitialAdWithType(this, ADType.ADX, new OnInterstitialAdListener() {
            @Override
            public void onAdClick(ADType adType) {
                // Back-press ad events are reported under the Home key, not the middle page keys.
                UmengReportHelper.report(MiddlePageActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengKey.Home, UmengValue.AdClick);
            }

            @Override
            public void onAdDismiss(ADType adType) {
                startToMainAct();
            }

            @Override
            public void onAdShow(ADType adType) {
                UmengReportHelper.report(MiddlePageActivity.this, UmengReportHelper.getInterstitialEventIdForAdType(adType), UmengKey.Home, UmengValue.AdShow);
            }
        });
        if(!isShowSuccess){
            startToMainAct();
        }
        // finish is called at once whether or not the ad showed, so when it did show,
        // startToMainAct runs later from onAdDismiss while this activity is finishing.
        finish();
    }

    private void startToMainAct() {
        // The splash class is looked up from PackageUtils' default context. The extra tells the
        // splash screen that the launch came from this class's simple name.
        Intent splashIntent = new Intent(getApplicationContext(), PackageUtils.defaultContext().getApp().getSplashClass());
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splashIntent.putExtra(StringAppConstants.FROM_CLASS_NAME,MiddlePageActivity.class.getSimpleName());
        startActivity(splashIntent);
    }
}
