/*
 * Tests the home search: three videos are seeded in two folders, the search box on MainActivity is
 * tapped, and the recorded intent is used to build SearchActivity. Text is typed into its input,
 * and the result list is awaited after each entry. Matching works on part of the title and ignores
 * case: "DAY" finds "birthday party.mp4" and "Holiday.mp4" but not "work.mp4". A query that
 * matches nothing must leave the list empty.
 */
package com.dallatro.video.player.downtool.library;

import static com.dallatro.video.player.downtool.library.Library.awaitTitles;
import static com.dallatro.video.player.downtool.library.Library.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.SearchActivity;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 10: the home search box opens SearchActivity, which lists the videos whose title matches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typingPartOfATitleListsTheMatchesAndNoMatchGivesAnEmptyList() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/Holiday.mp4", 5_000, 1024, 64, 64, 100);
        DeviceVideos.add("Movies/work.mp4", 5_000, 1024, 64, 64, 200);
        DeviceVideos.add("DCIM/birthday party.mp4", 5_000, 1024, 64, 64, 300);
        MainActivity main = Library.start();
        // Confirms that all three videos are listed on the device before the search is opened.
        awaitTitles(Library.tab(main, R.id.videoLout, LocalVideoFragment.class),
                List.of("birthday party.mp4", "work.mp4", "Holiday.mp4"));

        click(main.findViewById(R.id.llSearchingView));
        // The search screen is reached by an intent, which is then fed to a hand-built
        // SearchActivity.
        Intent open = Library.nextStarted(main);
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        EditText input = search.findViewById(R.id.searchInput);

        input.setText("DAY");
        // Runs the work that the text change queued on the main thread before the results are
        // polled.
        ShadowLooper.idleMainLooper();
        awaitTitles(results, List.of("birthday party.mp4", "Holiday.mp4"));

        // The new text replaces the earlier query, so none of the earlier matches may remain.
        input.setText("zzz");
        ShadowLooper.idleMainLooper();
        awaitTitles(results, List.of());
    }
}
