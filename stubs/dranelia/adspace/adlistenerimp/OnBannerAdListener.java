package dranelia.adspace.adlistenerimp;

import dranelia.adspace.AdFactory;

/**
 * Stand-in for the ad service's banner ad listener (see AdFactory).
 */
public interface OnBannerAdListener {
    void onAdClick(AdFactory.ADType adType);

    void onAdShow(AdFactory.ADType adType);
}
