/*
 * Walks the Instagram Stories screen against a LocalServer. serve() points RestClient.baseUrl at
 * it, wipes AppPrefs and serves the reels tray plus two users' story feeds as JSON, and stop()
 * restores the URL. Tests open the screen from the downloader tab and log in through the prompt
 * and the login WebView, where the session cookies are set by hand. They then pick users from the
 * tray, play and download a story, and check that a failed feed and a log-out leave the screen
 * usable. openStories must run before logIn, because logIn reads the latest dialog and the next
 * activity started from the stories screen.
 */
package com.dallatro.video.player.downtool.downloads;

import static com.dallatro.video.player.downtool.downloads.FacebookDownloadTest.pictures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.InstaLoginActivity;
import com.dallatro.video.player.downtool.activity.InstaPreviewVideoPlayerActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.StoryPostReelsActivity;
import com.dallatro.video.player.downtool.api.RestClient;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class InstagramStoriesTest {

    /**
     * Paths the screen is expected to request: the tray, then the story feed of user 42 (alice) or
     * 43 (bob).
     */
    static final String TRAY = "/api/v1/feed/reels_tray/";
    static final String ALICE = "/api/v1/feed/user/42/story/";
    static final String BOB = "/api/v1/feed/user/43/story/";

    @Rule
    public final LocalServer server = new LocalServer();
    /**
     * Read when the test object is built, before serve() replaces the static, so stop() can put
     * the app's own value back for later tests in the same process.
     */
    private final String instagram = RestClient.baseUrl;

    @Before
    public void serve() throws Exception {
        // Every RestClient path now resolves on the local server, including the login page checked
        // as server.url("/accounts/login/").
        RestClient.baseUrl = server.url("/");
        // a fresh install: AppPrefs is a process-wide singleton
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        // The tray lists alice before bob, the order names() later asserts.
        server.serve(TRAY, "{\"status\":\"ok\",\"tray\":["
                + "{\"id\":\"42\",\"user\":{\"pk\":42,\"username\":\"alice\",\"profile_pic_url\":\"" + server.url("/a.jpg") + "\"}},"
                + "{\"id\":\"43\",\"user\":{\"pk\":43,\"username\":\"bob\",\"profile_pic_url\":\"" + server.url("/b.jpg") + "\"}}]}");
        // alice has a media_type 2 item with video_versions (id 900_42) and a media_type 1 image;
        // only the first row is expected to show the play icon.
        server.serve(ALICE, "{\"reel_feed\":{\"id\":42,\"items\":["
                + "{\"id\":\"900_42\",\"media_type\":2,\"image_versions2\":{\"candidates\":[{\"url\":\"" + server.url("/s1.jpg") + "\"}]},"
                + "\"video_versions\":[{\"url\":\"" + server.url("/s1.mp4") + "\"}]},"
                + "{\"id\":\"901_42\",\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + server.url("/s2.jpg") + "\"}]}}]}}");
        // bob has a single image story, so choosing him yields one story row.
        server.serve(BOB, "{\"reel_feed\":{\"id\":43,\"items\":["
                + "{\"id\":\"950_43\",\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + server.url("/s3.jpg") + "\"}]}}]}}");
    }

    @After
    public void stop() {
        RestClient.baseUrl = instagram;
    }

    /** From the app's start to the Stories screen, whose login prompt leads to the login page. */
    static ActivityController<StoryPostReelsActivity> openStories() {
        MainActivity main = Downloader.openDownloaderTab();
        // setup() takes the screen through create, start and resume; logIn then expects the login
        // prompt to be showing.
        return Robolectric.buildActivity(StoryPostReelsActivity.class, Downloader.tap(main, R.id.llInsta)).setup();
    }

    /** Logs in through the prompt: the login page sets Instagram's cookies, then finishes loading. */
    void logIn(ActivityController<StoryPostReelsActivity> stories) {
        // This is the prompt only if no other dialog opened since openStories.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.contentLoginButton).performClick();
        Intent intent = shadowOf(stories.get()).getNextStartedActivity();
        assertEquals(InstaLoginActivity.class.getName(), intent.getComponent().getClassName());
        // The stories screen is paused while the login page is in front and resumed at the end,
        // after which the tray is expected to load.
        stories.pause();
        InstaLoginActivity login = Robolectric.buildActivity(InstaLoginActivity.class, intent).setup().get();
        WebView web = login.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.url("/accounts/login/"), page);
        // A finished load without cookies must leave the login page open.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertFalse(login.isFinishing());
        // The three cookies are set on the login URL as the web page would set them; the next
        // finished load is then expected to close the login screen.
        CookieManager.getInstance().setCookie(page, "csrftoken=t1");
        CookieManager.getInstance().setCookie(page, "sessionid=s1");
        CookieManager.getInstance().setCookie(page, "ds_user_id=42");
        shadowOf(web).getWebViewClient().onPageFinished(web, server.url("/"));
        assertTrue(login.isFinishing());
        stories.resume();
    }

    /**
     * Collects each user row's tvTitle text in adapter order.
     */
    static List<String> names(RecyclerView users) {
        List<String> out = new ArrayList<>();
        for (View row : Downloader.rows(users)) out.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        return out;
    }

    @Test
    public void loginThenTrayThenAUsersVideoStoryPlaysAndDownloads() {
        ActivityController<StoryPostReelsActivity> controller = openStories();
        logIn(controller);
        StoryPostReelsActivity stories = controller.get();
        RecyclerView users = stories.findViewById(R.id.userListRecyclerView);
        Host.waitFor(() -> names(users).size() == 2, 10000);
        assertEquals(List.of("alice", "bob"), names(users));
        // The first request's cookie header is expected to carry sessionid=s1 from logIn.
        assertTrue(server.cookies.get(0).contains("sessionid=s1"));

        // Selecting alice loads her feed; the story list gets its adapter only after that, hence
        // the null check in the wait.
        Downloader.rows(users).get(0).performClick();
        RecyclerView items = stories.findViewById(R.id.storyListRecyclerView);
        Host.waitFor(() -> items.getAdapter() != null && Downloader.rows(items).size() == 2, 10000);
        // Only the selected user shows ivCheck.
        assertEquals(View.VISIBLE, Downloader.rows(users).get(0).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.GONE, Downloader.rows(users).get(1).findViewById(R.id.ivCheck).getVisibility());
        View video = Downloader.rows(items).get(0);
        assertEquals(View.VISIBLE, video.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.GONE, Downloader.rows(items).get(1).findViewById(R.id.ivPlay).getVisibility());

        // ivPlay starts the preview activity, which is built from the next started intent.
        video.findViewById(R.id.ivPlay).performClick();
        InstaPreviewVideoPlayerActivity preview = Robolectric.buildActivity(InstaPreviewVideoPlayerActivity.class,
                shadowOf(stories).getNextStartedActivity()).setup().get();
        ShadowVideoView player = shadowOf((VideoView) preview.findViewById(R.id.videoView));
        assertEquals(server.url("/s1.mp4"), player.getVideoURIString());
        // onPrepared is called by hand since no media is really loaded; the player is then
        // expected to be started.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // Downloading a story saves it as story_<id>, so id 900_42 with a video becomes
        // story_900_42.mp4.
        video.findViewById(R.id.tvDownload).performClick();
        assertEquals(List.of(server.url("/s1.mp4") + " -> " + pictures() + "/Video Player/Story/story_900_42.mp4"),
                Downloader.describeAll());
    }

    @Test
    public void failedRequestLeavesTheScreenUsableAndLogOutForgetsTheCookie() {
        // Only alice's feed fails with 500; the tray and bob's feed still answer.
        server.fail(ALICE, 500);
        ActivityController<StoryPostReelsActivity> controller = openStories();
        logIn(controller);
        StoryPostReelsActivity stories = controller.get();
        RecyclerView users = stories.findViewById(R.id.userListRecyclerView);
        Host.waitFor(() -> names(users).size() == 2, 10000);

        Downloader.rows(users).get(0).performClick();
        Host.waitFor(() -> stories.getString(R.string.dl_request_failed).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The progress dialog held in AppHelper is expected to be closed after the failure,
        // leaving the list usable.
        assertFalse(AppHelper.progressDialog.isShowing());
        assertEquals(List.of("alice", "bob"), names(users));
        // bob's one image story still loads after alice's failure.
        Downloader.rows(users).get(1).performClick();
        RecyclerView items = stories.findViewById(R.id.storyListRecyclerView);
        Host.waitFor(() -> items.getAdapter() != null && Downloader.rows(items).size() == 1, 10000);

        // Log-out is expected to empty the stored cookies, clear CookieManager and show the login
        // prompt again.
        stories.findViewById(R.id.cvLogOut).performClick();
        AppPrefs prefs = AppPrefs.getInstance(stories);
        assertEquals("", prefs.getString(AppPrefs.cookiesKey));
        assertNull(CookieManager.getInstance().getCookie(server.url("/accounts/login/")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Requests are counted before a pause and resume; none may follow while logged out, and
        // tvLogin is shown.
        int asked = server.requests.size();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, stories.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(asked, server.requests.size());
    }
}
