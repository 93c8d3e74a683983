package com.lody.virtual.client.hook.delegate;

import android.app.ActivityManager;

/**
 * Stand-in for the engine's hook (see VirtualCore): it hands a cloned app's task description to
 * the app, which returns the one to show.
 */
public interface TaskDescriptionDelegate {
    ActivityManager.TaskDescription getTaskDescription(ActivityManager.TaskDescription oldTaskDescription);
}
