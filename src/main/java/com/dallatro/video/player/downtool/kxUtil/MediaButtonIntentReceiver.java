/*
 * Turns media-button broadcasts into commands by starting VideoService with ACTION_BLUETOOTH and
 * the command in EXTRA_COMMAND. Stop, next and previous keys are sent at once. Presses of the
 * headset hook or play/pause key are counted in static fields and passed through a delayed Handler
 * message, so one, two or three quick presses become toggle-pause, next or previous. A partial
 * wake lock is held while such a message waits, and the handler releases it once no press message
 * is pending. handleMediaButtonIntent can be called directly as well as from onReceive.
 */
package com.dallatro.video.player.downtool.kxUtil;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.dallatro.video.player.downtool.service.VideoService;

public class MediaButtonIntentReceiver extends BroadcastReceiver
{
    public static final String TAG = MediaButtonIntentReceiver.class.getSimpleName();
    private static final boolean DEBUG = false;
    /**
     * What code of the delayed press message; the press count travels in arg1 and the Context in
     * obj.
     */
    private static final int MSG_HEADSET_DOWN = 2;
    /**
     * Milliseconds a press may follow the previous one and still join its count; also the wait
     * before one or two presses are acted on.
     */
    private static final int DOUBLE_CLICK_WINDOW = 400;
    /**
     * Shared across calls; created lazily and set back to null on release, so the next press makes
     * a new one.
     */
    private static PowerManager.WakeLock wakeLock = null;
    /**
     * Presses so far in the current run; reset after three presses or when a press comes too late.
     */
    private static int clickCount = 0;
    private static long lastClickTime = 0;

    /**
     * Acquires the wake lock, then queues the message after timeOut ms. The lock is not reference
     * counted, so repeated acquires just renew its 10-second timeout and a single release frees
     * it.
     */
    @SuppressLint("InvalidWakeLockTag")
    private static void sendMessageWithWakeLock(Context context, Message message, long timeOut) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Music Player headset button");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(10000);
        handler.sendMessageDelayed(message, timeOut);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that first
     * loads this class. It maps the final press count to a command, then releases the wake lock if
     * nothing else waits; counts outside 1 to 3 send nothing.
     */
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_HEADSET_DOWN) {
                String command = null;
                switch (msg.arg1) {
                    case 1:
                        command = VideoService.ACTION_TOGGLE_PAUSE;
                        break;
                    case 2:
                        command = VideoService.ACTION_NEXT;
                        break;
                    case 3:
                        command = VideoService.ACTION_PREVIOUS;
                        break;
                }
                if (command != null) {
                    sendCommand((Context) msg.obj, command);
                }
            }
            releaseIfIdle();
        }
    };

    /**
     * Returns true only for a key-down with no repeat of a known key, which tells onReceive to
     * consume the broadcast; key-ups, repeats and other keys return false.
     */
    public static boolean handleMediaButtonIntent(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return false;
        }
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (keyEvent == null) {
            return false;
        }
        int keyCode = keyEvent.getKeyCode();
        int keyAction = keyEvent.getAction();
        long eventTime = keyEvent.getEventTime();

        String command = null;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_STOP:
                command = VideoService.ACTION_STOP;
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                command = VideoService.ACTION_TOGGLE_PAUSE;
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                command = VideoService.ACTION_NEXT;
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                command = VideoService.ACTION_PREVIOUS;
                break;
        }
        if (command != null) {
            if (keyAction == KeyEvent.ACTION_DOWN) {
                if (keyEvent.getRepeatCount() == 0) {
                    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        // Example: presses at 1000 and 1200 ms. The first finds a large gap,
                        // resets the count and queues count 1 for 400 ms later. The second is
                        // within 400 ms, so it cancels that message and queues count 2, which
                        // becomes next. A third press before 1600 ms queues count 3 with no delay,
                        // giving previous, and clears the count.
                        long timeFromLastClick = eventTime - lastClickTime;
                        if (timeFromLastClick >= DOUBLE_CLICK_WINDOW) {
                            clickCount = 0;
                        }
                        clickCount++;
                        // Dropping the pending message means only the last count of a run reaches
                        // the handler.
                        handler.removeMessages(MSG_HEADSET_DOWN);
                        Message message = handler.obtainMessage(MSG_HEADSET_DOWN, clickCount, 0, context);
                        long delay = clickCount < 3 ? DOUBLE_CLICK_WINDOW : 0;
                        if (clickCount >= 3) {
                            clickCount = 0;
                        }
                        lastClickTime = eventTime;
                        sendMessageWithWakeLock(context, message, delay);
                    } else {
                        sendCommand(context, command);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Aborting an ordered broadcast keeps lower-priority receivers from also acting on a press
        // handled here.
        if (handleMediaButtonIntent(context, intent)) {
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
        }
    }

    static void releaseIfIdle() {
        releaseWakeLockIfIdle();
    }

    private static void releaseWakeLockIfIdle() {
        // A press that arrives during handling queues a new message, so the lock stays held until
        // that message is handled too.
        if (!handler.hasMessages(MSG_HEADSET_DOWN)) {
            if (wakeLock != null) {
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    private static void sendCommand(Context context, String command) {
        Intent intent = new Intent(context, VideoService.class);
        intent.setAction(VideoService.ACTION_BLUETOOTH);
        intent.putExtra(VideoService.EXTRA_COMMAND, command);
        context.startService(intent);
    }
}
