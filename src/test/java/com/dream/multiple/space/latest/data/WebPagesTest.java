/*
 * Checks the web pages reached from the home's lists and from settings. Each list row must start
 * WebViewActivity with its URL. The web page must load, route and walk back through links, and
 * settings and about must show the version and open their targets. The URL travels between
 * activities as a string extra whose key, EXTRA_URL, is repeated here, so it must match the key
 * the pages put it under.
 */
package com.dream.multiple.space.latest.data;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.activitys.ui.HotActivity;
import com.dream.multiple.space.latest.data.activitys.ui.LatestAboutActivity;
import com.dream.multiple.space.latest.data.activitys.ui.LatestSetActivity;
import com.dream.multiple.space.latest.data.activitys.ui.NopenNewActivity;
import com.dream.multiple.space.latest.data.activitys.ui.PopaularActivity;
import com.dream.multiple.space.latest.data.activitys.ui.WebViewActivity;
import com.dream.multiple.space.latest.data.utils.ui.WebAppUrls;
import com.dream.multiple.space.latest.data.utils.ui.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static final String EXTRA_URL = "com.dream.multiple.space.latest.data.extra_url";

    /**
     * A row opens the web page with its URL, whether it waits on an interstitial or not;
     * Popular's back icon closes it.
     */
    @Test
    public void rowsOpenTheirUrl() {
        // Each row holds page class, view id and expected URL, two rows per list page.
        // AdFactory.showInterstitialAdWithType as shown returns false, so a row that waits on an
        // interstitial goes on at once and its start is already queued when the click returns.
        Object[][] rows = {
                {HotActivity.class, R.id.ll_gmail, WebAppUrls.GMAIL_URL},
                {HotActivity.class, R.id.ll_twitter, WebAppUrls.TWITTER_URL},
                {NopenNewActivity.class, R.id.ll_new_aol, WebAppUrls.AOL_URL},
                {NopenNewActivity.class, R.id.ll_new_fb, WebAppUrls.FACE_BOOK_URL},
                {PopaularActivity.class, R.id.ll_linkedin, WebAppUrls.LINKEDIN_URL},
                {PopaularActivity.class, R.id.ll_reddit, WebAppUrls.REDDIT_URL}};
        for (Object[] row : rows) {
            // The unchecked casts rely on the column order page, id, URL.
            Activity page = Robolectric.setupActivity((Class<? extends Activity>) row[0]);
            page.findViewById((Integer) row[1]).performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            // The extra is compared with equals against the WebAppUrls constant, so it must carry
            // that exact string.
            assertEquals(row[2], opened.getStringExtra(EXTRA_URL));
        }
        // Popular's back icon finishes the page, unlike Hot and New, whose icon restarts the home.
        Activity popular = Robolectric.setupActivity(PopaularActivity.class);
        popular.findViewById(R.id.iv_back).performClick();
        assertTrue(popular.isFinishing());
    }

    /**
     * The page loads its URL, keeps http(s) links inside, walks back through its history
     * before it leaves, and tells of a load error.
     */
    @Test
    public void webPageLoadsLinksAndWalksBack() {
        // The page is built from the intent startWebFreeActivity queued, so the test also checks
        // how that method packs the URL.
        WebViewActivity.startWebFreeActivity(RuntimeEnvironment.getApplication(), "https://start.example/");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_app);
        assertEquals("https://start.example/", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // true means the page's client takes the https link itself and loads it into the same
        // WebView, which lastLoadedUrl then shows; the mailto link returns false, so the client
        // does not load it.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://start.example/next"));
        assertEquals("https://start.example/next", shadowOf(web).getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(web, "mailto:someone@mail.example"));

        // Robolectric's WebView keeps no history of its own: record the two loads as a WebView does.
        shadowOf(web).pushEntryToHistory("https://start.example/");
        // With two entries, the first back must go back one step to the start URL and keep the
        // page open; the second, with nothing left to go back to, must finish it.
        shadowOf(web).pushEntryToHistory("https://start.example/next");
        page.onBackPressed();
        assertEquals("https://start.example/", web.getUrl());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // ERROR_HOST_LOOKUP stands for one failed load; the page must answer it with a toast of
        // this exact text.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://start.example/");
        assertEquals("Failed to open web page", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Settings and About show the version; About opens, Privacy views the policy.
     */
    @Test
    public void settingsOpensAboutAndPrivacy() {
        LatestSetActivity settings = Robolectric.setupActivity(LatestSetActivity.class);
        // Settings shows the app's version name, the same 1.0.5 as the splash.
        assertEquals("1.0.5", ((TextView) settings.findViewById(R.id.tv_version_name)).getText().toString());
        settings.findViewById(R.id.rl_about).performClick();
        assertEquals(LatestAboutActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Privacy starts no page of the app but an ACTION_VIEW intent with the policy URL as its
        // data, for whichever app handles it.
        settings.findViewById(R.id.rl_privacy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(StringUtils.PRIVACY_POLICY_URL, privacy.getDataString());

        LatestAboutActivity about = Robolectric.setupActivity(LatestAboutActivity.class);
        assertEquals("1.0.5", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        // About's back icon has its own id, iv_icom_back, not the list pages' iv_back, and only
        // finishes the page.
        about.findViewById(R.id.iv_icom_back).performClick();
        assertTrue(about.isFinishing());
    }
}
