package com.dream.multiple.space.latest.data;

import android.app.Activity;
import android.app.Application;

import com.dream.multiple.space.latest.data.activitys.delegate.MyTaskDescriptionDelegate;
import com.dream.multiple.space.latest.data.activitys.ui.SplashActivity;
import com.lody.virtual.client.core.VirtualCore;

import dranelia.latestapps.receiver.OutPageReceiver;
import dranelia.latestapps.utils.PackageUtils;
import jonathanfinerty.once.Once;

/**
 * Readies, before any screen, what the screens and the ad library rely on: Once, the library's
 * stored values, the engine with its task label delegate, and the out pages.
 */
public class LatestApplication extends Application implements PackageUtils.App {

    @Override
    public void onCreate() {
        super.onCreate();
        Once.initialise(this);
        PackageUtils.init(this, this);
        VirtualCore.get().startup(this);
        VirtualCore.get().setTaskDescriptionDelegate(new MyTaskDescriptionDelegate());
        OutPageReceiver.register(this);
    }

    @Override
    public Class<? extends Activity> getSplashClass() {
        return SplashActivity.class;
    }
}
