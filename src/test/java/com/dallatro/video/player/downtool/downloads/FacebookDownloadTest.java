/*
 * Drives the Facebook download screen under Robolectric. A LocalServer answers the page requests
 * after proxyHttp, and the link reaches the screen through the clipboard or a share extra. Paste
 * followed by Download is expected to queue one file per link. Each test checks the queued "source
 * -> target" line, the paths the server saw, the media scan and the toasts shown when input is
 * refused. page, pictures, copy and pasteAndDownload are static and imported by
 * TwitterDownloadTest, and pictures also by InstagramStoriesTest, so changing them changes those
 * tests too.
 */
package com.dallatro.video.player.downtool.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.FbActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {

    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void proxy() {
        // Runs before every test; the tests expect requests for facebook.com links to land on the
        // local server, as the recorded path "/watch/?v=42" shows.
        server.proxyHttp();
    }

    static String page(String property, String content) {
        return "<html><head><meta property=\"" + property + "\" content=\"" + content + "\"></head></html>";
    }

    /**
     * Expected save targets are built as this folder plus "/Video Player/<site>/<name>".
     */
    static String pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "link", for the Paste button to
     * pick up.
     */
    static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /** Paste, then Download; waits for the request the fetched page leads to. */
    static List<String> pasteAndDownload(FbActivity screen, int expected) {
        // Paste must come first, since Download acts on whatever the field holds after pasting.
        screen.findViewById(R.id.pasteButton).performClick();
        screen.findViewById(R.id.downloadButton).performClick();
        // expected counts every download queued so far in the test, not just this call's; the
        // second call in sharedOrPastedLinkTakesWhatThePageOffers passes 2 because the first
        // download is still queued.
        Host.waitFor(() -> Downloader.enqueued().size() == expected, 10000);
        // Returns the description of every queued download, in queue order.
        return Downloader.describeAll();
    }

    @Test
    public void pastedLinkDownloadsThePageVideo() {
        server.serve("/watch/", page("og:video", "http://video.fbcdn.example/v/clip42"));
        MainActivity main = Downloader.openDownloaderTab();
        FbActivity fb = Robolectric.buildActivity(FbActivity.class, Downloader.tap(main, R.id.llFacebook)).setup().get();
        copy(fb, "http://www.facebook.com/watch/?v=42");
        // The expected file name is the last path segment of the og:video URL plus ".mp4", so
        // clip42 becomes clip42.mp4.
        String saved = pictures() + "/Video Player/Facebook/clip42.mp4";
        assertEquals(List.of("http://video.fbcdn.example/v/clip42 -> " + saved), pasteAndDownload(fb, 1));
        // Only the Facebook page is requested; the video URL itself never reaches this server.
        assertEquals(List.of("/watch/?v=42"), server.requests);
        // The saved path is expected to be handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
        // After a successful download the URL field is expected to be empty again.
        assertEquals("", ((EditText) fb.findViewById(R.id.urlInput)).getText().toString());
    }

    /** The page decides between video and image, whatever the clipboard holds (or lacks). */
    @Test
    public void sharedOrPastedLinkTakesWhatThePageOffers() {
        server.serve("/reel/1", page("og:video", "http://video.fbcdn.example/v/reel1"));
        server.serve("/photo2", page("og:image", "http://scontent.example/p/photo2"));
        MainActivity main = Downloader.openDownloaderTab();
        Intent open = Downloader.tap(main, R.id.llFacebook);
        // shared in from another app, with nothing on the clipboard
        FbActivity shared = Robolectric.buildActivity(FbActivity.class,
                new Intent(open).putExtra("CopyIntent", "http://www.facebook.com/reel/1")).setup().get();
        // The link comes from the CopyIntent extra, as the clipboard is empty here.
        assertEquals(List.of("http://video.fbcdn.example/v/reel1 -> " + pictures() + "/Video Player/Facebook/reel1.mp4"),
                pasteAndDownload(shared, 1));
        // an fb.watch link to a page with an image only
        FbActivity pasted = Robolectric.buildActivity(FbActivity.class, open).setup().get();
        // An fb.watch host is accepted as Facebook; this page has only og:image, so the file is
        // expected as photo2.png rather than .mp4.
        copy(pasted, "http://fb.watch/photo2");
        // Index 1 because the reel from the first screen is still queued at index 0.
        assertEquals("http://scontent.example/p/photo2 -> " + pictures() + "/Video Player/Facebook/photo2.png",
                pasteAndDownload(pasted, 2).get(1));
    }

    @Test
    public void emptyFieldAndForeignLinkAreRefusedWithoutAFetch() {
        MainActivity main = Downloader.openDownloaderTab();
        FbActivity fb = Robolectric.buildActivity(FbActivity.class, Downloader.tap(main, R.id.llFacebook)).setup().get();
        // An empty field is refused with the enter_url toast.
        fb.findViewById(R.id.downloadButton).performClick();
        assertEquals(fb.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        ((EditText) fb.findViewById(R.id.urlInput)).setText("http://www.example.com/watch/?v=42");
        fb.findViewById(R.id.downloadButton).performClick();
        // A non-Facebook host is refused with enter_valid_url.
        assertEquals(fb.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        // Running the main looper first lets any posted work happen, so the empty request list
        // means no fetch was made, not one still pending.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), server.requests);
        assertEquals(0, Downloader.enqueued().size());
    }
}
