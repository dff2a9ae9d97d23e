package com.dallatro.video.player.downtool.downloads;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** The way into the downloaders from the app's start, and what they hand DownloadManager. */
final class Downloader {

    private Downloader() {
    }

    /** Starts the app and opens the Downloader tab with the default bottom bar (IPTV off: bar 4). */
    static MainActivity openDownloaderTab() {
        MainActivity main = Host.start(null).get();
        View bar = main.findViewById(R.id.bottomBar4);
        if (bar.getVisibility() != View.VISIBLE) throw new AssertionError("bar 4 is not the one shown");
        bar.findViewById(R.id.navDownloader).performClick();
        Host.waitFor(() -> main.findViewById(R.id.llFacebook) != null, 5000);
        return main;
    }

    /** Taps a tile of the Downloader tab and returns the screen's Intent it starts. */
    static Intent tap(MainActivity main, int tileId) {
        main.findViewById(tileId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) throw new AssertionError("the tile started nothing");
        return intent;
    }

    /** Lays the list out on a phone-sized area and returns its rows. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The requests enqueued with DownloadManager so far, in order. */
    static List<DownloadManager.Request> enqueued() {
        ShadowDownloadManager dm = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        List<DownloadManager.Request> out = new ArrayList<>();
        for (long id = 0; out.size() < dm.getRequestCount(); id++) out.add(dm.getRequest(id));
        return out;
    }

    /** "url -> destination path" of each request enqueued so far. */
    static List<String> describeAll() {
        List<String> out = new ArrayList<>();
        for (DownloadManager.Request request : enqueued()) {
            ShadowDownloadManager.ShadowRequest r = shadowOf(request);
            // DownloadManager joins the folder and the sub-path with a "/" of its own
            out.add(r.getUri() + " -> " + new File(r.getDestination().getPath()).getPath());
        }
        return out;
    }
}
