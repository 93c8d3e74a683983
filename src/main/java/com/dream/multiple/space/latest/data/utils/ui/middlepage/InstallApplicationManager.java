package com.dream.multiple.space.latest.data.utils.ui.middlepage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

public class InstallApplicationManager {

    /**
     * The device's apps that have a launcher entry, as they were when the manager was made.
     */
    public final ArrayList<InstallAppBean> installedApps = new ArrayList<>();

    private InstallApplicationManager(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            installedApps.add(new InstallAppBean(info.loadLabel(pm).toString(), info.loadIcon(pm),
                    info.activityInfo.packageName));
        }
    }

    /**
     * A manager that holds the apps installed now.
     */
    public static InstallApplicationManager getInstance(Context context) {
        return new InstallApplicationManager(context);
    }
}
