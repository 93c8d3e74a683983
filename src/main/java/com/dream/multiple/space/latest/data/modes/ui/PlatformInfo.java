/*
 * Abstract base that stores the platform package names given to its constructor in a set, so
 * duplicates collapse. Subclasses decide whether a package relies on that platform.
 */
package com.dream.multiple.space.latest.data.modes.ui;

import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PlatformInfo {
    private final Set<String> platformPkgs = new HashSet<>();

    public PlatformInfo(String... platformPkgs) {
        Collections.addAll(this.platformPkgs, platformPkgs);
    }

    public abstract boolean relyOnPlatform(PackageInfo info);
}
