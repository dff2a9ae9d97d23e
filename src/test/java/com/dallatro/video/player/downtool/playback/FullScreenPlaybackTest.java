/*
 * Tests full-screen playback started from a Video tab row, with the tab's list order as the
 * playlist. It covers next, previous and auto-advance, the stop after the last item with repeat
 * off, and the shuffle order kept in the service. It also checks that the start position resets
 * after leaving the screen and that an unreadable item is skipped. All tests use PlaybackBase's
 * startApp, whose videos each last one second.
 */
package com.dallatro.video.player.downtool.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 12: a video tapped in the Video tab plays full screen with the tab's list as its playlist. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenPlaybackTest extends PlaybackBase {

    @Test
    public void tappedVideoPlaysFullScreenThenNextPreviousAndAutoAdvance() throws Exception {
        startApp("a.mp4", "b.mp4", "c.mp4");
        List<String> order = Host.titles(list);
        Host.row(list, order.get(0)).performClick();
        // The row tap only starts an Intent; follow builds the activity from it as the system
        // would.
        PlayVideoActivity screen = follow(main, PlayVideoActivity.class).get();
        assertEquals(order.get(0), playing());
        assertTrue(player.getPlayWhenReady());
        assertEquals(order.get(0), title(screen));

        screen.findViewById(R.id.ivNext).performClick();
        assertEquals(order.get(1), playing());
        screen.findViewById(R.id.ivPrevious).performClick();
        assertEquals(order.get(0), playing());
        // Each video lasts one second, so 3000 ms of playback is ample for the player to move to
        // the next item by itself, and the title label must follow.
        playUntil(() -> order.get(1).equals(playing()), 3000);
        assertEquals(order.get(1), title(screen));
    }

    @Test
    public void withRepeatOffPlaybackStopsAfterTheLastItem() throws Exception {
        startApp("a.mp4", "b.mp4");
        List<String> order = Host.titles(list);
        Host.row(list, order.get(1)).performClick();
        follow(main, PlayVideoActivity.class);
        assertEquals(Player.REPEAT_MODE_OFF, player.getRepeatMode());
        playUntil(() -> player.getPlaybackState() == Player.STATE_ENDED, 3000);
        // With repeat off the last item ends and stays current; it does not wrap to the first.
        assertEquals(order.get(1), playing());
    }

    @Test
    public void shuffleGoesThroughTheServicesOrderAndStopsAtItsEnd() throws Exception {
        startApp("a.mp4", "b.mp4", "c.mp4", "d.mp4");
        List<String> order = Host.titles(list);
        Host.row(list, order.get(0)).performClick();
        PlayVideoActivity screen = follow(main, PlayVideoActivity.class).get();
        screen.findViewById(R.id.tvShuffle).performClick();
        assertTrue(player.getShuffleModeEnabled());

        // The service's shuffle order holds indexes into the list order.
        int[] shuffle = service.shuffleOrder;
        int at = indexOf(shuffle, 0);
        List<String> expected = new ArrayList<>();
        List<String> visited = new ArrayList<>();
        for (int i = 1; i <= order.size(); i++) {
            // For example, with shuffle {2, 0, 3, 1}, item 0 sits at 1, so four nexts visit list
            // items 3, 1, 2 and 0; the last next wraps round to the item that started.
            expected.add(order.get(shuffle[(at + i) % shuffle.length]));
            screen.findViewById(R.id.ivNext).performClick();
            visited.add(playing());
        }
        assertEquals(expected, visited);
        assertEquals(new HashSet<>(order), new HashSet<>(visited));
        screen.findViewById(R.id.ivPrevious).performClick();
        // Previous steps back one place in the shuffle order: (1 + 3) % 4 = 0 gives shuffle[0],
        // list item 2, in the example.
        assertEquals(order.get(shuffle[(at + order.size() - 1) % shuffle.length]), playing());

        String last = order.get(shuffle[shuffle.length - 1]);
        while (!last.equals(playing())) screen.findViewById(R.id.ivNext).performClick();
        // Auto-advance does not wrap: playback ends on the last entry of the shuffle order.
        playUntil(() -> player.getPlaybackState() == Player.STATE_ENDED, 3000);
        assertEquals(last, playing());

        // A file opened from another app is a playlist of one: previous stays on it.
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + order.get(0));
        // The file is opened from another app with the permission request answered yes; previous
        // is then pressed on the existing screen.
        Host.answerPermissionRequest(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get(), true);
        screen.findViewById(R.id.ivPrevious).performClick();
        assertEquals(order.get(0), playing());
    }

    @Test
    public void nextStartsTheNewItemFromItsStartAfterTheScreenWasLeft() throws Exception {
        startApp("a.mp4", "b.mp4");
        List<String> order = Host.titles(list);
        Host.row(list, order.get(0)).performClick();
        ActivityController<PlayVideoActivity> screen = follow(main, PlayVideoActivity.class);
        playUntil(() -> player.getCurrentPosition() >= 500, 900);
        // The screen is left and shown again after at least 500 ms of play.
        screen.pause().stop().restart().resume();

        screen.get().findViewById(R.id.ivNext).performClick();
        assertEquals(order.get(1), playing());
        playUntil(() -> player.getPlaybackState() == Player.STATE_READY, 500);
        // The new item must start near 0, not at the old position.
        assertTrue("starts at " + player.getCurrentPosition(), player.getCurrentPosition() < 300);
    }

    @Test
    public void anItemThePlayerCannotReadIsSkipped() throws Exception {
        startApp("a.mp4", "broken.mp4");
        List<String> order = Host.titles(list);
        int broken = order.indexOf("broken.mp4");
        Host.row(list, "broken.mp4").performClick();
        follow(main, PlayVideoActivity.class);
        // (broken + 1) % 2 is the other item of the two, whether it comes after or before the
        // broken one.
        playUntil(() -> order.get((broken + 1) % 2).equals(playing()), 2000);
        assertTrue(player.getPlayWhenReady());
    }

    private static String title(PlayVideoActivity screen) {
        return ((TextView) screen.findViewById(R.id.lblTitle)).getText().toString();
    }

    /**
     * Returns the first position holding the value, or fails the test.
     */
    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) if (values[i] == value) return i;
        throw new AssertionError(value + " not in the shuffle order");
    }
}
