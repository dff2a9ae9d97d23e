/*
 * Tests the Folder tab: videos in Movies and DCIM are seeded, and the tab's list is checked for
 * one row per folder with its video count. A row's "View more" button and its strip thumbnails are
 * then followed to the activity they start. Started intents are read from Robolectric's record for
 * MainActivity. The detail screen is built by hand from its recorded intent, and playback is
 * checked through the AppSession singleton, which holds the current item, the playlist and the
 * video service's player. The second test writes folder_grid_view to the settings file before
 * MainActivity starts, then checks the three-column grid and that a tap on a tile opens the
 * folder.
 */
package com.dallatro.video.player.downtool.library;

import static com.dallatro.video.player.downtool.Host.rows;
import static com.dallatro.video.player.downtool.Host.text;
import static com.dallatro.video.player.downtool.Host.texts;
import static com.dallatro.video.player.downtool.library.Library.awaitTitles;
import static com.dallatro.video.player.downtool.library.Library.click;
import static com.dallatro.video.player.downtool.library.Library.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.FolderDetailActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.fragments.FolderListFragment;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the Folder tab groups the videos by folder; a folder opens; a strip thumbnail plays. */
@RunWith(RobolectricTestRunner.class)
public class FolderTabTest {

    @Test
    public void folderTabGroupsByFolderOpensAFolderAndPlaysAThumbnail() throws Exception {
        DeviceVideos.install();
        // video returns the File, so its path can later be compared with the session's current
        // item and the player's media id.
        File m1 = DeviceVideos.video("Movies/m1.mp4", 2, 100);
        DeviceVideos.add("Movies/m2.mp4", 5_000, 1024, 64, 64, 200);
        DeviceVideos.add("DCIM/d1.mp4", 5_000, 1024, 64, 64, 300);
        MainActivity main = Library.start();

        RecyclerView folders = Library.tab(main, R.id.folderLout, FolderListFragment.class);
        // Waits for two folder rows first, then checks their order and counts: DCIM with 1 video,
        // Movies with 2.
        Host.waitFor(() -> texts(folders, R.id.tvFolderName).size() == 2, 5000);
        assertEquals(List.of("DCIM", "Movies"), texts(folders, R.id.tvFolderName));
        assertEquals(List.of("1 Videos", "2 Videos"), texts(folders, R.id.tvFolderTotalVideo));
        // Index 1 is Movies, given the order asserted above.
        View movies = rows(folders, R.id.tvFolderName).get(1);

        // "View more" opens the folder's own screen with its videos.
        click(movies.findViewById(R.id.ivViewMore));
        // getNextStartedActivity removes the intent from the queue, so each nextStarted call
        // consumes one started activity.
        Intent open = nextStarted(main);
        assertEquals(FolderDetailActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not launch the started activity itself. Building it from the recorded
        // intent passes along whatever the intent carries.
        FolderDetailActivity detail = Robolectric.buildActivity(FolderDetailActivity.class, open).setup().get();
        assertEquals("Movies", text(detail.findViewById(R.id.header), R.id.lblTitle));
        awaitTitles(detail.findViewById(R.id.recyclerView), List.of("m2.mp4", "m1.mp4"));

        // A thumbnail in the row's strip plays that video, the folder being the playlist.
        RecyclerView strip = movies.findViewById(R.id.rlFolderListRecyclerView);
        // Two thumbnails, one for each video in Movies.
        assertEquals(2, strip.getChildCount());
        // Child 1 is the second thumbnail. The assertions below identify it as m1.
        click(strip.getChildAt(1));
        assertEquals(PlayVideoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        AppSession session = AppSession.getInstance();
        assertEquals(m1.getPath(), session.currentItem.getPath());
        // The playlist holds both videos of the folder, not only the tapped one.
        assertEquals(2, session.playlist.size());
        // The player's current media id is the file path, matching the session's current item.
        assertEquals(m1.getPath(), session.videoService.getExoPlayer().getCurrentMediaItem().mediaId);
    }

    @Test
    public void folderGridSettingShowsTilesThatOpenTheFolder() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/m1.mp4", 5_000, 1024, 64, 64, 100);
        // Written before Library.start, so the app reads the grid flag from the settings file on
        // its first load.
        Library.setting("folder_grid_view", true);
        MainActivity main = Library.start();

        RecyclerView folders = Library.tab(main, R.id.folderLout, FolderListFragment.class);
        Host.waitFor(() -> texts(folders, R.id.tvFolderName).equals(List.of("Movies")), 5000);
        assertTrue(folders.getLayoutManager() instanceof GridLayoutManager);
        // The grid has three columns.
        assertEquals(3, ((GridLayoutManager) folders.getLayoutManager()).getSpanCount());
        // In grid mode a tap on the tile itself opens the folder, rather than the ivViewMore
        // button used in the list layout.
        click(rows(folders, R.id.tvFolderName).get(0));
        assertEquals(FolderDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The tapped folder is stored in AppSession as currentFolder by the time the detail
        // activity is requested.
        assertEquals("Movies", AppSession.getInstance().currentFolder.getTitle());
    }
}
