/*
 * Holds one launchable app for the middle page as three values fixed in the constructor: the label
 * shown, the icon and the package name, read back through getters only.
 */
package com.dream.multiple.space.latest.data.utils.ui.middlepage;

import android.graphics.drawable.Drawable;

/**
 * One launchable app of the middle page.
 */
public class InstallAppBean {
    private final String appname;
    private final Drawable icon;
    private final String pname;

    public InstallAppBean(String appname, Drawable icon, String pname) {
        this.appname = appname;
        this.icon = icon;
        this.pname = pname;
    }

    public String getAppname() {
        return appname;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPname() {
        return pname;
    }
}
