/*
 * Checks parts set up outside the screens: the task label delegate registered with VirtualCore at
 * application start, WechatPlatformInfo's check on a package's activities, and the analytics
 * reports and event ids. Each test builds its inputs itself and asserts on returned objects, logs
 * or ids, not on screen rows.
 */
package com.dream.multiple.space.latest.data;

import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import com.dream.multiple.space.latest.data.activitys.ui.LatestAboutActivity;
import com.dream.multiple.space.latest.data.modes.ui.WechatPlatformInfo;
import com.lody.virtual.client.core.VirtualCore;
import com.lody.virtual.client.hook.delegate.TaskDescriptionDelegate;
import com.lody.virtual.os.VUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

import dranelia.adspace.AdFactory;
import dranelia.latestapps.umeng.UmengReportHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EngineAndAnalyticsTest {

    /**
     * The delegate that the app registered at start puts the user's name in front of a task
     * label once.
     */
    @Test
    public void registeredDelegatePrefixesTaskLabelOnce() {
        // Getting the application ensures its onCreate has run, and with it the engine start and
        // the delegate registration.
        RuntimeEnvironment.getApplication();
        assertTrue(VirtualCore.get().isEngineLaunched());
        TaskDescriptionDelegate delegate = VirtualCore.get().getTaskDescriptionDelegate();
        ActivityManager.TaskDescription labelled = delegate.getTaskDescription(new ActivityManager.TaskDescription("Mail"));
        // The label becomes the user name in brackets, a space, then the old label.
        assertEquals("[" + VUserManager.get().getUserName() + "] Mail", labelled.getLabel());
        // A description already prefixed comes back as the same object, so running the delegate
        // again never adds a second prefix.
        assertSame(labelled, delegate.getTaskDescription(labelled));
        // A description with no label gets the prefix alone, trailing space included.
        assertEquals("[" + VUserManager.get().getUserName() + "] ",
                delegate.getTaskDescription(new ActivityManager.TaskDescription()).getLabel());
        // null in gives null out, with no exception.
        assertNull(delegate.getTaskDescription(null));
    }

    /**
     * An app relies on WeChat when one of its activities ends with WXEntryActivity.
     */
    @Test
    public void wechatRelianceFollowsEntryActivity() {
        PackageInfo info = new PackageInfo();
        // A fresh PackageInfo has no activities at all, which must count as not relying on WeChat.
        assertFalse(new WechatPlatformInfo().relyOnPlatform(info));
        ActivityInfo main = new ActivityInfo();
        main.name = "com.example.Main";
        info.activities = new ActivityInfo[]{main};
        // An activity whose name does not end with WXEntryActivity is not enough.
        assertFalse(new WechatPlatformInfo().relyOnPlatform(info));
        ActivityInfo entry = new ActivityInfo();
        entry.name = "com.example.wxapi.WXEntryActivity";
        info.activities = new ActivityInfo[]{main, entry};
        // Adding one activity whose name ends with WXEntryActivity is enough, whatever its package
        // part.
        assertTrue(new WechatPlatformInfo().relyOnPlatform(info));
    }

    /**
     * A page's show reaches the analytics SDK with its event id, key and value, and each ad
     * format and type has its own event id.
     */
    @Test
    public void reportsReachAnalytics() {
        Robolectric.setupActivity(LatestAboutActivity.class);
        boolean reported = false;
        // The report is found in the log under the MobclickAgent tag as the event id and then
        // {key=value}: event Activity, key AboutPage, value PageShow.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            reported |= item.msg.equals("Activity {AboutPage=PageShow}");
        }
        assertTrue(reported);

        Set<String> eventIds = new HashSet<>();
        for (AdFactory.ADType type : AdFactory.ADType.values()) {
            eventIds.add(UmengReportHelper.getBannerEventIdForAdType(type));
            eventIds.add(UmengReportHelper.getInterstitialEventIdForAdType(type));
            eventIds.add(UmengReportHelper.getNativeEventIdForAdType(type));
        }
        // Three formats per type, all distinct: with 4 ad types the set must hold 12 ids, and any
        // two equal ids would make it smaller.
        assertEquals(3 * AdFactory.ADType.values().length, eventIds.size());
    }
}
