package com.dream.multiple.space.latest.data.activitys.repo;

import android.content.Context;

import com.dream.multiple.space.latest.data.modes.AppInfo;

import org.jdeferred.Promise;

import java.io.File;
import java.util.List;

/**
 * Where the apps that can be listed come from: the device, or .apk files in a folder.
 */
public interface DualAppDataSource {
    Promise<List<AppInfo>, Throwable, Void> getInstalledApps(Context context);

    Promise<List<AppInfo>, Throwable, Void> getStorageApps(Context context, File rootDir);
}
