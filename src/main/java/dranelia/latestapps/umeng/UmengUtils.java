/*
 * Groups the analytics names into three nested classes: event ids, keys naming a page, site or
 * action, and values naming what happened. A report pairs one of each; the about page's show, for
 * example, becomes event Activity with {AboutPage: PageShow}.
 */
package dranelia.latestapps.umeng;

/**
 * Names of the analytics events: an event id, then a key and its value.
 */
public class UmengUtils {

    /**
     * The three ad ids serve as prefixes: UmengReportHelper appends "_" and the ad type, so each
     * ad format and type gets a separate event id.
     */
    public static class UmengEventId {
        public static final String Activity = "Activity";
        public static final String BannerAd = "BannerAd";
        public static final String InterstitialAd = "InterstitialAd";
        public static final String NativeAd = "NativeAd";
    }

    /**
     * Every key's string equals its field name, so a key reads the same in code and in the
     * reports; renaming a field without its string would split them.
     */
    public static class UmengKey {
        public static final String Splash = "Splash";
        public static final String Home = "Home";
        public static final String HotPager = "HotPager";
        public static final String HotBack = "HotBack";
        public static final String NewPager = "NewPager";
        public static final String PopularPager = "PopularPager";
        public static final String WebViewPager = "WebViewPager";
        public static final String WebViewOnBack = "WebViewOnBack";
        public static final String SettingPage = "SettingPage";
        public static final String AboutPage = "AboutPage";
        public static final String Gmail = "Gmail";
        public static final String MeetMe = "MeetMe";
        public static final String ClassMates = "ClassMates";
        public static final String AOL = "AOL";
        public static final String LinkedIn = "LinkedIn";
        public static final String SoundCloud = "SoundCloud";
        public static final String MiddlePage = "MiddlePage";
        public static final String MiddleWithHomePage = "MiddleWithHomePage";
        public static final String MiddlePageAppClick = "MiddlePageAppClick";
        public static final String ChargePage = "ChargePage";
        public static final String UnLockPage = "UnLockPage";
        public static final String WeatherPage = "WeatherPage";
        public static final String NetWorkPage = "NetWorkPage";
    }

    /**
     * The page values record a show or a dismissal, and the ad values an ad shown or clicked.
     */
    public static class UmengValue {
        public static final String PageShow = "PageShow";
        public static final String PageDismiss = "PageDismiss";
        public static final String AdShow = "AdShow";
        public static final String AdClick = "AdClick";
    }
}
