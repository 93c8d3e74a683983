/*
 * Presenter contract whose single start method begins the presenter's work.
 */
package com.dream.multiple.space.latest.data.activitys.latest;

public interface BasePresenter {
    void start();
}
