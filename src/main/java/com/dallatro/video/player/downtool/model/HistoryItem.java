package com.dallatro.video.player.downtool.model;

/**
 * One entry of the watch history: a video, stored like a favourite.
 */
public class HistoryItem extends DownloadEntry {
}
