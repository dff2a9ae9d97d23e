/*
 * Checks that a video VIEW Intent from another app makes MainActivity play just that file through
 * VideoService and then finish. viewIntent first proves that the manifest routes such an Intent to
 * MainActivity. assertPlaysAlone checks both the shared AppSession playlist and the service's
 * ExoPlayer. The two tests differ in when the service connects: already bound before Main starts,
 * or connected by hand after Main is up, in which case Main must hold the request and play on
 * connection.
 */
package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.google.android.exoplayer2.ExoPlayer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: "Open with" a video file from another app. */
@RunWith(RobolectricTestRunner.class)
public class OpenWithTest extends ShellTest {

    private static Intent viewIntent(Uri video) {
        // Resolving the Intent through the package manager fails the test if the intent filter
        // stops matching video/mp4 views, and the first match must be MainActivity.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/mp4");
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(view, 0).get(0).activityInfo.name);
        return view;
    }

    private static void assertPlaysAlone(ExoPlayer player, Uri video) {
        AppSession session = AppSession.getInstance();
        // The playlist and the player must each hold only the opened clip, the player's URI must
        // equal the Intent's data, and play-when-ready must be set.
        assertEquals(1, session.playlist.size());
        assertEquals("clip.mp4", session.playlist.get(0).getTitle());
        assertEquals(1, player.getMediaItemCount());
        assertEquals(video, player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void viewIntentPlaysTheFileAsOneItemPlaylist() throws Exception {
        File clip = DeviceVideos.add("Download/clip.mp4", 2_000, 1024, 64, 64, 100);
        Uri video = Uri.fromFile(clip);
        VideoService service = Host.bindVideoService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, viewIntent(video)).setup().get();
        // Main asks for storage access on start; granting it and idling lets playback begin while
        // the service is already bound.
        Host.answerPermissionRequest(main, true);
        ShadowLooper.idleMainLooper();
        assertPlaysAlone(service.getExoPlayer(), video);
        assertTrue(main.isFinishing());
    }

    @Test
    public void viewIntentBeforeTheServiceConnectsPlaysOnConnection() throws Exception {
        File clip = DeviceVideos.add("Download/clip.mp4", 2_000, 1024, 64, 64, 100);
        Uri video = Uri.fromFile(clip);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName name = new ComponentName(app, VideoService.class);
        // Declaring VideoService unbindable stops the bind from connecting at start, so Main runs
        // with no service. Storage permissions are granted up front so that no request stands in
        // the way.
        shadowOf(app).declareComponentUnbindable(name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, viewIntent(video)).setup().get();
        // With no service, Main cannot play yet, so it stays open.
        assertFalse(main.isFinishing());

        // The system connects the service only now.
        VideoService service = Robolectric.buildService(VideoService.class).create().get();
        // The first recorded connection belongs to Main, and handing it the service's binder plays
        // the part of the late connection.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(name, service.onBind(new Intent()));
        ShadowLooper.idleMainLooper();
        assertPlaysAlone(service.getExoPlayer(), video);
        assertTrue(main.isFinishing());
    }
}
