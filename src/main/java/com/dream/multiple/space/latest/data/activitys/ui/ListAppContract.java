/*
 * Pairs the app-list view with its presenter: the presenter's start leads the view through
 * startLoading, then loadFinish with the resulting AppInfo list.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import com.dream.multiple.space.latest.data.activitys.latest.BasePresenter;
import com.dream.multiple.space.latest.data.activitys.latest.BaseView;
import com.dream.multiple.space.latest.data.modes.AppInfo;

import java.util.List;

class ListAppContract {
    interface ListAppView extends BaseView<ListAppPresenter> {
        void loadFinish(List<AppInfo> infoList);
        void  startLoading();
    }

    interface ListAppPresenter extends BasePresenter {
    }
}
