/*
 * Prefixes a task description's label with the virtual user's name in square brackets, so each
 * recent-tasks entry shows which virtual user it belongs to.
 */
package com.dream.multiple.space.latest.data.activitys.delegate;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import com.lody.virtual.client.hook.delegate.TaskDescriptionDelegate;
import com.lody.virtual.os.VUserManager;

/**
 * @description: 多开标识
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MyTaskDescriptionDelegate implements TaskDescriptionDelegate {

    @Override
    public ActivityManager.TaskDescription getTaskDescription(ActivityManager.TaskDescription oldTd) {
        ActivityManager.TaskDescription newTd = null;
        if (oldTd != null) {
            // Example: user name Work and label Chat give [Work] Chat; a null label counts as
            // empty and gives [Work] followed by a space.
            String prefix = "[" + VUserManager.get().getUserName() + "] ";
            String old = oldTd.getLabel() != null ? oldTd.getLabel() : "";
            // An already prefixed description is returned as is, so repeated calls never stack
            // prefixes; a null oldTd returns null.
            if (!old.startsWith(prefix)) {
                newTd = new ActivityManager.TaskDescription(prefix + old, oldTd.getIcon(), oldTd.getPrimaryColor());
            }else {
                newTd = oldTd;
            }
        }
        return newTd;
    }
}
