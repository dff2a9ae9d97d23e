package com.dallatro.video.player.downtool.shell;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.dallatro.video.player.downtool.DeviceVideos;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The system's media scanner for a test: a scanned path's MediaStore row follows its file. */
@Implements(MediaScannerConnection.class)
public class MediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) DeviceVideos.scan(new File(path));
    }
}
