package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** AppHelper.downloadFile, which the downloaders (jobs 18 to 20) run: the scan targets the download. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScanTest extends ShellTest {

    @Test
    public void downloadIsScannedWhereItLands() {
        MainActivity main = startMain();
        AppHelper.downloadFile("http://127.0.0.1:9/v.mp4", AppHelper.facebookFolderPath, main, "v.mp4");
        File landing = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Video Player/Facebook/v.mp4");
        assertEquals(Set.of(landing.getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
    }
}
