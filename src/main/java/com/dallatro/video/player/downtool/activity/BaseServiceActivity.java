/*
 * Starts and binds the video playback service when the activity is created, and resumes playback
 * once the overlay permission allows it. The service connection stores the bound service in the
 * AppSession singleton. It then resumes playback if overlay access was already granted. If the
 * session flags a pending playback, it plays from position 0, checks the overlay permission and
 * closes the activity. Every playback call goes through the session's videoService, so it works
 * only after onServiceConnected has run. Configuration changes pass the new orientation on to
 * currentFragment.
 */
package com.dallatro.video.player.downtool.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.video.player.downtool.fragments.AbstractFileListFragment;
import com.dallatro.video.player.downtool.fragments.DownloadedVideosFragment;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.util.ArrayList;

public abstract class BaseServiceActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance. It is assigned before the start is tried, and
     * resumePlayback treats a non-null value as a sign that a start happened.
     */
    protected static Intent serviceIntent;
    /**
     * Defaults to a DownloadedVideosFragment, and receives orientation changes from
     * onConfigurationChanged.
     */
    public AbstractFileListFragment currentFragment = new DownloadedVideosFragment();
    AppSession appState = AppSession.getInstance();
    /**
     * Set only when the overlay settings screen returns. Later connections then resume playback
     * straight away.
     */
    boolean overlayGranted = false;
    /**
     * True when bindService accepted the binding, and cleared on disconnect. onDestroy unbinds
     * only while it is true.
     */
    boolean serviceBound = false;
    /**
     * The same code is compared in onActivityResult to recognise the return from the overlay
     * settings screen.
     */
    int overlayRequestCode = 1;
    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder iBinder) {
            // The cast holds only for the LocalBinder that VideoService returns when bound in the
            // same process.
            VideoService.LocalBinder localBinder = (VideoService.LocalBinder) iBinder;
            AppSession.getInstance().videoService = localBinder.getService();
            if (overlayGranted) {
                resumePlayback();
            }
            // The flag is cleared before playing, so a later reconnection does not replay.
            // ensureOverlayPermission may then resume at appState.startPosition before the
            // activity finishes.
            if (appState.pendingPlayback) {
                appState.pendingPlayback = false;
                appState.videoService.playVideo(0, false);
                ensureOverlayPermission(BaseServiceActivity.this, true);
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
        }
    };

    /**
     * If startService throws IllegalStateException, the method returns without binding and
     * serviceBound stays false. BIND_AUTO_CREATE creates the service if it is not running.
     */
    public void startAndBindService() {
        serviceIntent = new Intent(this, VideoService.class);
        try {
            startService(serviceIntent);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        serviceBound = bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @SuppressLint("NewApi")
    public void ensureOverlayPermission(Context context, boolean showRequest) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            resumePlayback();
        } else if (Settings.canDrawOverlays(context)) {
            resumePlayback();
        } else if (showRequest) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())), overlayRequestCode);
        }
    }

    /**
     * Uses the session's videoService, which exists only after onServiceConnected. The
     * serviceIntent check only shows that a start was attempted.
     */
    public void resumePlayback() {
        if (serviceIntent != null) {
            AppSession.getInstance().videoService.playVideo(appState.startPosition, true);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == overlayRequestCode) {
            overlayGranted = true;
            resumePlayback();
        }
    }

    public void onMediaListReady(ArrayList<DownloadEntry> videos) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (currentFragment != null) {
            currentFragment.onOrientationChanged(configuration.orientation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAndBindService();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unbinds when this activity bound, connected or not. Any exception from unbinding,
            // such as the connection not being registered, is swallowed.
            if (serviceBound) {
                unbindService(serviceConnection);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
