/*
 * Drives the app's Tools tab under Robolectric as a user would, opening each screen through
 * MainActivity's bottom bar or by building the activity from the intent the previous screen
 * started, then tapping rows and dialog options. Tests check the points kept in KxApp.preferences,
 * the latest toast and dialog, and the files written to AppHelper's output folders. Real media is
 * made and checked by running the ffmpeg and ffprobe executables as child processes, so both must
 * be on the path. openToolsTab sets the main and mainController fields that openTool and the
 * spin-wheel test read afterwards, so it has to be called before them.
 */
package com.dallatro.video.player.downtool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.SpinWheelActivity;
import com.dallatro.video.player.downtool.activity.TrimActivity;
import com.dallatro.video.player.downtool.activity.VideoListActivity;
import com.dallatro.video.player.downtool.activity.VideoToMp3Activity;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.KxApp;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The Tools tab: video to MP3, the video cutter and the points with the spin wheel (jobs 15-17). */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Set only by openToolsTab; tests that build their activities directly leave it null.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before every test, ahead of any DeviceVideos.video, add or register call a test
        // makes.
        DeviceVideos.install();
        // AppHelper's folders are fixed once per JVM: empty them of what an earlier test made.
        for (File dir : new File[]{AppHelper.mp3File, AppHelper.cutterFile}) {
            // listFiles gives null while a folder does not exist yet, so a missing folder is
            // simply skipped; only its direct entries are deleted.
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
        }
    }

    @Test
    public void videoToMp3FromToolsTab() throws Exception {
        DeviceVideos.video("Movies/clip.mp4", 2, 100);
        // The points start at 5 here, and choosing a video below spends one of them before the
        // conversion finishes.
        assertEquals("Remain Point : 5", openToolsTab().getText().toString());
        VideoListActivity list = openTool(R.id.btnFirstType);
        chooseVideo(list, "clip.mp4", R.id.llConvertMp3);
        assertEquals(4, KxApp.preferences.getPoints());

        // The count shows the bar's percent; ffmpeg's callbacks come on its own thread, and every
        // change to the dialog must come on the main one.
        TextView count = ShadowDialog.getLatestDialog().findViewById(R.id.tvCount);
        // One-element array so the anonymous watcher can write to it; it keeps the highest percent
        // seen rather than the last one.
        int[] shown = {0};
        // Atomic because the watcher may be called on ffmpeg's thread, not only on the test's.
        AtomicBoolean offMain = new AtomicBoolean();
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Looper.myLooper() != Looper.getMainLooper()) offMain.set(true);
                // The count's text must be a bare number: any other text would make parseInt throw
                // inside the watcher.
                shown[0] = Math.max(shown[0], Integer.parseInt(s.toString()));
            }
        });
        // The list activity finishes itself once the conversion ends, which is what this waits
        // for.
        Host.waitFor(list::isFinishing, 20_000);
        assertFalse(offMain.get());
        // Only requires that progress got at least halfway, as not every percent step is
        // guaranteed to reach the view.
        assertTrue("progress shown: " + shown[0], shown[0] >= 50 && shown[0] <= 100);
        assertEquals(list.getString(R.string.successfully_convert_mp3), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHelper.mp3File.getPath().endsWith("/Music/Video Player/Video To Mp3"));
        File[] mp3s = AppHelper.mp3File.listFiles();
        assertEquals(1, mp3s.length);
        // With csv=p=0 each stream prints one line, so this exact text also means the file holds
        // one stream, an mp3 audio one.
        assertEquals("mp3,audio", probe(mp3s[0], "stream=codec_name,codec_type"));

        // Back on MainActivity, which opens the list of MP3s.
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The rebuilt MainActivity is expected to go straight on to VideoToMp3Activity from the
        // extras it was started with.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        Intent mp3List = shadowOf(again).getNextStartedActivity();
        assertEquals(VideoToMp3Activity.class.getName(), mp3List.getComponent().getClassName());
        VideoToMp3Activity screen = Robolectric.buildActivity(VideoToMp3Activity.class, mp3List).setup().get();
        // laidOut is needed before getChildAt: an unmeasured RecyclerView has created no child
        // rows.
        TextView name = laidOut(screen.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvFileName);
        assertEquals(mp3s[0].getName(), name.getText().toString());
    }

    @Test
    public void failedConversionToastsAndLeavesNoFile() throws Exception {
        brokenVideo("broken.mp4");
        // type true opens the list for the MP3 tool; chooseVideo checks that the cutter option is
        // hidden there.
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class,
                new Intent().putExtra("type", true)).setup().get();
        chooseVideo(list, "broken.mp4", R.id.llConvertMp3);
        Host.waitFor(list::isFinishing, 20_000);
        assertEquals(list.getString(R.string.fail_to_save_video), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHelper.mp3File.listFiles().length);
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // A failed conversion sends MainActivity back with complete false, so no MP3 list is
        // opened.
        assertFalse(back.getBooleanExtra("complete", false));
        // The point spent when the video was chosen is not given back on failure.
        assertEquals(4, KxApp.preferences.getPoints());
    }

    @Test
    public void mp3PreviewPlaysPausesSeeksAndCloses() throws Exception {
        AppHelper.mp3File.mkdirs();
        // A real two-second sine-tone MP3, made by ffmpeg's lavfi source.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=2", new File(AppHelper.mp3File, "tune.mp3").getPath());
        File notAudio = new File(AppHelper.mp3File, "notes.mp3");
        Files.write(notAudio.toPath(), "text".getBytes());
        // Robolectric has no codecs: its player is told the file's length, or that it can't read it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Makes setDataSource on the text file throw, as a real player would on unreadable audio.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(notAudio)), new IOException("not audio"));
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the player the activity creates; ASSERT makes any call in a state the player
        // does not allow fail the test.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            player[0] = created;
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        VideoToMp3Activity screen = Robolectric.buildActivity(VideoToMp3Activity.class).setup().get();
        fileRow(screen, "notes.mp3").performClick();
        // A click on the unreadable file must leave no player dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        fileRow(screen, "tune.mp3").performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.seekbar);
        ImageView play = dialog.findViewById(R.id.ivPlay);
        // The bar counts whole seconds: 2000 ms / 1000 = 2.
        assertEquals(2, bar.getMax());
        assertFalse(player[0].isPlaying());
        play.performClick();
        assertTrue(player[0].isPlaying());
        // One second of main-looper time moves the playing player to 1000 ms, which the bar's
        // updater shows as 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, bar.getProgress());
        play.performClick();
        assertFalse(player[0].isPlaying());
        // Calls the listener directly with fromUser true, as a drag would; position 2 is expected
        // to seek to 2 × 1000 = 2000 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 2, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, player[0].getCurrentPosition());
        // Resumes play so the close below has to stop and release a playing player.
        play.performClick();
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        // Released, and the seek bar's updates end with the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    /**
     * Finds a file row by its shown name; throws AssertionError naming the file when no row
     * matches, so the test fails there.
     */
    private static View fileRow(Activity screen, String name) {
        for (View row : Host.rows(screen.findViewById(R.id.recyclerView), R.id.tvFileName)) {
            if (Host.text(row, R.id.tvFileName).equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void cutterFromToolsTabCutsTheChosenRange() throws Exception {
        File source = DeviceVideos.video("Movies/clip.mp4", 2, 100);
        openToolsTab();
        VideoListActivity list = openTool(R.id.btnSecondType);
        chooseVideo(list, "clip.mp4", R.id.llVideoCutter);
        assertEquals(4, KxApp.preferences.getPoints());
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TrimActivity.class.getName(), intent.getComponent().getClassName());
        // The cutter gets the chosen file's path as the path extra.
        assertEquals(source.getPath(), intent.getStringExtra("path"));

        TrimActivity trim = Robolectric.buildActivity(TrimActivity.class, intent).setup().get();
        ((SeekBar) trim.findViewById(R.id.sbStart)).setProgress(500);
        ((SeekBar) trim.findViewById(R.id.sbEnd)).setProgress(1500);
        trim.findViewById(R.id.btnCut).performClick();
        String done = trim.getString(R.string.tl_trim_success);
        Host.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertTrue(AppHelper.cutterFile.getPath().endsWith("/Movies/Video Player/Video Cutter"));
        File[] cuts = AppHelper.cutterFile.listFiles();
        assertEquals(1, cuts.length);
        // The range 500 to 1500 is 1000 ms, so the cut must last 1.0 s give or take 0.05.
        assertEquals(1.0, Double.parseDouble(probe(cuts[0], "format=duration")), 0.05);
        // Cutting spends nothing beyond the point taken when the video was chosen.
        assertEquals(4, KxApp.preferences.getPoints());
    }

    @Test
    public void cutRefusesAnEmptyRangeAndLeavesNoFileWhenItFails() throws Exception {
        File broken = brokenVideo("broken.mp4");
        // Built directly with a path and duration2 of 2000, so no point is spent and no list is
        // involved.
        TrimActivity trim = Robolectric.buildActivity(TrimActivity.class, new Intent()
                .putExtra("path", broken.getPath()).putExtra("duration2", 2000L)).setup().get();
        SeekBar start = trim.findViewById(R.id.sbStart);
        // With the start at 2000, the full length, no range is left to cut.
        start.setProgress(2000);
        trim.findViewById(R.id.btnCut).performClick();
        assertEquals(trim.getString(R.string.tl_trim_range_invalid), ShadowToast.getTextOfLatestToast());

        // Back to 0 the range is valid, so the cut runs and fails on the undecodable file.
        start.setProgress(0);
        trim.findViewById(R.id.btnCut).performClick();
        String failed = trim.getString(R.string.tl_trim_failed);
        Host.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // A failed cut leaves no partial output in the cutter folder.
        assertEquals(0, AppHelper.cutterFile.listFiles().length);
    }

    @Test
    public void noPointsOpensSpinWheelWhoseWinTheToolsTabShows() throws Exception {
        KxApp.preferences.setPoints(0);
        DeviceVideos.add("Movies/a.mp4", 2000, 1024, 64, 64, 100);
        assertEquals("Remain Point : 0", openToolsTab().getText().toString());
        VideoListActivity list = openTool(R.id.btnFirstType);
        chooseVideo(list, "a.mp4", R.id.llConvertMp3);
        // With no points left, choosing a video opens the spin wheel instead of the tool and takes
        // nothing.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SpinWheelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, KxApp.preferences.getPoints());

        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class, intent).setup().get();
        // A "3 min" win is expected to add 3 points and show them in the reward dialog.
        spinTo(spin, "3 min");
        assertEquals(3, KxApp.preferences.getPoints());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("3 min", ((TextView) reward.findViewById(R.id.tvTime)).getText().toString());
        reward.findViewById(R.id.cvCollectReward).performClick();
        assertFalse(reward.isShowing());

        // The points label is expected to show the new total only after MainActivity resumes.
        mainController.pause().resume();
        assertEquals("Remain Point : 3", ((TextView) main.findViewById(R.id.tvRemainPoint)).getText().toString());
    }

    @Test
    public void noPointsCutOpensSpinWheelAndNextTryAddsNone() throws Exception {
        KxApp.preferences.setPoints(0);
        DeviceVideos.add("Movies/a.mp4", 2000, 1024, 64, 64, 100);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class,
                new Intent().putExtra("type", false)).setup().get();
        chooseVideo(list, "a.mp4", R.id.llVideoCutter);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SpinWheelActivity.class.getName(), intent.getComponent().getClassName());

        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class, intent).setup().get();
        // Kept to prove below that a next-try result opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        spinTo(spin, AppHelper.nextTryLabel);
        assertEquals(0, KxApp.preferences.getPoints());
        assertEquals(spin.getString(R.string.tl_spin_next_try), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    // --- the way a user goes --------------------------------------------------------------------

    /** Starts the app, opens the Tools tab from the visible bottom bar; returns its points label. */
    private TextView openToolsTab() {
        mainController = Host.start(null);
        main = mainController.get();
        // Each bar that is visible has its Tools button clicked.
        for (int id : new int[]{R.id.bottomBar, R.id.bottomBar2, R.id.bottomBar3, R.id.bottomBar4}) {
            View bar = main.findViewById(id);
            if (bar.getVisibility() == View.VISIBLE) bar.findViewById(R.id.navTools).performClick();
        }
        // The tab's content may appear a little later, so this waits for the points label to
        // exist.
        Host.waitFor(() -> main.findViewById(R.id.tvRemainPoint) != null, 5000);
        return main.findViewById(R.id.tvRemainPoint);
    }

    private VideoListActivity openTool(int button) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the list sees the same extras the button set.
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    /** Taps the video's row, then the option in its dialog (the other tool's option is hidden). */
    private static void chooseVideo(Activity list, String title, int option) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The adapter may be set after setup, so this waits for it before laying out rows.
        Host.waitFor(() -> rv.getAdapter() != null, 5000);
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(R.id.txtVideoTitle);
            // Clicks each row whose title matches; with none, the dialog read below is whichever
            // dialog was shown last.
            if (text.getText().toString().equals(title)) rv.getChildAt(i).performClick();
        }
        Dialog options = ShadowDialog.getLatestDialog();
        // The option that is not asked for must be hidden in the dialog.
        int other = option == R.id.llConvertMp3 ? R.id.llVideoCutter : R.id.llConvertMp3;
        assertEquals(View.GONE, options.findViewById(other).getVisibility());
        options.findViewById(option).performClick();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Measure specs of 0 are UNSPECIFIED; the fixed 720×2000 layout then gives room for the
        // rows to be created and bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 2000);
        return rv;
    }

    /** Makes the wheel's draw land on label (the activity's own Random, replaced), spins, lets it stop. */
    private static void spinTo(SpinWheelActivity spin, String label) throws Exception {
        // indexOf gives -1 for an unknown label, and the draw would then return -1.
        int index = AppHelper.timeOptions.indexOf(label);
        // Reads the activity's private field by name; renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        Field random = SpinWheelActivity.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(spin, new Random() {
            @Override
            public int nextInt(int bound) {
                // Ignores bound, so every draw lands on the label's index.
                return index;
            }
        });
        spin.findViewById(R.id.btnSpin).performClick();
        // 3.5 s of main-looper time lets the wheel's spin end and its result be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }

    // --- real media made with Debian's ffmpeg -----------------------------------------------------

    /** A file whose one stream has a codec ffmpeg cannot decode: the command fails after opening the output. */
    private static File brokenVideo(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        File wav = new File(file.getParentFile(), "tone.wav");
        ffmpeg("-f", "lavfi", "-i", "sine=duration=2", wav.getPath());
        byte[] bytes = Files.readAllBytes(wav.toPath());
        // In a WAV header, 4 bytes each of "RIFF", size, "WAVE", "fmt " and the chunk size put the
        // format tag at offset 20, stored little-endian, low byte first.
        bytes[20] = 0x34; // WAVE format tag 0x1234: no such codec
        bytes[21] = 0x12;
        Files.write(file.toPath(), bytes);
        // The intermediate WAV is removed so only the broken file is left in Movies.
        wav.delete();
        return DeviceVideos.register(file, 2000, 64, 64, 200);
    }

    private static void ffmpeg(String... args) throws Exception {
        // -v error keeps only errors in the output, and -y overwrites an existing output file
        // without asking.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        command.addAll(Arrays.asList(args));
        // inheritIO sends ffmpeg's errors to the test's own output; any non-zero exit fails the
        // test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /** ffprobe's values of entries (e.g. "format=duration"), comma-separated. */
    private static String probe(File file, String entries) throws Exception {
        // csv=p=0 prints only the values, without the section name in front.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0",
                file.getPath()).start();
        // Reads all of stdout before waitFor, so a full pipe cannot block the process; trim drops
        // the trailing newline.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(0, p.waitFor());
        return out;
    }
}
