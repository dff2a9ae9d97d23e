/*
 * Checks the My Downloads screen, which is expected to show saved images in a DownloadListFragment
 * tab and videos in a DownloadGridFragment tab. The save folders belong to AppHelper and outlive
 * single tests, so emptyFolders deletes their files first, and saved() writes small files into
 * them before the screen opens. One test recreates the screen, switches tabs, plays a video and
 * pages through the image preview; the other checks the empty views.
 */
package com.dallatro.video.player.downtool.downloads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.MyDownloadedActivity;
import com.dallatro.video.player.downtool.activity.PreviewImageVideoActivity;
import com.dallatro.video.player.downtool.activity.VideoPlayActivity;
import com.dallatro.video.player.downtool.fragments.DownloadGridFragment;
import com.dallatro.video.player.downtool.fragments.DownloadListFragment;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {

    /**
     * The folders the downloaders save into and this screen reads from.
     */
    private static final File[] FOLDERS = {AppHelper.facebookDir, AppHelper.twitterDir, AppHelper.storyDir,
            AppHelper.whatsAppDir, AppHelper.whatsAppBusinessDir};

    /** Nothing downloaded yet (the folders are process-wide, other tests may have saved there). */
    @Before
    public void emptyFolders() {
        for (File folder : FOLDERS) {
            // listFiles gives null when a folder does not exist yet, as on a first run; such
            // folders are skipped.
            File[] files = folder.listFiles();
            if (files != null) for (File file : files) file.delete();
        }
    }

    /**
     * Writes three bytes to name inside folder, creating the folder first; only the name and
     * extension matter to the screen.
     */
    static File saved(File folder, String name) throws IOException {
        folder.mkdirs();
        return Files.write(new File(folder, name).toPath(), new byte[]{1, 2, 3}).toFile();
    }

    static ActivityController<MyDownloadedActivity> open() {
        MainActivity main = Downloader.openDownloaderTab();
        ActivityController<MyDownloadedActivity> screen = Robolectric.buildActivity(MyDownloadedActivity.class,
                Downloader.tap(main, R.id.llMyCreation)).setup();
        // Lets the tabs load their lists before the caller reads them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Returns the root view of the first attached fragment of the given type, failing the test
     * when none is attached.
     */
    static View tab(MyDownloadedActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void tabsListTheDownloadsAVideoPlaysAndImagesPage() throws Exception {
        saved(AppHelper.facebookDir, "f1.png");
        File second = saved(AppHelper.twitterDir, "t1.jpg");
        File video = saved(AppHelper.storyDir, "story_1.mp4");
        // A rotation makes the screen again, its two pages restored by the system.
        MyDownloadedActivity screen = open().recreate().get();
        // Lets the restored tabs load again after recreate.
        ShadowLooper.idleMainLooper();

        View images = tab(screen, DownloadListFragment.class);
        assertEquals(View.GONE, images.findViewById(R.id.emptyView).getVisibility());
        // Row 1 is expected to be t1.jpg (second), so facebook's f1.png lists before twitter's
        // t1.jpg; the row is kept for a click after switching tabs.
        View imageRow = Downloader.rows(images.findViewById(R.id.recyclerView)).get(1);
        // llVideo is expected to move the pager to page 1, the videos tab.
        screen.findViewById(R.id.llVideo).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.galleryViewPager)).getCurrentItem());
        View videos = tab(screen, DownloadGridFragment.class);
        // The one .mp4 goes to the videos tab while the .png and .jpg stay in the images tab.
        assertEquals(1, Downloader.rows(videos.findViewById(R.id.recyclerView)).size());
        assertEquals(2, Downloader.rows(images.findViewById(R.id.recyclerView)).size());

        Downloader.rows(videos.findViewById(R.id.recyclerView)).get(0).performClick();
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.videoView));
        // The player gets the file's absolute path and starts at once.
        assertEquals(video.getAbsolutePath(), view.getVideoPath());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());

        // The image row opens the preview with the whole image list.
        imageRow.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        PreviewImageVideoActivity preview = Robolectric.buildActivity(PreviewImageVideoActivity.class, open).setup().get();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The preview opens on the tapped image's position, 1 here.
        assertEquals(1, pager.getCurrentItem());
        // The "list" extra holds the files, so its entry at the current page must be the tapped
        // t1.jpg.
        assertEquals(second, ((List<?>) open.getSerializableExtra("list")).get(pager.getCurrentItem()));
        // Paging back to the first image must work.
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void withNoDownloadsBothTabsShowTheirEmptyView() {
        // With the folders emptied, neither tab has rows and both show emptyView.
        MyDownloadedActivity screen = open().get();
        assertEquals(View.VISIBLE, tab(screen, DownloadListFragment.class).findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.VISIBLE, tab(screen, DownloadGridFragment.class).findViewById(R.id.emptyView).getVisibility());
    }
}
