/*
 * Tests a video's option sheet on the Video tab and on the folder detail screen: play in popup,
 * play as audio, share, info, and delete with its confirm dialog. Each test seeds DeviceVideos,
 * starts MainActivity through Library and opens the sheet with Library.option. It then checks the
 * effect on the player held in AppSession, on the started chooser intent, on the info dialog's
 * fields, or on the files and every list that shows them. The Before/After hook clears
 * FileProvider's static roots cache, so the share test resolves its content URI against this
 * test's storage directory. Two tests change shared state, the play-as-audio flag and
 * AdConfig.LIST_VIEW_PER_AD, and put it back in finally blocks.
 */
package com.dallatro.video.player.downtool.library;

import static com.dallatro.video.player.downtool.Host.text;
import static com.dallatro.video.player.downtool.Host.texts;
import static com.dallatro.video.player.downtool.library.Library.awaitTitles;
import static com.dallatro.video.player.downtool.library.Library.click;
import static com.dallatro.video.player.downtool.library.Library.dialog;
import static com.dallatro.video.player.downtool.library.Library.option;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.sparkle.utils.AdConfig;
import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.FolderDetailActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.fragments.FolderListFragment;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;
import com.dallatro.video.player.downtool.fragments.VideoListFragment;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Job 9: a video's option sheet: popup, audio, share, info and delete. */
@RunWith(RobolectricTestRunner.class)
public class OptionSheetTest {

