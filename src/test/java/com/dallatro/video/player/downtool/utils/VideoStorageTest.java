package com.dallatro.video.player.downtool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dallatro.video.player.downtool.model.DownloadEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoStorageTest {

    @Test
    public void favouritesAreAddedAndRemovedByPosition() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(VideoStorage.getFavorites(context));
        VideoStorage.addFavorite(context, new DownloadEntry("a", "/sdcard/a.mp4", "0:10", 1, "0", "1 MB", "", 10, ""));
        VideoStorage.addFavorite(context, new DownloadEntry("b", "/sdcard/b.mp4", "0:20", 2, "0", "2 MB", "", 20, ""));
        VideoStorage.removeFavorite(context, 0);
        assertEquals(1, VideoStorage.getFavorites(context).size());
        assertEquals("/sdcard/b.mp4", VideoStorage.getFavorites(context).get(0).getPath());
    }
}
