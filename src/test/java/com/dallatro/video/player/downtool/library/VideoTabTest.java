/*
 * Tests the Video tab's listing of device videos in the default list layout and in the stored grid
 * setting. The first test checks each row's duration, size, resolution and folder texts. It then
 * stores grid and name settings and starts a new activity to check the layout and order again. The
 * second test checks that a Z-to-A name sort keeps two same-named files from different folders.
 */
package com.dallatro.video.player.downtool.library;

import static com.dallatro.video.player.downtool.Host.row;
import static com.dallatro.video.player.downtool.Host.text;
import static com.dallatro.video.player.downtool.library.Library.awaitTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the Video tab lists the device's videos, as a list or a grid, in the order set. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Test
    public void videoTabListsEveryDeviceVideoInTheSetLayoutAndOrder() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/a.mp4", 65_000, 2048, 640, 360, 100);
        // The arguments are the path, the duration in ms, the size in bytes, the width, the height
        // and the number the date sort follows.
        DeviceVideos.add("DCIM/b.mp4", 3_725_000, 1536, 1280, 720, 200);

        // The defaults: a list, date new to old.
        MainActivity main = Library.start();
        RecyclerView list = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        // Default date new to old: b (200) comes before a (100).
        awaitTitles(list, List.of("b.mp4", "a.mp4"));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        View a = row(list, "a.mp4");
        assertNotNull(a.findViewById(R.id.checkIcon));
        // 65,000 ms is 65 s, shown as minutes and seconds, 1:05.
        assertEquals("1:05", text(a, R.id.txtVideoDuration));
        // 2048 bytes divided by 1024 gives 2.00 Kb, after the resolution and a bar.
        assertEquals("640x360 | 2.00 Kb", text(a, R.id.tvSizeResolution));
        assertEquals("2.00 Kb", text(a, R.id.tvVideoSize));
        // The folder shown is the file's parent directory.
        assertEquals("Movies", text(a, R.id.tvFolderName));
        View b = row(list, "b.mp4");
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s, so an hours field appears.
        assertEquals("1:02:05", text(b, R.id.txtVideoDuration));
        assertEquals("1280x720 | 1.50 Kb", text(b, R.id.tvSizeResolution));
        assertEquals("DCIM", text(b, R.id.tvFolderName));

        // The grid setting and name A to Z.
        Library.setting("grid_view", true);
        Library.setting("sort_type", 3);
        // The settings are read when the app starts, so a fresh activity is started to pick them
        // up.
        MainActivity again = Library.start();
        RecyclerView grid = Library.tab(again, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(grid, List.of("a.mp4", "b.mp4"));
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Grid cells have no check icon, unlike list rows.
        assertNull(row(grid, "a.mp4").findViewById(R.id.checkIcon));
    }

    @Test
    public void nameSortListsEachVideoOnceWhenTwoFoldersHoldTheSameFileName() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/clip.mp4", 5_000, 1024, 64, 64, 100);
        DeviceVideos.add("DCIM/clip.mp4", 5_000, 1024, 64, 64, 200);
        DeviceVideos.add("DCIM/Beach.mp4", 5_000, 1024, 64, 64, 300);
        // Sort type 4 is name Z to A, so both "clip" rows come before "Beach".
        Library.setting("sort_type", 4);
        MainActivity main = Library.start();
        RecyclerView list = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(list, List.of("clip.mp4", "clip.mp4", "Beach.mp4"));
        // The two clip rows may come in either order, so only their folder set is checked.
        assertEquals(Set.of("DCIM", "Movies"), Set.copyOf(Host.texts(list, R.id.tvFolderName).subList(0, 2)));
    }
}
