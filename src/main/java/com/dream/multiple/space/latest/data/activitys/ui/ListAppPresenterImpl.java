/*
 * Loads the app list for the view through an AppRepository. It takes installed apps when no source
 * file is given, and storage apps from that file otherwise. start puts the view into its loading
 * state, then delivers the promise result to loadFinish.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.app.Activity;

import com.dream.multiple.space.latest.data.activitys.repo.AppRepository;
import com.dream.multiple.space.latest.data.activitys.repo.DualAppDataSource;
import com.dream.multiple.space.latest.data.modes.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

class ListAppPresenterImpl implements ListAppContract.ListAppPresenter {

    private Activity mActivity;
    private ListAppContract.ListAppView mView;
    private DualAppDataSource mRepository;

    /**
     * Source to scan; null selects installed apps instead.
     */
    private File from;


    ListAppPresenterImpl(Activity context,
                         ListAppContract.ListAppView listAppView,File fromWhere) {
        this.mActivity = context;
        this.mView = listAppView;
        mRepository = new AppRepository(context);
        // The view receives this presenter here and again in start.
        mView.setPresenter(this);
        from=fromWhere;
    }

    @Override
    public void start() {
        mView.setPresenter(this);
          // Loading is shown before the query starts, so the later loadFinish from the done or
          // fail callback ends it.
          mView.startLoading();
       // A failed query shows an empty list, so the view leaves its loading state.
       FailCallback<Throwable> showNone = new FailCallback<Throwable>() {
           @Override
           public void onFail(Throwable result) {
               mView.loadFinish(new ArrayList<AppInfo>());
           }
       };
       // Both branches share showNone. The done callbacks pass the repository's list straight to
       // the view.
       if(from==null){
           Promise<List<AppInfo>, Throwable, Void> installedApps = mRepository.getInstalledApps(mActivity);
           installedApps.done(new DoneCallback<List<AppInfo>>() {
               @Override
               public void onDone(List<AppInfo> result) {
                   mView.loadFinish(result);
               }
           }).fail(showNone);
       }else{
           Promise<List<AppInfo>, Throwable, Void> storageApps = mRepository.getStorageApps(mActivity,from);
           storageApps.done(new DoneCallback<List<AppInfo>>() {
               @Override
               public void onDone(List<AppInfo> result) {
                   mView.loadFinish(result);
               }
           }).fail(showNone);
       }

    }
}
