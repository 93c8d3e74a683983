/*
 * View contract that exposes its Activity and Context and accepts its presenter.
 */
package com.dream.multiple.space.latest.data.activitys.latest;

import android.app.Activity;
import android.content.Context;

public interface BaseView<T> {
    Activity getActivity();
    Context getContext();
    void setPresenter(T presenter);
}
