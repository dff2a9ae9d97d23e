package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.sparkle.utils.AdConfig;
import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.utils.AppPrefs;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the shell tests share: a fresh process's state, the app's start, and a user's taps. */
public abstract class ShellTest {

    /** The app's singletons outlive a test in Robolectric's sandbox; a new process has none of it. */
    @Before
    @After
    public void freshProcess() {
        AppSession session = AppSession.getInstance();
        session.videoService = null;
        session.pendingPlayback = false;
        session.currentItem = null;
        session.playlist = new ArrayList<>();
        AdConfig.commonFeatureHideList.clear();
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        DeviceVideos.install();
    }

    /** The launcher's start: the service bound as the system does, MainActivity, storage allowed. */
    static MainActivity startMain() {
        return launch().get();
    }

    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> main = Host.start(null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The screen that from started last, checked to be a type. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Follows the Intent that from started into the screen it names. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The titles the Video tab shows. */
    static List<String> videoTab(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        if (list == null || list.getAdapter() == null) return new ArrayList<>();
        return Host.titles(list);
    }

    /** Runs the action with System.exit refused; returns the status it was called with, or null. */
    @SuppressWarnings("removal")
    static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit refused by the test");
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
            // the process would have ended here
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }
}