    /**
     * Running both before and after each test keeps cached roots from an earlier test out of this
     * one, and keeps this test's roots out of later ones.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        Library.forgetFileProviderRoots();
    }

    @Test
    public void sheetPlaysInPopupPlaysAsAudioAndSharesTheContentUri() throws Exception {
        DeviceVideos.install();
        File a = DeviceVideos.video("Movies/a.mp4", 2, 100);
        File b = DeviceVideos.video("Movies/b.mp4", 2, 200);
        // A check of Settings.canDrawOverlays now sees the overlay permission as granted, so the
        // popup can open.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Library.start();
        RecyclerView videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(videos, List.of("b.mp4", "a.mp4"));
        VideoService service = AppSession.getInstance().videoService;

        option(videos, "a.mp4", R.id.option_play_popup);
        assertTrue(service.isPopupShowing());
        assertEquals(a.getPath(), service.getExoPlayer().getCurrentMediaItem().mediaId);

        // The try/finally turns play-as-audio off even when an assertion fails, so the flag set by
        // this option does not carry into other tests.
        try {
            option(videos, "b.mp4", R.id.option_play_audio);
            assertTrue(SettingsHelper.getInstance(main).isActive());
            assertEquals(b.getPath(), service.getExoPlayer().getCurrentMediaItem().mediaId);
        } finally {
            SettingsHelper.getInstance(main).setPlayAsAudio(false);
        }

        option(videos, "a.mp4", R.id.option_share);
        // Share starts a chooser that wraps an ACTION_SEND intent for the video.
        Intent chooser = Library.nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        // The read grant lets whichever app receives the intent open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority and its "external"
        // root, not a file path.
        assertEquals("content://com.dallatro.video.player.downtool.provider/external/Movies/a.mp4", stream.toString());
        // Querying the URI goes through FileProvider, which reports the file's display name and
        // byte size. This is the lookup that needs the roots cache cleared.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("a.mp4", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(a.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void infoShowsPathFormatDurationDateSizeAndResolution() throws Exception {
        DeviceVideos.install();
        // The assertions below show how each value is displayed: 65_000 as 1:05 (65 seconds), 1536
        // as "1.50 Kb" (1536 / 1024 = 1.5), 1280 and 720 as the resolution, and 1_700_049_600,
        // read as seconds since the epoch, as 15 Nov 2023.
        File a = DeviceVideos.add("Movies/a.mkv", 65_000, 1536, 1280, 720, 1_700_049_600L);
        MainActivity main = Library.start();
        RecyclerView videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(videos, List.of("a.mkv"));

        option(videos, "a.mkv", R.id.option_info);
        Dialog info = dialog();
        assertEquals(a.getPath(), text(info.getWindow().getDecorView(), R.id.txtLocation_value));
        // The format is the file's extension.
        assertEquals("mkv", text(info.getWindow().getDecorView(), R.id.txtFormat_value));
        assertEquals("1:05", text(info.getWindow().getDecorView(), R.id.txtDuration_value));
        assertEquals("15 Nov 2023", text(info.getWindow().getDecorView(), R.id.txtDateAdded_value));
        assertEquals("1.50 Kb", text(info.getWindow().getDecorView(), R.id.txtFileSize_value));
        assertEquals("1280x720", text(info.getWindow().getDecorView(), R.id.txResolution_value));
    }

    @Test
    public void deleteAsksThenRemovesTheFileFromEveryList() throws Exception {
        DeviceVideos.install();
        File a = DeviceVideos.add("Movies/a.mp4", 5_000, 1024, 64, 64, 100);
        DeviceVideos.add("Movies/b.mp4", 5_000, 1024, 64, 64, 200);
        MainActivity main = Library.start();
        RecyclerView videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);
        awaitTitles(videos, List.of("b.mp4", "a.mp4"));
        // a.mp4 is made a favorite, so the later delete can also be checked on the Favorite tab.
        option(videos, "a.mp4", R.id.favorite);
        RecyclerView folders = Library.tab(main, R.id.folderLout, FolderListFragment.class);
        // The Folder tab is loaded once with both videos before the delete, so seeing "1 Videos"
        // later shows the tab was refreshed.
        Host.waitFor(() -> texts(folders, R.id.tvFolderTotalVideo).equals(List.of("2 Videos")), 5000);
        videos = Library.tab(main, R.id.videoLout, LocalVideoFragment.class);

        // No keeps the file.
        option(videos, "a.mp4", R.id.option_delete);
        // On the Video tab the confirm message is generic, while the folder detail screen names
        // the file.
        assertEquals("Are you sure want to delete this video ?", text(dialog().getWindow().getDecorView(), R.id.lblMsg));
        // No closes the dialog and keeps the file.
        click(dialog().findViewById(R.id.lblNo));
        assertTrue(a.exists());
        assertFalse(dialog().isShowing());

        option(videos, "a.mp4", R.id.option_delete);
        click(dialog().findViewById(R.id.lblYes));
        // The file is already gone once the main looper has idled after the tap.
        assertFalse(a.exists());
        awaitTitles(videos, List.of("b.mp4"));
        RecyclerView folderTab = Library.tab(main, R.id.folderLout, FolderListFragment.class);
        Host.waitFor(() -> texts(folderTab, R.id.tvFolderTotalVideo).equals(List.of("1 Videos")), 5000);
        RecyclerView favorites = Library.tab(main, R.id.favoriteLout, VideoListFragment.class);
        // The Favorite tab ends on its empty view, so deleting a favorite video also drops it from
        // the favorites.
        Host.waitFor(() -> ((View) favorites.getParent()).findViewById(R.id.emptyView).getVisibility() == View.VISIBLE, 5000);
    }

    @Test
    public void folderDetailDropsTheDeletedRow() throws Exception {
        DeviceVideos.install();
        File a = DeviceVideos.add("Movies/a.mp4", 5_000, 1024, 64, 64, 100);
        DeviceVideos.add("Movies/b.mp4", 5_000, 1024, 64, 64, 200);
        MainActivity main = Library.start();
        RecyclerView folders = Library.tab(main, R.id.folderLout, FolderListFragment.class);
        Host.waitFor(() -> texts(folders, R.id.tvFolderName).equals(List.of("Movies")), 5000);
        // Opens the detail screen for Movies, the only folder.
        click(Host.rows(folders, R.id.tvFolderName).get(0).findViewById(R.id.ivViewMore));
        // The ad SDK's list setting at its smallest: an ad slot between each two videos.
        AdConfig.LIST_VIEW_PER_AD = 1;
        try {
            FolderDetailActivity detail = Robolectric.buildActivity(FolderDetailActivity.class, Library.nextStarted(main)).setup().get();
            RecyclerView list = detail.findViewById(R.id.recyclerView);
            awaitTitles(list, List.of("b.mp4", "a.mp4"));
            // The adapter counts 5 items for the 2 videos, so 3 items are slots added under this
            // ad setting. Titles read only the video rows.
            assertEquals(5, list.getAdapter().getItemCount());

            option(list, "a.mp4", R.id.option_delete);
            // The folder detail screen's confirm message includes the file name.
            assertEquals("Are you sure want to delete a.mp4 ?", text(dialog().getWindow().getDecorView(), R.id.lblMsg));
            click(dialog().findViewById(R.id.lblYes));
            assertFalse(a.exists());
            awaitTitles(list, List.of("b.mp4"));
            option(list, "b.mp4", R.id.option_delete);
            click(dialog().findViewById(R.id.lblYes));
            // Deleting the last video leaves no titles, even though ad slots were mixed into the
            // list.
            awaitTitles(list, List.of());
        } finally {
            // Put back to 5, so other tests see that setting.
            AdConfig.LIST_VIEW_PER_AD = 5;
        }
    }
}
