package dranelia.adspace;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import dranelia.adspace.adlistenerimp.OnBannerAdListener;
import dranelia.adspace.adlistenerimp.OnInterstitialAdListener;
import dranelia.adspace.adlistenerimp.OnNativeAdListener;

/**
 * Stand-in for the ad service, which can't be had here: it shows no ad. Banners and native ads
 * leave their container empty, and an interstitial answers false, so a page that waits on one
 * goes on at once.
 */
public class AdFactory {
    private static final String TAG = "AdFactory";
    private static final AdFactory sInstance = new AdFactory();

    public enum ADType {
        All, ADX
    }

    public static AdFactory getInstance() {
        return sInstance;
    }

    public void loadAllAds(Context context) {
        Log.i(TAG, "loadAllAds: no ad service here");
    }

    public void showBannerAdWithType(Context context, ADType type, RelativeLayout parent, OnBannerAdListener listener) {
        Log.i(TAG, "no banner ad of type " + type);
    }

    public void showNativeAdWithType(Context context, ADType type, RelativeLayout parent, OnNativeAdListener listener) {
        Log.i(TAG, "no native ad of type " + type);
    }

    /**
     * @return whether an ad was shown: never here.
     */
    public boolean showInterstitialAdWithType(Context context, ADType type, OnInterstitialAdListener listener) {
        Log.i(TAG, "no interstitial ad of type " + type);
        return false;
    }

    public void showSplashAdxInterstitialAd(Context context, OnInterstitialAdListener listener) {
        Log.i(TAG, "no splash interstitial ad");
    }
}
