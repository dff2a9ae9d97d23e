/*
 * Checks the WhatsApp and WhatsApp Business status screens, both MyCreationActivity opened from
 * different tiles. status() writes files under external storage in the folders the screen reads.
 * Rows show a play icon for videos; tapping a row starts the video player or the image preview,
 * and tvDownload copies the file into AppHelper's save folder for that app. The second test also
 * shows tvNotFound when the WhatsApp folder is absent.
 */
package com.dallatro.video.player.downtool.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.MyCreationActivity;
import com.dallatro.video.player.downtool.activity.PreviewImageVideoActivity;
import com.dallatro.video.player.downtool.activity.VideoPlayActivity;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppStatusTest {

    /** A status file under external storage (a folder WhatsApp keeps), with its name as content. */
    static File status(String folder, String name) throws IOException {
        // The folder is relative to the external storage root; writing the name as content gives
        // every file distinct bytes, so the byte comparison after saving proves the right file was
        // copied.
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static MyCreationActivity open(MainActivity main, int tile) {
        return Robolectric.buildActivity(MyCreationActivity.class, Downloader.tap(main, tile)).setup().get();
    }

    /**
     * Returns the first row whose play icon visibility matches: visible means a video row.
     */
    static View row(List<View> rows, boolean video) {
        for (View row : rows) {
            if ((row.findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE) == video) return row;
        }
        throw new AssertionError("no such row");
    }

    @Test
    public void statusesAreListedPreviewedAndSaved() throws Exception {
        // Statuses under Android/media, where the first test expects the WhatsApp screen to look.
        String statuses = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        File image = status(statuses, "a1.jpg");
        File video = status(statuses, "v1.mp4");
        // .nomedia sits in the folder but is not listed, which is why three files give two rows.
        status(statuses, ".nomedia");
        MainActivity main = Downloader.openDownloaderTab();
        MyCreationActivity screen = open(main, R.id.llWhatsapp);
        List<View> rows = Downloader.rows(screen.findViewById(R.id.recyclerView));
        assertEquals(2, rows.size());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNotFound).getVisibility());

        row(rows, true).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // A video row starts VideoPlayActivity with the file's absolute path in "path".
        assertEquals(video.getAbsolutePath(), play.getStringExtra("path"));

        row(rows, false).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewImageVideoActivity.class.getName(), preview.getComponent().getClassName());
        List<?> list = (List<?>) preview.getSerializableExtra("list");
        // An image row starts the preview with the file list and the tapped file's position.
        assertEquals(image, list.get(preview.getIntExtra("position", -1)));

        row(rows, false).findViewById(R.id.tvDownload).performClick();
        File saved = new File(AppHelper.whatsAppDir, "a1.jpg");
        assertTrue(AppHelper.whatsAppDir.getPath().endsWith("/Pictures/Video Player/WhatsApp"));
        // The saved copy must be byte-for-byte the status file.
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.toPath()));
    }

    /** WhatsApp Business in its older folder saves to its own folder; WhatsApp with no folder says so. */
    @Test
    public void businessStatusesSaveApartAndAMissingFolderIsSaid() throws Exception {
        File image = status("WhatsApp Business/Media/.Statuses", "b1.jpg");
        MainActivity main = Downloader.openDownloaderTab();
        MyCreationActivity business = open(main, R.id.llWhatsAppBusiness);
        List<View> rows = Downloader.rows(business.findViewById(R.id.recyclerView));
        assertEquals(1, rows.size());
        rows.get(0).findViewById(R.id.tvDownload).performClick();
        // Business statuses save under WhatsAppBusiness, not the WhatsApp folder.
        assertTrue(AppHelper.whatsAppBusinessDir.getPath().endsWith("/Pictures/Video Player/WhatsAppBusiness"));
        assertArrayEquals(Files.readAllBytes(image.toPath()),
                Files.readAllBytes(new File(AppHelper.whatsAppBusinessDir, "b1.jpg").toPath()));

        // This test writes no WhatsApp status folder, so that screen lists nothing and shows
        // tvNotFound.
        MyCreationActivity whatsApp = open(main, R.id.llWhatsapp);
        assertEquals(0, Downloader.rows(whatsApp.findViewById(R.id.recyclerView)).size());
        assertEquals(View.VISIBLE, whatsApp.findViewById(R.id.tvNotFound).getVisibility());
    }
}
