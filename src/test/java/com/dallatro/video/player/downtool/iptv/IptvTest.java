/*
 * Covers the IPTV tab. The app reads a playlist page with Category, Language and Country tables
 * and shows each table as a two-column grid of titles. A title opens its M3U playlist as a list of
 * channels, and a channel plays in the online player. start() writes the IPTV switch and page URL
 * to AppGlobals' preferences before MainActivity launches. The first visit to the tab reads the
 * page and restarts the app, and the restarted MainActivity shows the tables from cache. Taps are
 * real touch events on rows laid out by hand. Started activities are read one at a time from the
 * application's shadow queue, so the helpers must drain it in the order screens start.
 */
package com.dallatro.video.player.downtool.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.ChannelsActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.OnlineVideoPlayerActivity;
import com.dallatro.video.player.downtool.adapter.ChannelListAdapter;
import com.dallatro.video.player.downtool.fragments.CategoryListFragment;
import com.dallatro.video.player.downtool.fragments.ChannelListFragment;
import com.dallatro.video.player.downtool.fragments.LanguageListFragment;
import com.dallatro.video.player.downtool.fragments.TabsFragment;
import com.dallatro.video.player.downtool.model.Channel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** IPTV (jobs 23 and 24): the playlist page's three tables as grids, a title's M3U as channels, a channel played. */
@RunWith(RobolectricTestRunner.class)
public class IptvTest {

    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void serveFixtures() throws Exception {
        // Both "XXX" and "xxx" titles are expected to be left out of the grids, as the later title
        // lists show.
        server.serve("/iptv.html", "<html><body><h1>IPTV</h1>"
                + table("Category", "News", "/cat/news.m3u", "XXX", "/cat/x.m3u", "xxx", "/cat/x2.m3u",
                "Sports", "/cat/sports.m3u")
                + table("Language", "English", "/lang/eng.m3u", "Hindi", "/lang/hin.m3u")
                + table("Country", "Andorra", "/c/ad.m3u", "XXX", "/c/x.m3u", "Brazil", "/c/br.m3u", "Chile", "/c/cl.m3u")
                + "</body></html>");
        // The second entry has CRLF line ends, an https stream and a logo with a query; the third has no logo.
        server.serve("/cat/news.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"a\" tvg-logo=\"" + server.url("/logo/a.png") + "\" group-title=\"News\",Alpha News\n"
                + server.url("/live/a.m3u8") + "\n"
                + "#EXTINF:-1 tvg-id=\"b\" tvg-logo=\"" + server.url("/logo/b.png?size=64") + "\" group-title=\"News\",Beta News\r\n"
                + https("/live/b.m3u8") + "\r\n"
                + "#EXTINF:-1 tvg-id=\"c\" group-title=\"News\",Gamma\n"
                + server.url("/live/c.m3u8") + "\n");
        // "/cat/sports.m3u" is not served: its fetch fails (404).
    }

    @Test
    public void job23_tabsShowTheirTablesFromThePageReadOnTheFirstVisit() {
        // The first visit reads the page once (the pager builds Category and Language at once) and
        // restarts the app, which then shows it from the cache.
        MainActivity main = appWithPageRead();
        // One .html request, though the pager builds the Category and Language pages together.
        assertEquals(1, pageReads());

        Fragment tabs = openIptv(main);
        // Adapter position 0 is the ad row, so News and Sports sit at positions 1 and 2.
        RecyclerView category = page(tabs, CategoryListFragment.class);
        assertEquals(List.of("News", "Sports"), titles(category));
        // Two columns: News and Sports share a top edge, with News on the left.
        assertEquals(2, ((GridLayoutManager) category.getLayoutManager()).getSpanCount());
        View news = category.findViewHolderForAdapterPosition(1).itemView;
        View sports = category.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(news.getTop(), sports.getTop());
        assertTrue(news.getLeft() < sports.getLeft());

        main.findViewById(R.id.languageTab).performClick();
        assertEquals(List.of("English", "Hindi"), titles(page(tabs, LanguageListFragment.class)));
        main.findViewById(R.id.countryTab).performClick();
        // The Country table shows in a ChannelListFragment, again without XXX.
        assertEquals(List.of("Andorra", "Brazil", "Chile"), titles(page(tabs, ChannelListFragment.class)));
        // Changing tabs reads nothing more.
        assertEquals(1, pageReads());
    }

