package com.dallatro.video.player.downtool.playback;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app started as a user starts it, with real short videos (made by Debian's ffmpeg) on the
 * device, so the service's ExoPlayer really prepares, plays and ends them (no codec renders them:
 * the tracks are skipped and the player's clock runs on Robolectric's).
 */
abstract class PlaybackBase {

    VideoService service;
    ExoPlayer player;
    MainActivity main;
    RecyclerView list;
    /** The length of each video startApp puts on the device. */
    int seconds = 1;

    @Before
    public void freshProcess() throws Exception {
        // AppSession and SettingsHelper live as long as the process: each test starts a new one.
        for (Class<?> type : new Class<?>[]{AppSession.class, SettingsHelper.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void stopService() {
        if (service != null) service.onDestroy();
    }

    /** Puts the videos on the device, starts the app and waits for the Video tab to list them. */
    void startApp(String... names) throws Exception {
        DeviceVideos.install();
        for (int i = 0; i < names.length; i++) {
            if (names[i].startsWith("broken")) {
                // Not a video: the player fails to read it.
                DeviceVideos.add("Movies/" + names[i], 1000, 4096, 64, 64, 100 + i);
                continue;
            }
            DeviceVideos.video("Movies/" + names[i], seconds, 100 + i);
        }
        main = Host.start(null).get();
        service = AppSession.getInstance().videoService;
        player = service.getExoPlayer();
        list = main.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter() != null && Host.titles(list).size() == names.length, 5000);
    }

    /** Opens a row's option sheet and taps one of its options. */
    void option(String title, int optionId) {
        Host.row(list, title).findViewById(R.id.imageViewOption).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(optionId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Follows the Intent that was started from the context, as the system would. */
    <T extends Activity> ActivityController<T> follow(Context from, Class<T> type) {
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf((Application) from.getApplicationContext()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The file name of the item in the player, or null. */
    String playing() {
        ShadowLooper.idleMainLooper();
        MediaItem item = player.getCurrentMediaItem();
        return item == null ? null : Uri.parse(item.localConfiguration.uri.toString()).getLastPathSegment();
    }

    /** Lets the player run, 10 ms of its clock at a time, until the condition holds. */
    void playUntil(BooleanSupplier condition, long maxMs) throws InterruptedException {
        for (long t = 0; !condition.getAsBoolean(); t += 10) {
            if (t > maxMs) throw new AssertionError("not reached within " + maxMs + " ms of playback");
            ShadowLooper.idleMainLooper(10, MILLISECONDS);
            Thread.sleep(3);
        }
    }
}
