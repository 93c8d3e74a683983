/*
 * Decides whether a package depends on one platform by scanning its declared activities for a
 * class name ending in WXEntryActivity. Its package name is passed up to the base set.
 */
package com.dream.multiple.space.latest.data.modes.ui;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

public class WechatPlatformInfo extends PlatformInfo {
    public WechatPlatformInfo() {
        super("com.tencent.mm");
    }


    @Override
    public boolean relyOnPlatform(PackageInfo info) {
        // activities is null when the PackageInfo was fetched without activity data or declares
        // none, and then the result is false.
        if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
                if (activity.name.endsWith("WXEntryActivity")) {
                    return true;
                }
            }
        }
        return false;
    }
}