    @Test
    public void job23_unreadablePageLeavesTabEmptyThenAdRowTapIsHarmless() {
        // /missing.html is not served, yet opening the tab still leads to one restart, and the
        // restarted app keeps running.
        openIptv(start(server.url("/missing.html")));
        MainActivity restarted = follow(awaitRestarts(1));
        assertFalse(restarted.isFinishing());
        // Once the page can be read, the next visit reads it anew; until then the tab is empty.
        AppGlobals.sharedPreferencesHelper.setIPTVUrl(server.url("/iptv.html"));
        assertEquals(List.of(), titles(page(openIptv(restarted), CategoryListFragment.class)));
        MainActivity main = follow(awaitRestarts(1));
        RecyclerView category = page(openIptv(main), CategoryListFragment.class);
        assertEquals(List.of("News", "Sports"), titles(category));
        // The ad SDK fills the ad row's container (the stand-in leaves it empty).
        View ad = new View(main);
        // A minimum height gives the ad row a nonzero size, which tap() asserts before touching
        // it.
        ad.setMinimumHeight(120);
        ((ViewGroup) category.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adContainer)).addView(ad);
        // Tapping the ad row must start no screen and send no request.
        int reads = server.requests.size();
        tap(category, 0);
        assertNull(nextStarted());
        assertEquals(reads, server.requests.size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void job24_titleOpensItsChannelsAndAChannelPlays() {
        // Position 1 is News.
        RecyclerView category = page(openIptv(appWithPageRead()), CategoryListFragment.class);
        tap(category, 1);
        Intent open = awaitStarted(ChannelsActivity.class);
        ChannelsActivity channels = Robolectric.buildActivity(ChannelsActivity.class, open).setup().get();
        assertEquals("News", ((TextView) channels.findViewById(R.id.lblTitle)).getText().toString());
        RecyclerView grid = channels.findViewById(R.id.rv);
        // Lays the grid out so its rows are bound; children without a name view are skipped.
        layOut(grid);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.name);
            if (name != null) shown.add(name.getText().toString());
        }
        assertEquals(List.of("Alpha News", "Beta News", "Gamma"), shown);
        // getChannels may hold null entries, which are skipped. Each EXTINF line gives the text
        // after its comma as the name and tvg-logo as the logo, and the next line gives the URL;
        // CRLF ends are dropped, the https scheme and the logo query are kept, and a missing logo
        // reads as an empty string.
        List<String> parsed = new ArrayList<>();
        for (Channel c : ((ChannelListAdapter) grid.getAdapter()).getChannels()) {
            if (c != null) parsed.add(c.getName() + "|" + c.getLogo() + "|" + c.getUrl());
        }
        assertEquals(List.of(
                "Alpha News|" + server.url("/logo/a.png") + "|" + server.url("/live/a.m3u8"),
                "Beta News|" + server.url("/logo/b.png?size=64") + "|" + https("/live/b.m3u8"),
                "Gamma||" + server.url("/live/c.m3u8")), parsed);

        // Adapter position 2 holds Beta News, the entry with an https stream, so the scheme is
        // checked all the way to the player.
        tap(grid, 2);
        Intent play = awaitStarted(OnlineVideoPlayerActivity.class);
        assertEquals("Beta News", play.getStringExtra("name"));
        ActivityController<OnlineVideoPlayerActivity> controller =
                Robolectric.buildActivity(OnlineVideoPlayerActivity.class, play).setup();
        assertEquals("Beta News", controller.get().getTitle().toString());
        // The player is expected to hold the https URI and to play as soon as it is ready.
        Player player = ((PlayerView) controller.get().findViewById(R.id.playerView)).getPlayer();
        assertEquals(https("/live/b.m3u8"), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // The player screen is torn down so the test ends with it released.
        controller.pause().stop().destroy();
    }

    @Test
    public void job24_failedFetchSaysServerDownNotTheLastChannels() {
        RecyclerView category = page(openIptv(appWithPageRead()), CategoryListFragment.class);
        tap(category, 1);
        assertEquals("News", awaitStarted(ChannelsActivity.class).getStringExtra("title"));

        // Sports' playlist is not served; the tap must give the "Server down!" toast and must not
        // open ChannelsActivity with News' channels.
        tap(category, 2);
        Intent[] opened = new Intent[1];
        // Stops at whichever comes first, a started screen or a toast; the array lets the lambda
        // hand out the intent it read.
        Host.waitFor(() -> (opened[0] = nextStarted()) != null || ShadowToast.getLatestToast() != null, 10000);
        assertNull(opened[0]);
        assertEquals("Server down!", ShadowToast.getTextOfLatestToast());
    }

