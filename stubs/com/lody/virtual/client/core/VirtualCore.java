package com.lody.virtual.client.core;

import android.content.Context;

import com.lody.virtual.client.hook.delegate.TaskDescriptionDelegate;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the app-virtualization engine, which is not rebuilt here: startup() marks the
 * engine as launched and wakes whoever waits for it, and it keeps the task description delegate
 * that the app registers, for the engine to call on a cloned app's task label.
 */
public class VirtualCore {
    private static final VirtualCore sCore = new VirtualCore();
    private final CountDownLatch mLaunched = new CountDownLatch(1);
    private TaskDescriptionDelegate mTaskDescriptionDelegate;

    public static VirtualCore get() {
        return sCore;
    }

    public void startup(Context context) {
        mLaunched.countDown();
    }

    public boolean isEngineLaunched() {
        return mLaunched.getCount() == 0;
    }

    /**
     * Blocks until startup() has run.
     */
    public void waitForEngine() {
        try {
            mLaunched.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void setTaskDescriptionDelegate(TaskDescriptionDelegate delegate) {
        mTaskDescriptionDelegate = delegate;
    }

    public TaskDescriptionDelegate getTaskDescriptionDelegate() {
        return mTaskDescriptionDelegate;
    }
}
