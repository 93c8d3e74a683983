/*
 * Shows the home: a list of apps under a loading bar, buttons that change the list or open the
 * middle page, and a bottom menu of pages. On create, and on each tap of the storage button, it
 * builds a ListAppPresenterImpl with this screen as its view and calls start(). As the view,
 * startLoading() shows the bar, and loadFinish() hides it and puts a new adapter on the list. The
 * first load, with no folder, lists installed apps; the storage button asks for the .apk files of
 * the external storage folder.
 */
package com.dream.multiple.space.latest.data.activitys.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dream.multiple.space.latest.data.R;
import com.dream.multiple.space.latest.data.modes.AppInfo;
import com.dream.multiple.space.latest.data.utils.ui.middlepage.MiddlePageActivity;
import com.dream.multiple.space.latest.data.utils.ui.middlepage.MiddlePageAdapter;

import java.util.List;

import dranelia.latestapps.activitys.OutPageBaseActivity;

/**
 * The home: the list of apps, and the bottom menu that opens the other pages.
 */
public class ZhyuGuideActivity extends BaseActivity implements ListAppContract.ListAppView, View.OnClickListener {

    private ListAppContract.ListAppPresenter mPresenter;
    private ProgressBar mLoading;
    private RecyclerView mAppList;

    public static void goHome(Activity activity) {
        activity.startActivity(new Intent(activity, ZhyuGuideActivity.class));
    }

    /**
     * Opens a page of the bottom menu. A page that is already open, such as the home under Hot,
     * comes back to the front instead of opening a second time.
     */
    public static void onBottomMenuClicked(Activity activity, Class<?> page) {
        Intent intent = new Intent(activity, page);
        // With CLEAR_TOP and SINGLE_TOP, a page already in the task is reused and every page above
        // it is finished; from home → Hot → New, tapping Hot closes New and brings Hot back
        // through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        mLoading = findViewById(R.id.pb_loading);
        mAppList = findViewById(R.id.rv_app_list);
        // A RecyclerView shows no rows until it has a layout manager; this one stacks the rows
        // vertically.
        mAppList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_storage_apps).setOnClickListener(this);
        findViewById(R.id.tv_all_apps).setOnClickListener(this);
        findViewById(R.id.menu_hot).setOnClickListener(this);
        findViewById(R.id.menu_new).setOnClickListener(this);
        findViewById(R.id.menu_popular).setOnClickListener(this);
        findViewById(R.id.menu_settings).setOnClickListener(this);
        // No folder is passed here, so the first list is the installed apps.
        new ListAppPresenterImpl(this, this, null).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_storage_apps:
                // Each tap makes a fresh presenter for the external storage folder, and the list
                // is replaced by that folder's readable .apk files once the scan ends.
                new ListAppPresenterImpl(this, this, Environment.getExternalStorageDirectory()).start();
                break;
            case R.id.tv_all_apps:
                Intent intent = new Intent(this, MiddlePageActivity.class);
                // Marks the middle page as opened from the home, so its back button only closes it
                // instead of opening the splash.
                intent.putExtra(OutPageBaseActivity.IS_FROM_MAIN, true);
                startActivity(intent);
                break;
            case R.id.menu_hot:
                onBottomMenuClicked(this, HotActivity.class);
                break;
            case R.id.menu_new:
                onBottomMenuClicked(this, NopenNewActivity.class);
                break;
            case R.id.menu_popular:
                onBottomMenuClicked(this, PopaularActivity.class);
                break;
            case R.id.menu_settings:
                onBottomMenuClicked(this, LatestSetActivity.class);
                break;
        }
    }

    @Override
    public void startLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFinish(final List<AppInfo> infoList) {
        mLoading.setVisibility(View.GONE);
        // A new adapter is made for each load rather than changing the old one's data; row i shows
        // the name and icon of infoList.get(i). No item click listener is set, so tapping a row
        // does nothing.
        mAppList.setAdapter(new MiddlePageAdapter(infoList, R.layout.item_messenger_list) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(infoList.get(position).name);
                ((ImageView) holder.getView(R.id.iv_app)).setImageDrawable(infoList.get(position).icon);
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(ListAppContract.ListAppPresenter presenter) {
        mPresenter = presenter;
    }
}
