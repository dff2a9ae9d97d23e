/*
 * Tests the home header's sort dialog and the order the video and favourite lists take from it.
 * The first test opens the dialog once per choice from the `choices` table, confirms with OK, then
 * checks both the stored sort type and the order of both lists. It then checks that the dialog
 * reopens on the stored choice and that Cancel leaves it unchanged. The second test checks that a
 * name sort keeps two videos that share a title.
 */
package com.dallatro.video.player.downtool.library;

import static com.dallatro.video.player.downtool.library.Library.awaitTitles;
import static com.dallatro.video.player.downtool.library.Library.click;
import static com.dallatro.video.player.downtool.library.Library.dialog;
import static com.dallatro.video.player.downtool.library.Library.option;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;
import com.dallatro.video.player.downtool.fragments.VideoListFragment;
import com.dallatro.video.player.downtool.utils.KxApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the sort dialog, opened from the home header, keeps each choice and the lists follow. */
@RunWith(RobolectricTestRunner.class)
public class SortDialogTest {

    @Test
    public void eachSortChoiceIsKeptAndTheVideoAndFavoriteListsFollowIt() throws Exception {
        DeviceVideos.install();
        // Each add takes a path, a duration in ms, a size in bytes, a width, a height and the
        // number the date sort follows; b is oldest and biggest, c is in the middle by date and
        // smallest, A is newest.
        DeviceVideos.add("Movies/b.mp4", 5_000, 3000, 64, 64, 100);
        DeviceVideos.add("Movies/c.mp4", 5_000, 1000, 64, 64, 200);
        DeviceVideos.add("Movies/A.mp4", 5_000, 2000, 64, 64, 300);
        MainActivity main = Library.start();
        RecyclerView videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        // With no sort stored the list is new to old: A (300), c (200), b (100).
        awaitTitles(videos, List.of("A.mp4", "c.mp4", "b.mp4"));
        // Favourited in another order than any sort gives.
        for (String title : List.of("c.mp4", "A.mp4", "b.mp4")) option(videos, title, R.id.favorite);

        // Each row is the category to tap, the direction to tap within it, and the sort type
        // number expected in the preferences after OK.
        int[][] choices = {
                {R.id.llDate, R.id.llFromOldToNew, 2}, {R.id.llDate, R.id.llFromNewToOld, 1},
                {R.id.llName, R.id.llaToz, 3}, {R.id.llName, R.id.llzToa, 4},
                {R.id.llSize, R.id.llBigSize, 5}, {R.id.llSize, R.id.llSmallSize, 6}};
        // Each order belongs to the choices row with the same index; for size big to small, b
        // (3000), A (2000) and c (1000) come out as the fifth order.
        List<List<String>> orders = List.of(
                List.of("b.mp4", "c.mp4", "A.mp4"), List.of("A.mp4", "c.mp4", "b.mp4"),
                List.of("A.mp4", "b.mp4", "c.mp4"), List.of("c.mp4", "b.mp4", "A.mp4"),
                List.of("b.mp4", "A.mp4", "c.mp4"), List.of("c.mp4", "A.mp4", "b.mp4"));
        for (int i = 0; i < choices.length; i++) {
            click(main.findViewById(R.id.ivSort));
            click(dialog().findViewById(choices[i][0]));
            click(dialog().findViewById(choices[i][1]));
            click(dialog().findViewById(R.id.tvOk));
            assertEquals(choices[i][2], KxApp.preferences.getSortType());
            // The favourites were added as c, A, b, so their matching order here shows that the
            // favourite list is sorted too and does not keep the order they were added in.
            awaitTitles(Library.tab(main, R.id.favoriteLout, VideoListFragment.class), orders.get(i));
            awaitTitles(Library.tab(main, R.id.videoLout, LocalVideoFragment.class), orders.get(i));
        }

        // The dialog opens on the stored choice; Cancel keeps it.
        click(main.findViewById(R.id.ivSort));
        // The loop ended on row six (size, small to big), so the dialog must open with the size
        // group and its small-to-big mark showing and the big-to-small mark hidden.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.rlSelectSize).getVisibility());
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.rlSelectSmallToBig).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.rlSelectFromBigToSmall).getVisibility());
        click(dialog().findViewById(R.id.llName));
        click(dialog().findViewById(R.id.llaToz));
        click(dialog().findViewById(R.id.tvCancel));
        // Name A to Z was picked but cancelled, so the stored type is still the 6 from the loop.
        assertEquals(6, KxApp.preferences.getSortType());
    }

    @Test
    public void byNameTwoVideosOfOneTitleAreListedOnceEach() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/a.mp4", 5_000, 1000, 64, 64, 100);
        DeviceVideos.add("DCIM/a.mp4", 5_000, 1000, 64, 64, 200);
        // The sort type is stored before start so the first listing already uses name A to Z.
        Library.setting("sort_type", 3);
        MainActivity main = Library.start();
        // Same-titled files in different folders both stay, each listed once.
        awaitTitles(Library.tab(main, R.id.videoLout, LocalVideoFragment.class), List.of("a.mp4", "a.mp4"));
    }
}
