package dranelia.adspace.adlistenerimp;

import dranelia.adspace.AdFactory;

/**
 * Stand-in for the ad service's interstitial ad listener (see AdFactory).
 */
public interface OnInterstitialAdListener {
    void onAdClick(AdFactory.ADType adType);

    void onAdDismiss(AdFactory.ADType adType);

    void onAdShow(AdFactory.ADType adType);
}