    // ---- the app's start and the user's steps ----

    private static MainActivity start(String pageUrl) {
        // Both preferences are written before the first MainActivity is built, so they are read at
        // launch.
        AppGlobals.sharedPreferencesHelper.setShowIPTV(true);
        AppGlobals.sharedPreferencesHelper.setIPTVUrl(pageUrl);
        return follow(null);
    }

    private static MainActivity follow(Intent intent) {
        // null launches the app anew; later calls pass the restart intent taken from
        // awaitRestarts.
        return Host.start(intent).get();
    }

    /** Taps the IPTV item of the bottom bar; returns the IPTV tab (TabsFragment). */
    private static Fragment openIptv(MainActivity main) {
        main.findViewById(R.id.bottomBar).findViewById(R.id.navIptv).performClick();
        // The tab counts as open once R.id.fragment holds a TabsFragment.
        Host.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TabsFragment, 5000);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private MainActivity appWithPageRead() {
        openIptv(start(server.url("/iptv.html")));
        // The first visit reads the page and restarts the app once; the restarted MainActivity is
        // returned.
        return follow(awaitRestarts(1));
    }

    /** Waits for the given number of the app's restarts (Intents to MainActivity); returns the last. */
    private static Intent awaitRestarts(int count) {
        // Drains every started intent and keeps only those for MainActivity, so other screens in
        // the queue don't stall the wait; the last restart is returned.
        List<Intent> restarts = new ArrayList<>();
        Host.waitFor(() -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (is(next, MainActivity.class)) restarts.add(next);
            }
            return restarts.size() >= count;
        }, 10000);
        return restarts.get(restarts.size() - 1);
    }

    private static Intent awaitStarted(Class<?> screen) {
        // Intents for other screens are taken off the queue and dropped; the array carries the
        // match out of the lambda.
        Intent[] found = new Intent[1];
        Host.waitFor(() -> {
            Intent next = nextStarted();
            if (next != null && is(next, screen)) found[0] = next;
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    private static boolean is(Intent intent, Class<?> screen) {
        // An intent without a component never matches.
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName());
    }

    private static Intent nextStarted() {
        // The application's shadow holds starts from every activity in one queue, and each call
        // removes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView page(Fragment tabs, Class<? extends Fragment> kind) {
        // Runs pending work so the pager's child fragments are attached and loaded before the
        // search.
        ShadowLooper.idleMainLooper();
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // An exact class match, so a subclass of kind is not taken.
            if (f.getClass() == kind) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        // Without a measure and layout the list has no size and binds no rows; 720 by 2000 keeps
        // the rows used here on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
    }

    private static List<String> titles(RecyclerView list) {
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a title view, such as the ad row, are skipped.
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** A finger's tap on the row at the adapter position. */
    private static void tap(RecyclerView list, int position) {
        layOut(list);
        // The row must be laid out, or there is no view holder to read.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(row.getHeight() > 0);
        // The touch point is the row's center: a row at left 0, width 360, top 0, height 200 is
        // tapped at (180, 100).
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later at the same point reads as a tap, not a drag; the looper then
        // runs the work the click posts.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private int pageReads() {
        // Page reads are the recorded paths ending in .html, so playlist fetches are not counted.
        return (int) server.requests.stream().filter(p -> p.endsWith(".html")).count();
    }

    private String https(String path) {
        return server.url(path).replace("http://", "https://");
    }

    private String table(String heading, String... titleAndPath) {
        // Each title and path pair becomes one row: the title, a channel count of 1 and the
        // absolute playlist URL in a code cell, so ("News", "/cat/news.m3u") gives
        // <tr><td>News</td><td>1</td><td><code>server.url("/cat/news.m3u")</code></td></tr>.
        StringBuilder html = new StringBuilder("<h2>" + heading + "</h2><table><tr><th>" + heading
                + "</th><th>Channels</th><th>Playlist</th></tr>");
        for (int i = 0; i < titleAndPath.length; i += 2) {
            html.append("<tr><td>").append(titleAndPath[i]).append("</td><td>1</td><td><code>")
                    .append(server.url(titleAndPath[i + 1])).append("</code></td></tr>");
        }
        return html.append("</table>").toString();
    }
}
