/*
 * Tests the popup player started from a video's option sheet, and the controls of its window. The
 * first test shows that without overlay permission the system settings are opened for a result and
 * the popup appears once the permission is granted. The second test drags, resizes, pauses and
 * resumes the popup, moves to full screen, then closes a new popup. popup() finds the window
 * through the window manager, and drag sends raw touch events.
 */
package com.dallatro.video.player.downtool.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.google.android.exoplayer2.Player;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Job 13: "Play in popup" from a video's option sheet, and the popup window's controls. */
@RunWith(RobolectricTestRunner.class)
public class PopupPlayerTest extends PlaybackBase {

    @Test
    public void withoutOverlayPermissionTheSettingsAreAskedAndThePopupPlaysOnReturn() throws Exception {
        startApp("a.mp4", "b.mp4");
        // Overlays start disallowed, so the popup cannot open yet.
        ShadowSettings.setCanDrawOverlays(false);
        option("b.mp4", R.id.option_play_popup);

        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        // The request names this app's package so the settings open on its own entry.
        assertEquals("package:" + main.getPackageName(), asked.intent.getDataString());
        assertNull(popup());

        // The user allows it; the settings screen always answers RESULT_CANCELED.
        ShadowSettings.setCanDrawOverlays(true);
        // The test expects the popup even though the result is RESULT_CANCELED, so the permission
        // itself, not the result code, must decide.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, popup().getVisibility());
        assertEquals("b.mp4", playing());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void popupMovesResizesTogglesOpensFullScreenAndCloses() throws Exception {
        startApp("a.mp4", "b.mp4");
        ShadowSettings.setCanDrawOverlays(true);
        option("a.mp4", R.id.option_play_popup);
        View popup = popup();
        assertEquals("a.mp4", playing());
        playUntil(() -> player.getPlaybackState() == Player.STATE_READY, 500);

        // A drag of 40 by 70 pixels is expected to place the window at x 40, y 70.
        drag(popup.findViewById(R.id.layout_all_control_container), 40, 70);
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) popup.getLayoutParams();
        assertEquals(40, at.x);
        assertEquals(70, at.y);
        int width = at.width;
        popup.findViewById(R.id.btnResize).performClick();
        WindowManager.LayoutParams resized = (WindowManager.LayoutParams) popup.getLayoutParams();
        // Resize grows both sides and keeps the dragged position.
        assertTrue(resized.width > width && resized.height > at.height);
        assertEquals(40, resized.x);
        assertEquals(70, resized.y);

        popup.findViewById(R.id.btnPlayPause).performClick();
        assertFalse(player.getPlayWhenReady());
        popup.findViewById(R.id.btnPlayPause).performClick();
        assertTrue(player.getPlayWhenReady());

        playUntil(() -> player.getCurrentPosition() > 300, 1000);
        popup.findViewById(R.id.btnFullScreenMode).performClick();
        assertNull(popup());
        // The service is not an Activity, so follow reads the started Intent from the application.
        PlayVideoActivity screen = follow(service, PlayVideoActivity.class).get();
        playUntil(player::getPlayWhenReady, 500);
        assertEquals("a.mp4", playing());
        screen.finish();

        option("b.mp4", R.id.option_play_popup);
        // The new popup item must not inherit the last item's position of over 300 ms.
        assertEquals(0, AppSession.getInstance().startPosition);
        popup().findViewById(R.id.btnClosePopUp).performClick();
        assertNull(popup());
        assertFalse(player.getPlayWhenReady());
    }

    /** The popup as the window manager holds it, or null. */
    private View popup() {
        // Idling first applies any window additions or removals still pending on the main looper.
        ShadowLooper.idleMainLooper();
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        // The popup is told apart from other windows by its close button.
        for (View view : views) if (view.findViewById(R.id.btnClosePopUp) != null) return view;
        return null;
    }

    private static void drag(View view, int dx, int dy) {
        long now = SystemClock.uptimeMillis();
        // Down, move and up go straight to the view, 50 and 60 ms apart, moving from (100, 100) by
        // the given offset.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }
}
