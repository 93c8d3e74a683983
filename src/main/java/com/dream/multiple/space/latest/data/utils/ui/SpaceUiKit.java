package com.dream.multiple.space.latest.data.utils.ui;

import org.jdeferred.android.AndroidDeferredManager;

public class SpaceUiKit {
    private static final AndroidDeferredManager sDeferredManager = new AndroidDeferredManager();

    /**
     * Runs work off the main thread; its done callbacks come back on the main thread.
     */
    public static AndroidDeferredManager defer() {
        return sDeferredManager;
    }

    public static void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
