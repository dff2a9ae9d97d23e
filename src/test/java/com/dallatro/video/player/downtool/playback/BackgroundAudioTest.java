package com.dallatro.video.player.downtool.playback;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job 14: "Play as audio" from the option sheet: the media notification, media keys, audio focus. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundAudioTest extends PlaybackBase {

    @Test
    public void notificationShowsTheItemAndEachOfItsButtonsActs() throws Exception {
        startApp("a.mp4", "b.mp4", "c.mp4");
        List<String> order = Host.titles(list);
        option(order.get(1), R.id.option_play_audio);
        assertEquals(order.get(1), playing());
        Notification shown = notification(order.get(1));
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("/Movies/" + order.get(1)));
        assertEquals(4, shown.actions.length);
        assertArrayEquals(new int[]{0, 1, 2}, shown.extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));

        press(shown.actions[2]);
        assertEquals(order.get(2), playing());
        press(notification(order.get(2)).actions[0]);
        assertEquals(order.get(1), playing());
        press(notification(order.get(1)).actions[1]);
        assertFalse(player.getPlayWhenReady());
        press(notification(order.get(1)).actions[1]);
        assertTrue(player.getPlayWhenReady());
        press(notification(order.get(1)).actions[3]);
        assertFalse(player.getPlayWhenReady());
        assertNull(posted(order.get(1)));
    }

    @Test
    public void audioGoesOnThroughThePlaylistAtTheEndOfAnItem() throws Exception {
        startApp("a.mp4", "b.mp4");
        List<String> order = Host.titles(list);
        // One video watched a while in full screen; the other, played as audio next, starts at 0.
        Host.row(list, order.get(1)).performClick();
        ActivityController<PlayVideoActivity> screen = follow(main, PlayVideoActivity.class);
        playUntil(() -> player.getCurrentPosition() > 300, 1000);
        screen.pause().stop();
        option(order.get(0), R.id.option_play_audio);
        assertEquals(0, AppSession.getInstance().startPosition);
        playUntil(() -> order.get(1).equals(playing()), 3000);
        notification(order.get(1));
        press(notification(order.get(1)).actions[0]);
        assertEquals(order.get(0), playing());
    }

    @Test
    public void mediaKeysAndHeadsetPressesReachTheServiceThroughItsActiveSession() throws Exception {
        seconds = 20; // the presses take 500 ms each: no item ends meanwhile
        startApp("a.mp4", "b.mp4", "c.mp4");
        List<String> order = Host.titles(list);
        option(order.get(1), R.id.option_play_audio);
        assertTrue(session().isActive());
        notification(order.get(1));

        key(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals(order.get(2), playing());
        notification(order.get(2));
        key(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertEquals(order.get(1), playing());
        notification(order.get(1));
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(player.getPlayWhenReady());
        key(KeyEvent.KEYCODE_HEADSETHOOK);
        assertTrue(player.getPlayWhenReady());
        key(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_HEADSETHOOK);
        assertEquals(order.get(2), playing());
        notification(order.get(2));
        key(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_HEADSETHOOK);
        assertEquals(order.get(1), playing());
        notification(order.get(1));
        key(KeyEvent.KEYCODE_MEDIA_STOP);
        assertFalse(player.getPlayWhenReady());
        assertNull(posted(order.get(1)));
    }

    @Test
    public void focusLossPausesDuckingLowersTheVolumeAndBecomingNoisyPauses() throws Exception {
        startApp("a.mp4");
        Host.row(list, "a.mp4").performClick();
        PlayVideoActivity screen = follow(main, PlayVideoActivity.class).get();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        playUntil(() -> service.isPlaying(), 500);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, player.getVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, player.getVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.getPlayWhenReady());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.getPlayWhenReady());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.getPlayWhenReady());

        screen.findViewById(R.id.ivPlayPause).performClick();
        assertTrue(player.getPlayWhenReady());
        main.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());
    }

    /** The item whose notification was last awaited, and the album art it showed. */
    private String shownTitle;
    private Bitmap shownPicture;

    /**
     * Waits for the media notification of the playing item with this title, showing a picture made
     * from the service's album art. After a skip from another item it must be a new picture, as a
     * person sees it before pressing on: the new item's album-art load has called back and
     * re-posted, so it brings no notification back after a stop.
     */
    private Notification notification(String title) {
        boolean skipped = !title.equals(shownTitle);
        Notification[] found = new Notification[1];
        Host.waitFor(() -> (found[0] = posted(title)) != null && !(skipped && albumArt() == shownPicture)
                && madeFrom(found[0].getLargeIcon().getBitmap(), albumArt()), 5000);
        shownTitle = title;
        shownPicture = albumArt();
        return found[0];
    }

    /** The service's album art, which each load that calls back replaces. */
    private Bitmap albumArt() {
        try {
            Field field = VideoService.class.getDeclaredField("albumArt");
            field.setAccessible(true);
            return (Bitmap) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The notification shows copies, scaled down, of the service's album art. */
    private static boolean madeFrom(Bitmap shown, Bitmap picture) {
        for (Bitmap b = shown; b != null; b = shadowOf(b).getCreatedFromBitmap()) {
            if (b == picture) return true;
        }
        return false;
    }

    private Notification posted(String title) {
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            CharSequence shown = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (shown != null && title.equals(shown.toString())) return n;
        }
        return null;
    }

    /** A notification button: the system starts the service with the button's Intent. */
    private void press(Notification.Action action) {
        service.onStartCommand(shadowOf(action.actionIntent).getSavedIntent(), 0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** Presses the keys in quick succession, as media-button broadcasts, then lets 400 ms pass. */
    private void key(int... keyCodes) {
        startedServices();
        for (int keyCode : keyCodes) {
            long now = SystemClock.uptimeMillis();
            main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(main.getPackageName())
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0)));
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        for (Intent started : startedServices()) service.onStartCommand(started, 0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** The service starts asked for since the last call; the system hands each to onStartCommand. */
    private List<Intent> startedServices() {
        List<Intent> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(main.getApplication()).getNextStartedService()) != null) started.add(intent);
        return started;
    }

    /** The service's media session: the system routes media keys only to an active one. */
    private MediaSession session() throws Exception {
        Field field = VideoService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        return (MediaSession) field.get(service);
    }
}
