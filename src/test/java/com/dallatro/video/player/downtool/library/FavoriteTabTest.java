/*
 * Robolectric tests of the Favorite tab that drive the app as a user would: DeviceVideos seeds a
 * fake device MediaStore, Library.start opens MainActivity, and Library.tab taps a home tab and
 * returns that page's RecyclerView. Favorites are added and removed through a row's option sheet,
 * either on the Video tab or on the Favorite list, and the tests wait for the titles or the empty
 * view to settle because the lists load asynchronously. The third test holds every MediaStore
 * query on a latch in GatedProvider, so the Favorite tab can be left while its load is still
 * pending. GatedProvider.gate is a static that the test thread and the provider's query share, so
 * it has to be set before the provider is registered.
 */
package com.dallatro.video.player.downtool.library;

import static com.dallatro.video.player.downtool.library.Library.awaitTitles;
import static com.dallatro.video.player.downtool.library.Library.option;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;
import com.dallatro.video.player.downtool.fragments.VideoListFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 8: the Favorite tab shows the videos added from the option sheet, or its empty view. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTabTest {

    @Test
    public void favoriteAddedFromTheSheetShowsAndRemovedLeavesTheEmptyView() throws Exception {
        DeviceVideos.install();
        // The expected order below puts b.mp4, added with 200, above a.mp4, added with 100.
        DeviceVideos.add("Movies/a.mp4", 5_000, 1024, 64, 64, 100);
        DeviceVideos.add("Movies/b.mp4", 5_000, 1024, 64, 64, 200);
        MainActivity main = Library.start();

        RecyclerView favorites = Library.tab(main, R.id.favoriteLout, VideoListFragment.class);
        // Nothing is a favorite yet, so the tab must show its empty view. It waits for this rather
        // than asserting, since the list fills later.
        awaitEmptyView(favorites, View.VISIBLE);

        RecyclerView videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(videos, List.of("b.mp4", "a.mp4"));
        option(videos, "a.mp4", R.id.favorite);

        // The list is fetched again after coming back to the tab, because the earlier reference
        // was taken before the Video tab was shown.
        favorites = Library.tab(main, R.id.favoriteLout, VideoListFragment.class);
        awaitTitles(favorites, List.of("a.mp4"));
        // With one row listed, the empty view must be hidden.
        assertEquals(View.GONE, emptyView(favorites).getVisibility());

        // On the Favorite list the sheet offers R_favorite, the remove option. Removing the only
        // favorite brings the empty view back and leaves no titles.
        option(favorites, "a.mp4", R.id.R_favorite);
        awaitEmptyView(favorites, View.VISIBLE);
        assertEquals(List.of(), Host.titles(favorites));
    }

    @Test
    public void videoTabSheetOffersRemoveForAFavoriteAndRemovingTakesItOff() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/a.mp4", 5_000, 1024, 64, 64, 100);
        DeviceVideos.add("Movies/b.mp4", 5_000, 1024, 64, 64, 200);
        MainActivity main = Library.start();
        RecyclerView videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(videos, List.of("b.mp4", "a.mp4"));
        // Both videos become favorites, so the sheet opened next for a.mp4 is the one for an
        // existing favorite.
        option(videos, "a.mp4", R.id.favorite);
        option(videos, "b.mp4", R.id.favorite);

        Library.click(Host.row(videos, "a.mp4").findViewById(R.id.imageViewOption));
        // For a row that is already a favorite, the add option is GONE, and the remove option is
        // tapped on the same sheet.
        assertEquals(View.GONE, Library.dialog().findViewById(R.id.favorite).getVisibility());
        Library.click(Library.dialog().findViewById(R.id.R_favorite));

        RecyclerView favorites = Library.tab(main, R.id.favoriteLout, VideoListFragment.class);
        // Only b.mp4 is left, so removing from the Video tab's sheet reaches the Favorite list.
        awaitTitles(favorites, List.of("b.mp4"));
    }

    @Test
    public void leavingTheFavoriteTabWhileItsListLoadsDoesNotCrash() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/a.mp4", 5_000, 1024, 64, 64, 100);
        MainActivity main = Library.start();
        awaitTitles(Library.tab(main, R.id.videoLout, LocalVideoFragment.class), List.of("a.mp4"));

        // A fresh latch is needed because a latch that was already counted down no longer blocks.
        // It must be set before registration, since query awaits it.
        GatedProvider.gate = new CountDownLatch(1);
        // Registering under MediaStore.AUTHORITY routes later MediaStore queries through
        // GatedProvider, so the Favorite page's load blocks.
        Robolectric.buildContentProvider(GatedProvider.class).create(MediaStore.AUTHORITY);
        // The Favorite tab is opened and left at once, while its query is still waiting on the
        // gate.
        Library.click(main.findViewById(R.id.favoriteLout));
        Library.click(main.findViewById(R.id.videoLout));
        // Advances the main looper by one second, so any work posted by the tab switch runs before
        // the query is released.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Opening the gate lets the pending query finish after the Favorite page has been left.
        // The test passes if that late result throws nothing.
        GatedProvider.gate.countDown();
        // The Video tab still lists a.mp4 once queries flow again.
        awaitTitles(Library.tab(main, R.id.videoLout, LocalVideoFragment.class), List.of("a.mp4"));
    }

    /** The device's MediaStore, answering only once the test opens the gate. */
    public static class GatedProvider extends DeviceVideos.Provider {
        /**
         * Static, so the test and the provider instance that Robolectric builds share one latch.
         * It must be set before the provider answers any query.
         */
        static CountDownLatch gate;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                // Waits at most 5 seconds. The await result is ignored, so after a timeout the
                // query simply goes ahead.
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt while waiting becomes a test failure.
                throw new AssertionError(e);
            }
            return super.query(uri, projection, selection, args, order);
        }
    }

    static View emptyView(RecyclerView list) {
        // The empty view is looked up from the list's parent, so it has to sit under the same
        // parent as the RecyclerView in the page layout.
        return ((View) list.getParent()).findViewById(R.id.emptyView);
    }

    static void awaitEmptyView(RecyclerView list, int visibility) {
        // Polls through Host.waitFor with the same 5000 limit used by the other waits.
        Host.waitFor(() -> emptyView(list).getVisibility() == visibility, 5000);
    }
}
