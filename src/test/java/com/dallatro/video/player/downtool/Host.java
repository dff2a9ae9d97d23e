package com.dallatro.video.player.downtool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.service.VideoService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Robolectric as the app's host: the part Android itself plays when the app starts, and lays its lists out. */
public final class Host {

    private Host() {
    }

    /** Creates VideoService and hands its binder to the app's bindService, as the system does. */
    public static VideoService bindVideoService() {
        Application app = RuntimeEnvironment.getApplication();
        VideoService service = Robolectric.buildService(VideoService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VideoService.class), service.onBind(new Intent()));
        return service;
    }

    /**
     * The app's start as the launcher does it (with the intent given, or none): VideoService bound,
     * MainActivity shown, the storage permission allowed, its first fragment in place.
     */
    public static ActivityController<MainActivity> start(Intent intent) {
        bindVideoService();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        answerPermissionRequest(main.get(), true);
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.fragment) != null, 5000);
        return main;
    }

    /** Answers the activity's last runtime-permission request as the system's dialog would. */
    public static void answerPermissionRequest(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? 0 : -1);
        if (granted) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * Runs the main looper until the condition holds: work the app posts from its own threads
     * (the video loader, ffmpeg, network calls) lands there. Fails after timeoutMs.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out and returns its rows that show a view with this id (ad slots have none). */
    public static List<View> rows(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) out.add(list.getChildAt(i));
        }
        return out;
    }

    public static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list, id)) out.add(text(row, id));
        return out;
    }

    public static List<String> titles(RecyclerView list) {
        return texts(list, R.id.txtVideoTitle);
    }

    public static View row(RecyclerView list, String title) {
        for (View row : rows(list, R.id.txtVideoTitle)) {
            if (text(row, R.id.txtVideoTitle).equals(title)) return row;
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
