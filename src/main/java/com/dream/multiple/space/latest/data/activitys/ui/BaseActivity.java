package com.dream.multiple.space.latest.data.activitys.ui;

import android.app.Activity;

/**
 * The back key goes through whenOnBackPressed(), which a screen overrides to do more than the
 * platform's back in realOnBackPressed().
 */
public class BaseActivity extends Activity {

    @Override
    public void onBackPressed() {
        whenOnBackPressed();
    }

    public void whenOnBackPressed() {
        realOnBackPressed();
    }

    protected void realOnBackPressed() {
        super.onBackPressed();
    }
}
