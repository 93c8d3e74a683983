/*
 * Builds the app lists the home shows, each as an AppInfo holding package name, path, label and
 * icon. It draws on two sources: the packages installed on the device, and the .apk archives in
 * one folder. Both methods hand their scan to the shared deferred manager and return its promise,
 * so the package manager work runs off the main thread and callers get the list in a done
 * callback. toAppInfo is the single place where a package's fields become an AppInfo.
 */
package com.dream.multiple.space.latest.data.activitys.repo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dream.multiple.space.latest.data.modes.AppInfo;
import com.dream.multiple.space.latest.data.utils.ui.SpaceUiKit;

import org.jdeferred.Promise;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppRepository implements DualAppDataSource {

    /**
     * Used only for this app's own package name, so the installed list can leave it out; the
     * package manager comes from the context passed to each call.
     */
    private final Context mContext;

    public AppRepository(Context context) {
        mContext = context;
    }

    /**
     * The apps installed on the device, leaving out system apps and this app.
     */
    @Override
    public Promise<List<AppInfo>, Throwable, Void> getInstalledApps(Context context) {
        return SpaceUiKit.defer().when(() -> {
            PackageManager pm = context.getPackageManager();
            List<AppInfo> list = new ArrayList<>();
            // Flags 0 asks for basic package data only; each installed package is checked once, in
            // the order the package manager returns.
            for (PackageInfo pkg : pm.getInstalledPackages(0)) {
                ApplicationInfo ai = pkg.applicationInfo;
                // A package is skipped if it has FLAG_SYSTEM set or its name equals this app's;
                // when nothing is left the promise resolves to an empty list, not a failure.
                if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !pkg.packageName.equals(mContext.getPackageName())) {
                    list.add(toAppInfo(pm, ai, ai.sourceDir));
                }
            }
            return list;
        });
    }

    /**
     * The .apk files in rootDir that the package manager can read; other files are skipped.
     */
    @Override
    public Promise<List<AppInfo>, Throwable, Void> getStorageApps(Context context, File rootDir) {
        return SpaceUiKit.defer().when(() -> {
            PackageManager pm = context.getPackageManager();
            List<AppInfo> list = new ArrayList<>();
            // listFiles() gives null when rootDir is missing, is not a folder or can't be read;
            // that case, like an empty folder, resolves to an empty list. Subfolders are not
            // searched.
            File[] files = rootDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // The suffix check is case-sensitive, so a file named APP.APK is skipped;
                    // getPackageArchiveInfo gives null for a file it can't parse, such as a text
                    // file named notes.apk, and that file is dropped.
                    PackageInfo pkg = file.isFile() && file.getName().endsWith(".apk")
                            ? pm.getPackageArchiveInfo(file.getPath(), 0) : null;
                    if (pkg != null) {
                        // The label and icon are read from the archive itself.
                        pkg.applicationInfo.sourceDir = file.getPath();
                        pkg.applicationInfo.publicSourceDir = file.getPath();
                        list.add(toAppInfo(pm, pkg.applicationInfo, file.getPath()));
                    }
                }
            }
            return list;
        });
    }

    /**
     * The path is passed apart from ai so the storage list records the archive's own path, while
     * the installed list records the package's sourceDir.
     */
    private static AppInfo toAppInfo(PackageManager pm, ApplicationInfo ai, String path) {
        AppInfo info = new AppInfo();
        info.packageName = ai.packageName;
        info.path = path;
        info.name = ai.loadLabel(pm);
        info.icon = ai.loadIcon(pm);
        return info;
    }
}
