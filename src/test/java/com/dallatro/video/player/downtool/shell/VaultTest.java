/*
 * Exercises the PIN lock and the hidden-video vault against simulated device videos. unlock goes
 * from Main's lock icon through LockActivity into VideoHiddenActivity, typing the PIN a second
 * time when the screen asks to re-enter it. Hiding moves files out of their folders, which drops
 * them from the Video tab and favorites; unhiding puts them back, and deleting removes the hidden
 * copy. The MediaScanner shadow makes each scanned path update the simulated MediaStore, so after
 * assertVideoTab's lifecycle round trip, Main's Video tab reflects these moves.
 */
package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.LockActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.VideoHiddenActivity;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.VideoStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 25: the PIN lock and the hidden videos. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class)
public class VaultTest extends ShellTest {

    /**
     * Index i holds the key for digit i, so type presses DIGITS[c - '0']; "1234" presses
     * digit1Text, digit2Text, digit3Text and digit4Text.
     */
    private static final int[] DIGITS = {R.id.digit0Text, R.id.digit1Text, R.id.digit2Text, R.id.digit3Text,
            R.id.digit4Text, R.id.digit5Text, R.id.digit6Text, R.id.digit7Text, R.id.digit8Text, R.id.digit9Text};

    private static void type(LockActivity lock, String pin) {
        // The PIN must contain only the characters 0 to 9; any other character indexes outside the
        // array.
        for (char digit : pin.toCharArray()) click(lock, DIGITS[digit - '0']);
    }

    private static void erase(LockActivity lock) {
        // Four presses of the erase key clear a four-digit entry so that a new PIN can be typed.
        for (int i = 0; i < 4; i++) click(lock, R.id.closeLayout);
    }

    private static String prompt(LockActivity lock) {
        return ((TextView) lock.findViewById(R.id.passwordText)).getText().toString();
    }

    /** From Main's lock icon, through a PIN set (first visit) or entered, to the vault. */
    private static VideoHiddenActivity unlock(MainActivity main, String pin) {
        click(main, R.id.hideVideoImage);
        LockActivity lock = follow(main, LockActivity.class);
        type(lock, pin);
        // A first visit asks for the PIN again after four digits, while a later visit accepts a
        // single entry.
        if (prompt(lock).equals("Re - Enter Password")) type(lock, pin);
        assertTrue(lock.isFinishing());
        return follow(lock, VideoHiddenActivity.class);
    }

    @Test
    public void firstVisitSetsThePinTwiceLaterVisitsNeedIt() {
        MainActivity main = startMain();
        click(main, R.id.hideVideoImage);
        LockActivity first = follow(main, LockActivity.class);
        // Four digits on a first visit switch the prompt; a second entry that differs shows the
        // mismatch toast and the screen stays open.
        type(first, "1234");
        assertEquals("Re - Enter Password", prompt(first));
        type(first, "1243");
        assertEquals("Password is not match", toast());
        assertFalse(first.isFinishing());
        erase(first);
        // After erasing, the matching repeat creates the PIN and the lock screen hands over to the
        // vault.
        type(first, "1234");
        assertEquals("Password Create Successfully", toast());
        assertTrue(first.isFinishing());
        follow(first, VideoHiddenActivity.class);

        click(main, R.id.hideVideoImage);
        LockActivity later = follow(main, LockActivity.class);
        // On a later visit a wrong PIN is refused. Erasing and typing the set PIN opens the vault
        // with no second entry.
        type(later, "4321");
        assertEquals("Password is not match", toast());
        assertFalse(later.isFinishing());
        erase(later);
        type(later, "1234");
        assertTrue(later.isFinishing());
        follow(later, VideoHiddenActivity.class);
    }

