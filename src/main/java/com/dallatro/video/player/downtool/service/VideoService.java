/*
 * Plays videos from the shared AppSession playlist through a PlayerManager-held ExoPlayer, while
 * showing them in a draggable floating overlay window and a media-style foreground notification.
 * Popup buttons, notification actions, started intents, media-session callbacks and audio-focus
 * changes all lead into handleAction. handleAction dispatches to pause, resume, next or previous,
 * then re-posts the notification. Moving between items always writes appSession.currentItem and
 * then calls playVideo, which re-prepares the player only when the path differs from
 * lastPlayedItem. onCreate must run before playVideo, handleAction or requestAudioFocus, because
 * it creates the media session, the settings helper, the notification manager and the audio
 * manager those methods read.
 */
package com.dallatro.video.player.downtool.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.CustomView.PlayPauseView;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.kxUtil.MediaButtonIntentReceiver;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.util.Random;

/**
 * Runs both as a started service, where actions arrive through onStartCommand, and as a bound
 * service, where LocalBinder hands out this instance. It also receives audio-focus changes for the
 * focus it requests.
 */
public class VideoService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public static final String PACKAGE_NAME = "com.dallatro.video.player.downtool";
    public final static String ACTION_BLUETOOTH = PACKAGE_NAME + ".video_service_blutooth";
    public static final String ACTION_TOGGLE_PAUSE = PACKAGE_NAME + ".togglepause";
    public static final String ACTION_PREVIOUS = PACKAGE_NAME + ".previous";
    public static final String ACTION_PREVIOUS_FORCE = PACKAGE_NAME + ".previous.force";
    public static final String ACTION_NEXT = PACKAGE_NAME + ".next";
    public static final String ACTION_CLOSE = PACKAGE_NAME + ".close";
    public static final String ACTION_REPEAT = PACKAGE_NAME + ".repeat";
    public static final String ACTION_SHUFFLE = PACKAGE_NAME + ".shuffle";
    public static final String ACTION_STOP = PACKAGE_NAME + ".stop";
    /**
     * ACTION_PAUSE and ACTION_PLAY join the package name with no separating dot, unlike the other
     * actions, so senders must use these constants rather than building the string themselves.
     */
    public static final String ACTION_PAUSE = PACKAGE_NAME + "pause";
    public static final String ACTION_PLAY = PACKAGE_NAME + "play";
    /**
     * The same id is used when createNotificationChannel registers the channel and when both
     * notification builders post to it, so the two must stay equal.
     */
    public static final String CHANNEL_ID = "id";
    public final static String EXTRA_COMMAND = "command";
    private static final int POPUP_HIDE_DELAY_MS = 4000;
    private static final float FULL_VOLUME = 1f;
    private static final float DUCK_VOLUME = 0.2f;
    /**
     * Once regenerateShuffle has run, this holds a permutation of playlist indices, where position
     * i names the i-th item to play. getShuffleIndex compares its length with the playlist size
     * and regenerates it when they differ.
     */
    public int[] shuffleOrder = new int[10];
    /**
     * A single drawable, shared by the popup button, that handleAction, playVideo and the popup
     * poller switch between its pause and play shapes.
     */
    public PlayPauseView playPauseView = new PlayPauseView();
    /**
     * Set from this instance's hashCode in the constructor. It is used by every later
     * startForeground and cancel call, while onCreate's first placeholder notification uses id 1.
     */
    int notificationId;
    SettingsHelper playAsAudioSetting;
    /**
     * The playing state the popup poller last drew. It redraws the button only when the player's
     * state differs from this value.
     */
    boolean wasPlaying = false;
    /**
     * Chosen in showPopup by API level before applyWindowSize builds layout params with it.
     */
    int windowType;
    ImageButton playPauseButton;
    Bitmap albumArt;
    PlayerView playerView;
    ImageView resizeButton, closeButton, fullScreenButton;
    RelativeLayout topControlLayout;
    View controlContainer;
    /**
     * applyWindowSize advances this before building params, so the first popup, starting from
     * SMALL, opens at the NORMAL size.
     */
    WindowSize windowSize = WindowSize.SMALL;
    AppSession appSession = AppSession.getInstance();
    private NotificationManagerCompat notificationManager;
    private PlayerManager playerManager;
    private WindowManager windowManager;
    private WindowManager.LayoutParams popupLayoutParams;
    private FrameLayout popupLayout;
    /**
     * Time of the last drag touch or play/pause toggle. The popup poller hides the controls once
     * 4000 ms have passed since it.
     */
    private long lastTouchTime;
    private AudioManager audioManager;
    private MediaSession mediaSession;

    /**
     * Pauses playback when the system broadcasts that audio is becoming noisy, and only if
     * something is playing. onCreate registers it and onDestroy unregisters it.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY) && isPlaying()) {
                pause();
            }
        }
    };
    /**
     * The item last prepared by playVideo. Its path decides whether a later playVideo call
     * re-prepares the player or leaves playback untouched.
     */
    private DownloadEntry lastPlayedItem = new DownloadEntry();
    /**
     * Set only by a transient focus loss that interrupted playback, so the next focus gain knows
     * to resume. A full loss or a gain clears it.
     */
    private boolean resumeOnFocus = false;
    private IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    /**
     * Fixed at the first built notification and passed to setWhen each time, so later rebuilds
     * keep the same timestamp.
     */
    private long notificationTime = 0;

    /**
     * Always wraps around. Example: with 5 items, index 4 gives 0. When getShuffleModeEnabled() is true, the end of
     * shuffleOrder (or an index of -1) gives shuffleOrder[0].
     */
    private int getNextIndex() {
        if (playerManager.getExoPlayer().getShuffleModeEnabled()) {
            if (getShuffleIndex() >= shuffleOrder.length - 1)
                return shuffleOrder[0];
            else
                return shuffleOrder[getShuffleIndex() + 1];
        } else {
            // getCurrentIndex returns -1 for an empty playlist, which turns into 0 here. For
            // example, the current item at 2 of 5 gives 3.
            int nextIndex = getCurrentIndex() + 1;
            return nextIndex < appSession.playlist.size() ? nextIndex : 0;
        }
    }

    /**
     * Unlike getNextIndex, -1 here means "stop after this item". When getShuffleModeEnabled() is true, the end of
     * shuffleOrder gives -1 instead of wrapping. Otherwise the last item gives -1 under
     * REPEAT_MODE_OFF and wraps to 0 in any other mode.
     */
    private int getAutoNextIndex() {
        int playNextIndex = 0;
        try {
            if (playerManager.getExoPlayer().getShuffleModeEnabled()) {
                if (getShuffleIndex() >= shuffleOrder.length - 1)
                    return -1;
                else
                    return shuffleOrder[getShuffleIndex() + 1];
            } else {
                // The loop runs to the end of the list, so if a path appears twice the last match
                // wins. If the current item is not found, the result stays 0 and playback restarts
                // from the first item. Example: the current item at 4 of 5 gives 5, which is not
                // below the size, so the result is -1 under REPEAT_MODE_OFF and 0 otherwise.
                for (int i = 0; i < appSession.playlist.size(); i++) {
                    if (appSession.currentItem.getPath().equals(appSession.playlist.get(i).getPath())) {
                        playNextIndex = i + 1;
                        if (playNextIndex >= appSession.playlist.size()) {
                            if (playerManager.getExoPlayer().getRepeatMode() == Player.REPEAT_MODE_OFF)
                                playNextIndex = -1;
                            else
                                playNextIndex = 0;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playNextIndex;
    }

    /**
     * Returns null for an empty playlist or for an index outside it. getNextIndex is evaluated
     * again at each check.
     */
    private DownloadEntry getNextVideo() {
        if (appSession.playlist.size() == 0 || getNextIndex() <= -1)
            return null;
        // Needed in shuffle mode: regenerateShuffle keeps the old array for lists of 0 or 1 items.
        // For example, a 4-entry order left over after the playlist shrinks to 1 item can name
        // index 3.
        if (getNextIndex() >= appSession.playlist.size())
            return null;
        return appSession.playlist.get(getNextIndex());
    }

    /**
     * Mirrors getNextIndex backwards. In shuffle mode, the start of shuffleOrder, or an index of
     * -1, wraps to its last entry; otherwise the first item wraps to the last. With an empty
     * playlist the linear branch gives -1 - 1 = -2, so it returns size - 1 = -1, which
     * getPreviousVideo rejects.
     */
    private int getPreviousIndex() {
        if (playerManager.getExoPlayer().getShuffleModeEnabled()) {
            if (getShuffleIndex() <= 0)
                return shuffleOrder[shuffleOrder.length - 1];
            else
                return shuffleOrder[getShuffleIndex() - 1];
        } else {
            int previousIndex = getCurrentIndex() - 1;
            return previousIndex < 0 ? appSession.playlist.size() - 1 : previousIndex;
        }
    }

    private DownloadEntry getPreviousVideo() {
        int index = getPreviousIndex();
        // As in getNextVideo: a shuffle order left from a longer playlist can point past its end.
        if (appSession.playlist.size() == 0 || index == -1 || index >= appSession.playlist.size())
            return null;
        return appSession.playlist.get(index);
    }

    /**
     * A null next item means there is nothing to advance to. Otherwise currentItem is replaced and
     * playVideo(0, false) re-prepares from the start without opening the popup.
     */
    private void playNext() {
        DownloadEntry nextItem = getNextVideo();
        if (nextItem == null)
            return;
        appSession.currentItem = getNextVideo();
        playVideo(0, false);
    }

    /**
     * The null checks cover calls made before showPopup has inflated the control views.
     */
    private void hideControls() {
        if (playPauseButton != null) {
            playPauseButton.setVisibility(View.GONE);
        }
        if (topControlLayout != null) {
            topControlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * prepareFullScreen runs before closePopup. When playAsAudioSetting is not active, closePopup
     * goes through ACTION_CLOSE, which also sets play-when-ready to false. The activity is then
     * started in front of any existing task.
     */
    private void openFullScreen(View v) {
        playerManager.prepareFullScreen();
        closePopup();
        Intent intent = new Intent(this, PlayVideoActivity.class);
        // NEW_TASK is required to start an activity from a service context. REORDER_TO_FRONT
        // brings an existing instance forward instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Records the state before the toggle, so the poller's next tick compares the new player state
     * against the old one.
     */
    private void onPlayPauseClick(View v) {
        if (playerManager != null) {
            wasPlaying = playerManager.isPlaying();
        }
        handleAction(ACTION_TOGGLE_PAUSE);
    }

    /**
     * Loads asynchronously. On success it stores the bitmap and re-posts the notification while
     * playAsAudioSetting.isActive(); a failure leaves albumArt unchanged. Returning false lets Glide
     * finish its normal handling.
     */
    private void loadAlbumArt(DownloadEntry entry) {
        try {
            // submit() starts the request without a view target, so the listener below is the only
            // thing that receives the bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(entry.getPath())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            albumArt = resource;
                            if (playAsAudioSetting.isActive()) {
                                // Glide calls back on its own thread; the player is read on the main one.
                                new Handler(Looper.getMainLooper()).post(() -> startForeground(notificationId, buildNotification()));
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }
                    }).submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the player does not exist yet or audio focus is refused.
     */
    private void resumePlayback() {
        if (playerManager != null) {
            if (requestAudioFocus()) {
                playerManager.setPlayWhenReady(true);
            }
        }
    }

    private void playPrevious() {
        DownloadEntry previousItem = getPreviousVideo();
        if (previousItem == null)
            return;
        appSession.currentItem = previousItem;
        playVideo(0, false);
    }

    private void removePopupView() {
        if (windowManager != null && popupLayout != null) {
            windowManager.removeView(popupLayout);
            // Clearing the field is what isPopupShowing and playVideo's popupLayout == null check
            // read. It also keeps removeView from being called twice on the same view.
            popupLayout = null;
        }
    }

    /**
     * The explicit component makes the tap reach this service's onStartCommand, which passes the
     * action to handleAction. All actions share request code 0, and the intents still stay
     * distinct because their actions differ.
     */
    private PendingIntent createActionIntent(String action) {
        ComponentName service = new ComponentName(this, VideoService.class);
        Intent intent = new Intent(action);
        intent.setComponent(service);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    // Switches the popup to the next of the three sizes, keeping its position.
    private void applyWindowSize(int x, int y) {
        // In landscape the height is read instead, so the base is the display's portrait width
        // either way. With a base of 1080: SMALL becomes NORMAL at 540x360; NORMAL becomes LARGE
        // at 675x450; LARGE becomes SMALL at 830x553. Each step keeps a 3:2 ratio.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (getApplicationContext().getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = Resources.getSystem().getDisplayMetrics().heightPixels;
        }

        if (windowSize == WindowSize.SMALL) {
            windowSize = WindowSize.NORMAL;
            popupLayoutParams = new WindowManager.LayoutParams(width / 2,
                    width / 3, windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            // START|TOP makes x and y offsets from the top-left corner, which the drag listener
            // and refreshPopupLayout rely on.
            popupLayoutParams.gravity = Gravity.START | Gravity.TOP;
            popupLayoutParams.x = x;
            popupLayoutParams.y = y;
        } else if (windowSize == WindowSize.NORMAL) {
            windowSize = WindowSize.LARGE;
            popupLayoutParams = new WindowManager.LayoutParams((int) (width / 1.6),
                    (int) (width / (1.6 * 1.5)), windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            popupLayoutParams.gravity = Gravity.START | Gravity.TOP;
            popupLayoutParams.x = x;
            popupLayoutParams.y = y;
        } else if (windowSize == WindowSize.LARGE) {
            windowSize = WindowSize.SMALL;
            popupLayoutParams = new WindowManager.LayoutParams((int) (width / 1.3),
                    (int) (width / (1.3 * 1.5)), windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            popupLayoutParams.gravity = Gravity.START | Gravity.TOP;
            popupLayoutParams.x = x;
            popupLayoutParams.y = y;
        }
    }

    /**
     * Media buttons sent to the session are forwarded to
     * MediaButtonIntentReceiver.handleMediaButtonIntent. Transport callbacks map onto this
     * service's own methods. The stop callback only removes the popup and leaves the player
     * running.
     */
    private void initMediaSession() {
        ComponentName mediaButtonReceiverComponent = new ComponentName(getApplicationContext(), MediaButtonIntentReceiver.class);
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.setComponent(mediaButtonReceiverComponent);
        PendingIntent mediaButtonReceiverPendingIntent;
        // The broadcast PendingIntent is built only on Android S and later. On older versions
        // setMediaButtonReceiver receives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mediaButtonReceiverPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            mediaButtonReceiverPendingIntent = null;
        }
        // The session must exist before buildNotification reads its token and before playVideo
        // activates it.
        mediaSession = new MediaSession(this, "Music Player");
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                return MediaButtonIntentReceiver.handleMediaButtonIntent(VideoService.this, mediaButtonIntent);
            }

            @Override
            public void onStop() {
                releasePlayerView();
            }

            @Override
            public void onPause() {
                pause();
            }

            @Override
            public void onSkipToNext() {
                playNext();
            }

            @Override
            public void onSkipToPrevious() {
                playPrevious();
            }

            @Override
            public void onPlay() {
                resumePlayback();
            }
        });
        mediaSession.setFlags(
                MediaSession.FLAG_HANDLES_MEDIA_BUTTONS |
                        MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS
        );
        mediaSession.setMediaButtonReceiver(mediaButtonReceiverPendingIntent);
    }

    private void showControls() {
        if (playPauseButton != null) {
            playPauseButton.setVisibility(View.VISIBLE);
        }
        if (topControlLayout != null) {
            topControlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In-place Fisher–Yates shuffle: it walks from the last index down and swaps each slot with a
     * random slot at or below it, so every permutation is equally likely. For example, with length
     * 4, i takes the values 3, 2 and 1.
     */
    private void shuffleArray(int[] ar) {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }

    /**
     * Any existing overlay is removed first, so at most one popup view is attached to the window
     * manager.
     */
    private void showPopup() {
        removePopupView();

        popupLayout = new FrameLayout(this) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return super.onInterceptTouchEvent(ev);
            }

        };
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with popupLayout as the root attaches the layout to it, so the lookups below
        // search inside the popup.
        View view = inflater.inflate(R.layout.popup_video, popupLayout);

        playerView = view.findViewById(R.id.player_view);
        // Binds the service's one ExoPlayer, so the overlay shows the same playback the
        // notification controls.
        playerView.setPlayer(playerManager.getExoPlayer());
        controlContainer = view.findViewById(R.id.layout_all_control_container);
        topControlLayout = view.findViewById(R.id.layout_control_top);
        fullScreenButton = view.findViewById(R.id.btnFullScreenMode);
        fullScreenButton.setOnClickListener(v -> openFullScreen(v));
        closeButton = view.findViewById(R.id.btnClosePopUp);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        resizeButton = view.findViewById(R.id.btnResize);
        resizeButton.setOnClickListener(v -> onResizeClick(v));
        playPauseButton = view.findViewById(R.id.btnPlayPause);
        playPauseButton.setImageDrawable(playPauseView);
        playPauseView.showPause(false);
        playPauseButton.setOnClickListener(v -> onPlayPauseClick(v));

        // On O and later overlays must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_SYSTEM_ALERT. windowType must be set before applyWindowSize builds params from it.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Advances windowSize and places the popup at the top-left. windowSize is not reset, so a
        // popup reopened later starts from the next size step.
        applyWindowSize(0, 0);
        windowManager.addView(popupLayout, popupLayoutParams);
        // Added hidden; playVideo makes it visible right after showPopup returns.
        popupLayout.setVisibility(View.GONE);

        setupDragListener();

        // A poller first run 500 ms after showing, then every 1000 ms. It hides idle controls and
        // keeps the play/pause drawable in step with the player.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Example: after a touch at time t, the controls disappear on the first tick after
                // t + 4000 ms.
                if (System.currentTimeMillis() - lastTouchTime > POPUP_HIDE_DELAY_MS) {
                    hideControls();
                }
                if (playerManager != null) {
                    if (wasPlaying != playerManager.isPlaying()) {
                        wasPlaying = playerManager.isPlaying();
                        if (wasPlaying) {
                            playPauseView.showPause(false);
                        } else {
                            playPauseView.showPlay(false);
                        }
                    }
                }
                // Each run schedules the next on controlContainer's handler.
                controlContainer.postDelayed(this, 1000);
            }
        };
        controlContainer.postDelayed(runnable, 500);
    }

    /**
     * Returns null while no album art is loaded yet; that call starts a load whose callback posts
     * the notification later. It also returns null when there is no current item. Callers must
     * handle null before passing the result to startForeground.
     */
    private Notification buildNotification() {

        if (albumArt == null) {
            loadAlbumArt(appSession.currentItem);
            return null;
        }
        if (AppSession.getInstance().currentItem == null)
            return null;

        DownloadEntry entry = AppSession.getInstance().currentItem;
        String path = entry.getPath();
        // The middle action's icon shows pause while playing and play otherwise, matching what
        // ACTION_TOGGLE_PAUSE will do.
        int pauseIcon = playerManager.isPlaying() ? R.drawable.ic_pause_white : R.drawable.ic_play_white;

        PendingIntent mainPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), PendingIntent.FLAG_MUTABLE);

        if (notificationTime == 0) {
            notificationTime = System.currentTimeMillis();
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(albumArt)
                .setContentIntent(mainPendingIntent)
                .setContentTitle(entry.getTitle())
                .setContentText(path)
                .setWhen(notificationTime)
                .addAction(R.drawable.ic_skip_previous_white, "", createActionIntent(ACTION_PREVIOUS))
                .addAction(pauseIcon, "", createActionIntent(ACTION_TOGGLE_PAUSE))
                .addAction(R.drawable.ic_skip_next_white, "", createActionIntent(ACTION_NEXT))
                .addAction(R.drawable.ic_btn_delete, "", createActionIntent(ACTION_CLOSE));

        // The MediaStyle is linked to the session token. Its compact view shows actions 0, 1 and 2
        // (previous, toggle, next), leaving close for the expanded view.
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession((MediaSessionCompat.Token.fromToken(mediaSession.getSessionToken())))
                .setShowActionsInCompactView(0, 1, 2));

        builder.setShowWhen(false);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        builder.build();
        // Tints the notification with the album art's vibrant color, falling back to the fixed
        // color when Palette finds no vibrant swatch.
        if (albumArt != null)
            builder.setColor(
                    androidx.palette.graphics.Palette.from(albumArt).generate().getVibrantColor(Color.parseColor("#403f4d"))
            );
        return builder.build();
    }

    /**
     * Up to API 22 the overlay permission is granted at install time, so only later versions need
     * the runtime check.
     */
    private boolean canDrawOverlays() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        } else {
            return Settings.canDrawOverlays(getApplicationContext());
        }
    }

    /**
     * Passes the current x and y so a resize keeps the top-left corner in place. The popup must
     * already be attached, since updateViewLayout is called on it; the resize button lives inside
     * the popup.
     */
    private void refreshPopupLayout() {
        if (popupLayoutParams != null) {
            applyWindowSize(popupLayoutParams.x, popupLayoutParams.y);
        } else {
            applyWindowSize(0, 0);
        }
        windowManager.updateViewLayout(popupLayout, popupLayoutParams);
    }

    /**
     * Ignored when the action is null or the player does not exist yet. STOP and CLOSE return early
     * so no notification is re-posted. Unknown actions skip the switch but still refresh the
     * notification.
     */
    public void handleAction(String action) {
        if (action != null && playerManager != null) {
            switch (action) {
                // STOP and CLOSE first detach and remove the overlay, then cancel the notification
                // and leave the foreground, and only then halt playback.
                case ACTION_STOP:
                case ACTION_CLOSE:
                    releasePlayerView();
                    notificationManager.cancel(notificationId);
                    stopForeground(true);
                    playerManager.setPlayWhenReady(false);
                    return;
                case ACTION_PREVIOUS:
                    playPrevious();
                    break;
                // PAUSE and PLAY arrive mainly from focus changes, so they set the drawable
                // directly instead of waiting for the poller.
                case ACTION_PAUSE:
                    pause();
                    playPauseView.showPlay(false);
                    break;
                case ACTION_PLAY:
                    resumePlayback();
                    playPauseView.showPause(false);
                    break;
                case ACTION_NEXT:
                    playNext();
                    break;
                case ACTION_TOGGLE_PAUSE:
                    // Picks pause or resume from the live state. Resetting lastTouchTime keeps the
                    // popup controls visible for another 4000 ms.
                    if (playerManager.isPlaying())
                        pause();
                    else
                        resumePlayback();
                    lastTouchTime = System.currentTimeMillis();
                    if (popupLayout != null) {
                        if (playerManager.isPlaying())
                            playPauseView.showPause(false);
                        else
                            playPauseView.showPlay(false);
                    }
                    break;
            }
            // The foreground notification is re-posted only while playAsAudioSetting.isActive().
            if (buildNotification() != null && playAsAudioSetting.isActive())
                startForeground(notificationId, buildNotification());
        }
    }

    public enum WindowSize {SMALL, NORMAL, LARGE}

    /**
     * Creates the PlayerManager only when it is missing, then attaches a listener. The listener
     * regenerates the shuffle order on shuffle toggles, advances on playback end, clears the
     * loading flag on the first frame and skips on errors.
     */
    public void initPlayer() {
        if (playerManager == null)
            playerManager = new PlayerManager(getApplicationContext());
        playerManager.getExoPlayer().addListener(new Player.Listener() {
            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                regenerateShuffle();
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When an item ends, the next one comes from getAutoNextIndex, where -1 means
                // stop. The bounds check covers a leftover shuffle order that is longer than the
                // playlist.
                if (playbackState == Player.STATE_ENDED && appSession.playlist.size() != 0 && getAutoNextIndex() != -1) {
                    if (getAutoNextIndex() >= appSession.playlist.size())
                        return;
                    appSession.currentItem = appSession.playlist.get(getAutoNextIndex());
                    playVideo(0, false);
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRenderedFirstFrame() {
                // Clears the shared loading flag once the first frame of video has been drawn.
                AppSession.getInstance().isLoading = false;
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // After a playback error it moves on through ACTION_NEXT, so the notification is
                // refreshed along with the skip.
                Player.Listener.super.onPlayerError(error);
                handleAction(ACTION_NEXT);
            }
        });
    }

    /**
     * Reports false before a player exists instead of failing.
     */
    public boolean isPlaying() {
        if (playerManager == null)
            return false;
        return playerManager.isPlaying();
    }

    /**
     * Only re-posts the foreground notification, and only when getPlaybackState() equals STATE_READY.
     */
    public void showNotificationIfReady() {
        if (playerManager.getExoPlayer().getPlaybackState() != Player.STATE_READY) {
            return;
        }
        if (buildNotification() != null)
            startForeground(notificationId, buildNotification());
    }

    /**
     * Only clears play-when-ready, so the position is kept. The popup poller redraws the button on
     * its next tick.
     */
    public void pause() {
        if (playerManager != null) {
            playerManager.setPlayWhenReady(false);
        }
    }

    /**
     * Does nothing without audio focus. The player is re-prepared only when lastPlayedItem's path
     * does not contain the current path, and then starts at startPosition. Calling again for the
     * same item can only show the popup.
     */
    public void playVideo(long startPosition, boolean isStartService) {
        if (!requestAudioFocus()) {
            return;
        }
        // Media keys reach only an active session.
        mediaSession.setActive(true);
        if (playerManager == null) {
            initPlayer();
        }
        // Compared by substring on the paths. A current path found inside lastPlayedItem's path
        // counts as the same item, so it is not re-prepared.
        if (!lastPlayedItem.getPath().contains(AppSession.getInstance().getCurrentPath())) {
            lastPlayedItem = AppSession.getInstance().currentItem;
            // The start position is written to the shared AppSession before preparePlayback runs.
            AppSession.getInstance().startPosition = startPosition;
            playerManager.preparePlayback(true, false);
            playerManager.setPlayWhenReady(AppSession.getInstance().resumeOnPrepare);

            if (playerManager.isPlaying()) {
                playPauseView.showPause(true);
            } else {
                playPauseView.showPlay(true);
            }

            // On M and later, art is loaded only with the storage-read permission; otherwise
            // albumArt is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    loadAlbumArt(AppSession.getInstance().currentItem);
                } else {
                    albumArt = null;
                }
            } else {
                loadAlbumArt(AppSession.getInstance().currentItem);
            }
        }

        // The popup opens only when the caller asks for it, none is showing yet, and the overlay
        // permission is held.
        if (isStartService && popupLayout == null) {
            if (canDrawOverlays()) {
                showPopup();
                if (popupLayout != null) {
                    popupLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Detaching the player from the view lets playback continue without the overlay's surface. The
     * overlay is then removed.
     */
    public void releasePlayerView() {
        if (playerView != null) {
            playerView.setPlayer(null);
            playerView = null;
        }
        removePopupView();
    }

    private void onCloseClick(View v) {
        closePopup();
    }

    /**
     * While playAsAudioSetting.isActive(), only the overlay is removed and playback continues.
     * Otherwise the service fully closes through ACTION_CLOSE.
     */
    public void closePopup() {
        if (playAsAudioSetting.isActive()) {
            removePopupView();
        } else {
            handleAction(ACTION_CLOSE);
        }
    }

    private void onResizeClick(View v) {
        refreshPopupLayout();
    }

    /**
     * On touch-down it records the window origin and the raw finger position. On each move the
     * window is set to that origin plus the finger's travel. Example: a window at (100, 200) with
     * the finger down at (300, 400), moved to (350, 380), lands at (150, 180).
     */
    private void setupDragListener() {
        controlContainer.setOnTouchListener(new View.OnTouchListener() {
            private int startWindowX;
            private int startWindowY;
            private float startRawX;
            private float startRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startWindowX = popupLayoutParams.x;
                        startWindowY = popupLayoutParams.y;
                        startRawX = event.getRawX();
                        startRawY = event.getRawY();
                        // A touch counts as activity, so the controls show again and their 4000 ms
                        // hide timer restarts.
                        lastTouchTime = System.currentTimeMillis();
                        showControls();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        popupLayoutParams.x = startWindowX + (int) (event.getRawX() - startRawX);
                        popupLayoutParams.y = startWindowY + (int) (event.getRawY() - startRawY);

                        if (popupLayout != null) {
                            windowManager.updateViewLayout(popupLayout, popupLayoutParams);
                        }
                        v.performClick();
                        break;
                    default:
                        // Up, cancel and other events return false, so they are not consumed here.
                        return false;
                }
                return true;
            }
        });
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    /**
     * A transient loss pauses and remembers to resume; a full loss abandons focus and forgets.
     * Ducking lowers the volume to 0.2. A gain either resumes a transiently paused item or
     * restores full volume after ducking.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (resumeOnFocus && !isPlaying()) {
                    handleAction(ACTION_PLAY);
                } else if (isPlaying()) {
                    setVolume(FULL_VOLUME);
                }
                resumeOnFocus = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                audioManager.abandonAudioFocus(this);
                resumeOnFocus = false;
                handleAction(ACTION_PAUSE);
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isPlaying()) {
                    resumeOnFocus = true;
                    handleAction(ACTION_PAUSE);
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                setVolume(DUCK_VOLUME);
                break;
        }
    }

    public ExoPlayer getExoPlayer() {
        return playerManager.getExoPlayer();
    }

    /**
     * Bound clients get this service instance directly and call its public methods.
     */
    public class LocalBinder extends Binder {
        public VideoService getService() {
            return VideoService.this;
        }
    }

    /**
     * Becomes the id for every later startForeground and cancel call.
     */
    public VideoService() {
        notificationId = hashCode();
    }

    public boolean isPopupShowing() {
        return popupLayout != null;
    }

    /**
     * True only when focus is granted. playVideo and resumePlayback stop early otherwise.
     * audioManager is set in onCreate, so this must not run before it.
     */
    public boolean requestAudioFocus() {
        final int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * The player and media session come first, because later code reads both. On O and later a
     * generic notification under id 1 puts the service in the foreground before any item plays.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
        initMediaSession();
        playAsAudioSetting = SettingsHelper.getInstance(this);
        notificationManager = NotificationManagerCompat.from(this);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, PendingIntent.FLAG_MUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Best Video Player App")
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setContentIntent(pendingIntent)
                    .build();
            startForeground(1, notification);
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        registerReceiver(noisyReceiver, noisyFilter);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        CharSequence name = "Music Player Background Service";
        // Low importance keeps the channel silent.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true);
        mChannel.enableVibration(false);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.createNotificationChannel(mChannel);
    }

    /**
     * A Bluetooth action carries the real command in the EXTRA_COMMAND extra; any other action is
     * itself the command. START_NOT_STICKY means the system does not recreate the service after
     * killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null && action.equals(ACTION_BLUETOOTH) && intent.getExtras() != null) {
                String commandName = intent.getExtras().getString(EXTRA_COMMAND);
                handleAction(commandName);
            } else {
                handleAction(action);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaSession.release();
        unregisterReceiver(noisyReceiver);
        playerManager.release();
        stopForeground(true);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
        releasePlayerView();
    }

    /**
     * Acts only when getPlaybackState() equals STATE_READY. Leaves the foreground state and cancels the
     * notification before resuming.
     */
    public void hideNotificationAndResume() {
        if (playerManager.getExoPlayer().getPlaybackState() != Player.STATE_READY) {
            return;
        }
        if (notificationManager != null) {
            stopForeground(true);
            notificationManager.cancel(notificationId);
            // Playback is stopped and then resumed through resumePlayback, which asks for audio
            // focus again before playing.
            playerManager.getExoPlayer().setPlayWhenReady(false);
            resumePlayback();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind when clients bind again, instead of
        // onBind.
        return true;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Called from the player listener's onShuffleModeEnabledChanged callback, so a new random order is drawn each time it
     * fires. Lists of 0 or 1 items keep the old array. Example: 4 items give [0,1,2,3], shuffled
     * to something like [2,0,3,1].
     */
    public void regenerateShuffle() {
        if (appSession.playlist.size() <= 1)
            return;
        shuffleOrder = new int[appSession.playlist.size()];

        for (int i = 0; i < appSession.playlist.size(); i++) {
            shuffleOrder[i] = i;
        }
        shuffleArray(shuffleOrder);
    }

    /**
     * Returns the position of the current item inside shuffleOrder, or -1 when the playlist is
     * empty or the item is not found. Example: with shuffleOrder [2,0,3,1] and the current item at
     * playlist index 3, it returns 2.
     */
    private int getShuffleIndex() {
        int currentItemPos = -1;

        // Resyncs the order after the playlist has changed size. For 0 or 1 items,
        // regenerateShuffle leaves the array as it was.
        if (shuffleOrder.length != appSession.playlist.size()) {
            regenerateShuffle();
        }

        if (appSession.playlist.size() == 0)
            return -1;

        for (int i = 0; i < appSession.playlist.size(); i++) {
            if (appSession.currentItem.getPath().equals(appSession.playlist.get(i).getPath())) {
                currentItemPos = i;
            }
        }

        if (currentItemPos == -1 || shuffleOrder.length == 0)
            return -1;

        for (int i = 0; i < shuffleOrder.length; i++) {
            if (currentItemPos == shuffleOrder[i]) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns -1 for an empty playlist. It skips null entries, and when there are duplicate paths
     * the last match wins. An item that is not found gives 0, the same as the first item.
     */
    public int getCurrentIndex() {
        int currentItemPos = 0;
        if (appSession.playlist.size() == 0)
            return -1;
        for (int i = 0; i < appSession.playlist.size(); i++) {
            if (appSession.playlist.get(i) != null) {
                if (appSession.currentItem.getPath().equals(appSession.playlist.get(i).getPath())) {
                    currentItemPos = i;
                }
            }
        }
        return currentItemPos;
    }

    /**
     * Ignored before the player exists. onAudioFocusChange calls it with 1.0 or 0.2.
     */
    public void setVolume(float v) {
        if (playerManager != null) {
            playerManager.setVolume(v);
        }
    }
}
