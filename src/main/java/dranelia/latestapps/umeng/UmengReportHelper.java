package dranelia.latestapps.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import dranelia.adspace.AdFactory;

public class UmengReportHelper {

    /**
     * Hands one event, with {key: value}, to the analytics SDK.
     */
    public static void report(Context context, String eventId, String key, String value) {
        Map<String, String> values = new HashMap<>();
        values.put(key, value);
        MobclickAgent.onEvent(context, eventId, values);
    }

    /**
     * Each ad format and type has its own event id, such as BannerAd_ADX.
     */
    public static String getBannerEventIdForAdType(AdFactory.ADType adType) {
        return UmengUtils.UmengEventId.BannerAd + "_" + adType;
    }

    public static String getInterstitialEventIdForAdType(AdFactory.ADType adType) {
        return UmengUtils.UmengEventId.InterstitialAd + "_" + adType;
    }

    public static String getNativeEventIdForAdType(AdFactory.ADType adType) {
        return UmengUtils.UmengEventId.NativeAd + "_" + adType;
    }
}
