/*
 * Runs the Twitter download screen with FacebookDownloadTest's helpers. A local server behind
 * proxyHttp answers the tweet pages, links pass through the clipboard, and Paste then Download
 * queues the file. The tests check video and image pages saved under the Twitter folder and a
 * look-alike host refused without a request.
 */
package com.dallatro.video.player.downtool.downloads;

import static com.dallatro.video.player.downtool.downloads.FacebookDownloadTest.copy;
import static com.dallatro.video.player.downtool.downloads.FacebookDownloadTest.page;
import static com.dallatro.video.player.downtool.downloads.FacebookDownloadTest.pasteAndDownload;
import static com.dallatro.video.player.downtool.downloads.FacebookDownloadTest.pictures;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.TwitterActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwitterDownloadTest {

    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void proxy() {
        server.proxyHttp();
    }

    @Test
    public void tweetLinkDownloadsThePageVideo() {
        // A video page, so the expected file is launch7.mp4, named from the last segment of the
        // og:video URL.
        server.serve("/nasa/status/7", page("og:video", "http://video.twimg.example/tweet_video/launch7"));
        MainActivity main = Downloader.openDownloaderTab();
        TwitterActivity twitter = Robolectric.buildActivity(TwitterActivity.class, Downloader.tap(main, R.id.llTwitter)).setup().get();
        copy(twitter, "http://twitter.com/nasa/status/7");
        assertEquals(List.of("http://video.twimg.example/tweet_video/launch7 -> " + pictures() + "/Video Player/Twitter/launch7.mp4"),
                pasteAndDownload(twitter, 1));
        // Only the tweet page is fetched.
        assertEquals(List.of("/nasa/status/7"), server.requests);
    }

    /** x.com is Twitter; a host that merely ends in "x.com" is not. */
    @Test
    public void xComLinkIsTakenAndALookAlikeHostIsNot() {
        // An image-only page, so the file is expected as photo8.png.
        server.serve("/nasa/status/8", page("og:image", "http://pbs.twimg.example/media/photo8"));
        MainActivity main = Downloader.openDownloaderTab();
        TwitterActivity twitter = Robolectric.buildActivity(TwitterActivity.class, Downloader.tap(main, R.id.llTwitter)).setup().get();
        copy(twitter, "http://x.com/nasa/status/8");
        assertEquals(List.of("http://pbs.twimg.example/media/photo8 -> " + pictures() + "/Video Player/Twitter/photo8.png"),
                pasteAndDownload(twitter, 1));
        ((EditText) twitter.findViewById(R.id.urlInput)).setText("http://www.netflix.com/nasa/status/8");
        // The field is set directly, without pasting, so only the host check decides the outcome.
        twitter.findViewById(R.id.downloadButton).performClick();
        // Runs pending work so that any fetch would already be recorded.
        ShadowLooper.idleMainLooper();
        assertEquals(twitter.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        // The request list still holds only the x.com page: the look-alike host was never fetched.
        assertEquals(List.of("/nasa/status/8"), server.requests);
    }
}
