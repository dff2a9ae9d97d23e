/*
 * Writes a file under external storage, turns it into a content URI through VideoPlayerProvider,
 * and reads it back through a ContentResolver as another app would. It checks the MIME type,
 * display name, size and bytes, and that a file outside the shared locations is refused.
 */
package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.kxUtil.VideoPlayerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: other apps read the app's shared files through VideoPlayerProvider. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest extends ShellTest {

    @Test
    public void sharedFileIsReadableWithItsNameSizeAndType() throws Exception {
        MainActivity main = startMain();
        // The space in the name checks that the display name comes back exactly as written.
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/shared clip.mp4");
        video.getParentFile().mkdirs();
        // Twelve bytes: the SIZE column must report this count and the stream must return these
        // same bytes.
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        // The provider hands out a content scheme URI rather than a file path.
        Uri uri = VideoPlayerProvider.getFileUri(main, video);
        assertEquals("content", uri.getScheme());

        // The application's resolver acts as the other app, so the type lookup, the query and the
        // read all go through the provider.
        ContentResolver otherApp = main.getApplicationContext().getContentResolver();
        assertEquals("video/mp4", otherApp.getType(uri));
        try (Cursor row = otherApp.query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("shared clip.mp4", row.getString(row.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        // Not closed: closing a ParcelFileDescriptor needs java.io opened to Robolectric (--add-opens).
        InputStream in = otherApp.openInputStream(uri);
        assertArrayEquals(bytes, in.readAllBytes());

        // A temp file under the JVM's temporary directory is outside the provider's locations, so
        // getFileUri throws IllegalArgumentException instead of returning a URI.
        File outside = Files.createTempFile("private", ".mp4").toFile();
        assertThrows(IllegalArgumentException.class, () -> VideoPlayerProvider.getFileUri(main, outside));
    }
}
