/*
 * Drives the home and the middle page under Robolectric and checks what their lists show and where
 * their taps lead. Apps are installed through the Screens helper before each screen is built, and
 * the home's background loads are awaited through it before any assertion on the list.
 */
package com.dream.multiple.space.latest.data;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.dream.multiple.space.latest.data.activitys.ui.SplashActivity;
import com.dream.multiple.space.latest.data.activitys.ui.ZhyuGuideActivity;
import com.dream.multiple.space.latest.data.utils.ui.StringAppConstants;
import com.dream.multiple.space.latest.data.utils.ui.middlepage.MiddlePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    /**
     * The home lists the installed apps but system apps and itself, then the .apk files of the
     * external storage folder that can be read.
     */
    @Test
    public void homeListsInstalledAppsThenStorageApks() throws Exception {
        // Of the three apps installed here, only the two with false are expected on the home, so
        // true is the case the system flag filter must drop.
        Screens.installApp("com.example.mail", "Mail", false);
        Screens.installApp("com.example.chat", "Chat", false);
        Screens.installApp("com.example.system", "System", true);
        File storage = Environment.getExternalStorageDirectory();
        // A real archive: the build's packed resources, whose label is this app's name, so the
        // storage list should show Multiple Space.
        Files.copy(Paths.get("target/resources.ap_"), new File(storage, "space.apk").toPath());
        // Text under an .apk name; the package manager can't parse it, so the storage scan must
        // skip it rather than fail.
        Files.write(new File(storage, "notes.apk").toPath(), "not an apk".getBytes());

        ZhyuGuideActivity home = Robolectric.setupActivity(ZhyuGuideActivity.class);
        ProgressBar loading = home.findViewById(R.id.pb_loading);
        RecyclerView list = home.findViewById(R.id.rv_app_list);
        // The list loads off the main thread; the wait ends when loadFinish has put an adapter on
        // it.
        Screens.await(() -> list.getAdapter() != null);
        assertEquals(View.GONE, loading.getVisibility());
        // Two rows: three installs minus the system one, and this app itself is left out too.
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.row(list, "Mail");
        Screens.row(list, "Chat");

        home.findViewById(R.id.tv_storage_apps).performClick();
        // The bar shows as soon as the load starts, before the scan ends.
        assertEquals(View.VISIBLE, loading.getVisibility());
        RecyclerView.Adapter<?> installed = list.getAdapter();
        // Each load puts a new adapter on the list, so a changed adapter marks the storage load as
        // finished.
        Screens.await(() -> list.getAdapter() != installed);
        // Two .apk files but only one readable: one row.
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.row(list, "Multiple Space");
    }

    /**
     * The middle page shows the launchable apps, launches a tapped one, and back opens the
     * splash saying where it came from; back from the home's grid only closes it.
     */
    @Test
    public void middlePageLaunchesAppsAndGoesBackToSplash() {
        Screens.installApp("com.example.mail", "Mail", false);
        Screens.installApp("com.example.chat", "Chat", false);
        // false means the page was not opened from the home, so its back button should go to the
        // splash.
        Intent intent = new Intent().putExtra("is_from_main", false);
        MiddlePageActivity page = Robolectric.buildActivity(MiddlePageActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.item_install_app);
        List<String> shown = Screens.texts(grid);
        assertTrue(shown.toString(), shown.contains("Mail") && shown.contains("Chat"));

        Screens.row(grid, "Chat").performClick();
        // The tapped row should start the launch of that app's package.
        Intent launched = shadowOf(page).getNextStartedActivity();
        assertEquals("com.example.chat", launched.getComponent().getPackageName());

        page.findViewById(R.id.back).performClick();
        Intent splash = shadowOf(page).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is told, by the page's simple class name, where it came from.
        assertEquals("MiddlePageActivity", splash.getStringExtra(StringAppConstants.FROM_CLASS_NAME));
        assertTrue(page.isFinishing());

        MiddlePageActivity fromHome = Robolectric.buildActivity(MiddlePageActivity.class,
                new Intent().putExtra("is_from_main", true)).setup().get();
        fromHome.findViewById(R.id.back).performClick();
        // Opened from the home, back starts no activity and only finishes the page.
        assertNull(shadowOf(fromHome).getNextStartedActivity());
        assertTrue(fromHome.isFinishing());
    }
}
