/*
 * Mutable data holder for one app entry: its label, icon, package name, path, clone count and a
 * fast-open flag.
 */
package com.dream.multiple.space.latest.data.modes;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public String path;

    public  CharSequence name;

    public  Drawable icon;

    public String packageName;

    public  int cloneCount;

    public  boolean fastOpen;

}
