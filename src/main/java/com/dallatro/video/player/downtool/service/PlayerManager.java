package com.dallatro.video.player.downtool.service;

import android.content.Context;
import android.net.Uri;

import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * Owns the one ExoPlayer that the popup, the notification and the full-screen player share. It
 * plays AppSession's current item and starts it at AppSession's start position. Audio focus and
 * "becoming noisy" are left to VideoService.
 */
public class PlayerManager {

    private final ExoPlayer exoPlayer;

    public PlayerManager(Context context) {
        exoPlayer = new ExoPlayer.Builder(context.getApplicationContext()).build();
    }

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    /**
     * Playing as the user sees it: play was asked for and the item has neither ended nor stopped,
     * so a toggle while buffering pauses rather than asking to play again.
     */
    public boolean isPlaying() {
        int state = exoPlayer.getPlaybackState();
        return exoPlayer.getPlayWhenReady() && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }

    public void release() {
        exoPlayer.release();
    }

    /**
     * Loads AppSession's current item and prepares it. With resetPosition it starts at
     * AppSession.startPosition (milliseconds), otherwise at the player's current position; with
     * resetState the player is stopped first, dropping the old item's error and buffers. Nothing
     * happens without a current item.
     *
     * @param resetPosition start at AppSession.startPosition
     * @param resetState    stop the player before loading the item
     */
    public void preparePlayback(boolean resetPosition, boolean resetState) {
        AppSession session = AppSession.getInstance();
        MediaItem mediaItem = buildMediaItem(session.currentItem);
        if (mediaItem == null) {
            return;
        }
        if (resetState) {
            exoPlayer.stop();
        }
        if (resetPosition) {
            exoPlayer.setMediaItem(mediaItem, Math.max(0, session.startPosition));
        } else {
            exoPlayer.setMediaItem(mediaItem, false);
        }
        exoPlayer.prepare();
    }

    /**
     * Called before the popup closes and PlayVideoActivity opens: the position reached is kept as
     * AppSession.startPosition, so the full-screen player goes on from there.
     */
    public void prepareFullScreen() {
        if (exoPlayer.getCurrentMediaItem() != null) {
            AppSession.getInstance().startPosition = exoPlayer.getCurrentPosition();
        }
    }

    /**
     * A path with a scheme (content://, file://, http(s)://) is used as the URI; anything else
     * is a file path.
     */
    private static MediaItem buildMediaItem(DownloadEntry item) {
        if (item == null || item.getPath() == null || item.getPath().isEmpty()) {
            return null;
        }
        String path = item.getPath();
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(path));
        }
        return new MediaItem.Builder()
                .setUri(uri)
                .setMediaId(path)
                .build();
    }
}
