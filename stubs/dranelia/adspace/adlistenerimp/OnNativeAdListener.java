package dranelia.adspace.adlistenerimp;

import dranelia.adspace.AdFactory;

/**
 * Stand-in for the ad service's native ad listener (see AdFactory).
 */
public interface OnNativeAdListener {
    void onAdClick(AdFactory.ADType adType);

    void onAdShow(AdFactory.ADType adType);
}