    @Test
    public void hiddenVideosLeaveTheVideoTabAndFavoritesAndComeBackWhenUnhidden() throws Exception {
        // Two files named clip.mp4 sit in different folders with sizes 2048 and 1024, next to
        // b.mp4; the sizes later show that each file returned to its own folder.
        File movie = DeviceVideos.add("Movies/clip.mp4", 5_000, 2048, 640, 360, 100);
        File camera = DeviceVideos.add("DCIM/clip.mp4", 5_000, 1024, 640, 360, 200);
        DeviceVideos.add("DCIM/b.mp4", 5_000, 1024, 640, 360, 300);
        ActivityController<MainActivity> main = launch();
        Host.waitFor(() -> videoTab(main.get()).size() == 3, 5000);
        // The Movies clip is made a favorite, so hiding it must also remove it from favorites.
        VideoStorage.addFavorite(main.get(), new DownloadEntry("clip.mp4", movie.getPath(), "video/mp4", 2048, null, null, null, 5_000, "clip.mp4"));
        VideoHiddenActivity vault = unlock(main.get(), "1234");

        // Two files of one name from two folders, hidden within the same minute.
        for (int i = 0; i < 2; i++) {
            // Each round opens the hide picker, waits for its list dialog, and picks the entry
            // titled clip.mp4. After the first round only one clip.mp4 is left to pick, and a
            // vault count of 2 shows that neither hidden file replaced the other.
            click(vault, R.id.tvHide);
            Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(null, titles(choices).indexOf("clip.mp4"), 0);
            ShadowLooper.idleMainLooper();
        }
        // Both originals are gone, the vault holds two items, favorites are empty, and the Video
        // tab lists only b.mp4.
        assertFalse(movie.exists() || camera.exists());
        assertEquals(2, vaultItems(vault).getAdapter().getItemCount());
        assertTrue(VideoStorage.getFavorites(main.get()).isEmpty());
        assertVideoTab(main, "b.mp4");

        for (int i = 0; i < 2; i++) {
            // Tapping the first vault item selects it and shows the selection bar; unhide then
            // restores it, and two rounds restore both clips.
            tapFirst(vault);
            assertEquals(View.VISIBLE, vault.findViewById(R.id.selectionBar).getVisibility());
            click(vault, R.id.tvUnhide);
        }
        // Each restored path has its original size, so the two same-named clips were not swapped.
        assertEquals(2048, movie.length());
        assertEquals(1024, camera.length());
        assertEquals(View.VISIBLE, vault.findViewById(R.id.tvEmpty).getVisibility());
        assertVideoTab(main, "b.mp4", "clip.mp4", "clip.mp4");
    }

    @Test
    public void deletedHiddenVideoIsGone() throws Exception {
        DeviceVideos.add("Movies/a.mp4", 5_000, 2048, 640, 360, 100);
        ActivityController<MainActivity> main = launch();
        VideoHiddenActivity vault = unlock(main.get(), "1234");
        // The single device video is the first entry in the picker.
        click(vault, R.id.tvHide);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        // Exactly one file is in the hidden folder, and its handle is kept to check that it is
        // gone after the delete.
        File[] hidden = new File(AppHelper.hiddenVideosPath).listFiles();
        assertEquals(1, hidden.length);

        tapFirst(vault);
        click(vault, R.id.tvDelete);
        // Yes in the confirmation deletes the hidden file and empties the vault. The Video tab
        // stays empty because nothing was restored.
        ShadowDialog.getLatestDialog().findViewById(R.id.lblYes).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(hidden[0].exists());
        assertEquals(0, vaultItems(vault).getAdapter().getItemCount());
        assertVideoTab(main);
    }

    private static RecyclerView vaultItems(VideoHiddenActivity vault) {
        // Measuring and laying out in a fixed 720 by 1200 box makes the RecyclerView create the
        // child views that tapFirst reads with getChildAt.
        RecyclerView items = vault.findViewById(R.id.recyclerView);
        items.measure(0, 0);
        items.layout(0, 0, 720, 1200);
        return items;
    }

    private static void tapFirst(VideoHiddenActivity vault) {
        vaultItems(vault).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Back on Main (it was left for the lock screen), the Video tab shows the titles. */
    private static void assertVideoTab(ActivityController<MainActivity> main, String... titles) {
        // Stopping and restarting Main replays a return from the vault. Both lists are sorted, so
        // order is ignored but duplicates still count, as with the two clip.mp4 entries.
        main.pause().stop().restart().start().resume();
        List<String> expected = new ArrayList<>(List.of(titles));
        Collections.sort(expected);
        Host.waitFor(() -> {
            List<String> shown = new ArrayList<>(videoTab(main.get()));
            Collections.sort(shown);
            return shown.equals(expected);
        }, 5000);
    }

    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        // The text of each adapter item is what the hide loop searches for clip.mp4.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.valueOf(list.getAdapter().getItem(i)));
        return out;
    }
}
