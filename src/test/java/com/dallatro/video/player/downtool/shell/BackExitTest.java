/*
 * Drives Main's back dialog, the exit screen, the hold screen and the onboarding chain through
 * Robolectric, and asserts which screen each press starts and whether the current one finishes.
 * Each step works as a user would. A press records a started Intent, and the inherited follow
 * helper builds the named activity from that Intent, so the next step acts on the new screen. A
 * preference set at the start of a test picks the branch taken, such as the entry-screen setting
 * or the exit-screen flag.
 */
package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.ExitActivity;
import com.dallatro.video.player.downtool.activity.FirstStartActivity;
import com.dallatro.video.player.downtool.activity.GetStartActivity;
import com.dallatro.video.player.downtool.activity.HoldActivity;
import com.dallatro.video.player.downtool.activity.LetsStartActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.NextStartActivity;
import com.dallatro.video.player.downtool.activity.SecondStartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 5: back and exit, the hold screen and the onboarding pages. */
@RunWith(RobolectricTestRunner.class)
public class BackExitTest extends ShellTest {

    /** Presses back on Main and answers the dialog with the button. */
    private static void backAndAnswer(MainActivity main, int button) {
        // onBackPressed only opens the dialog, so the latest-dialog lookup has to come after it to
        // read the dialog this press opened.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, so the finishing state and any
        // started Intent are settled before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backOnMainOffersExitBackOrCancel() {
        MainActivity main = startMain();
        // The negative answer cancels and Main stays open; the neutral answer then finishes Main.
        backAndAnswer(main, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        backAndAnswer(main, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(main.isFinishing());

        MainActivity again = startMain();
        // A new Main is needed because the first one is already finishing; the positive answer
        // finishes it and starts ExitActivity.
        backAndAnswer(again, AlertDialog.BUTTON_POSITIVE);
        assertTrue(again.isFinishing());
        ExitActivity exit = follow(again, ExitActivity.class);
        // Back does not finish the exit screen; only Continue returns to Main, and it finishes the
        // exit screen as it does so.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        click(exit, R.id.btnContinue);
        started(exit, MainActivity.class);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // exitStatus refuses System.exit, so the test survives the exit button and can check that
        // it asked for status 0.
        Integer status = exitStatus(() -> exit.findViewById(R.id.btnExit).performClick());
        assertEquals(Integer.valueOf(0), status);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void continueOpensTheSetStartScreenWhoseOnboardingLeadsToMain() {
        // With the entry-screen setting at 5, Continue opens FirstStartActivity. Each onboarding
        // page's start button opens the next page, and the last page returns to Main.
        AppGlobals.sharedPreferencesHelper.setShowEntryScreen(5);
        MainActivity main = startMain();
        backAndAnswer(main, AlertDialog.BUTTON_POSITIVE);
        ExitActivity exit = follow(main, ExitActivity.class);
        click(exit, R.id.btnContinue);
        FirstStartActivity first = follow(exit, FirstStartActivity.class);
        click(first, R.id.textView_get_start_app);
        SecondStartActivity second = follow(first, SecondStartActivity.class);
        click(second, R.id.textView_get_start_app);
        GetStartActivity get = follow(second, GetStartActivity.class);
        click(get, R.id.textView_get_start_app);
        LetsStartActivity lets = follow(get, LetsStartActivity.class);
        click(lets, R.id.textView_get_start_app);
        NextStartActivity next = follow(lets, NextStartActivity.class);
        click(next, R.id.textView_get_start_app);
        started(next, MainActivity.class);
    }

    @Test
    public void holdClosesOnASecondBackWithinTwoSeconds() {
        HoldActivity hold = Robolectric.buildActivity(HoldActivity.class).setup().get();
        // The first back press only shows the toast and keeps the screen open.
        hold.onBackPressed();
        assertEquals("Please click BACK again to exit.", toast());
        assertFalse(hold.isFinishing());
        // At 2.1 seconds the press falls outside the two-second window, so it counts as a new
        // first press and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        hold.onBackPressed();
        assertFalse(hold.isFinishing());
        // This press comes 1.5 seconds after the previous one, inside the window, so the hold
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500));
        hold.onBackPressed();
        assertTrue(hold.isFinishing());

        // With the exit-screen flag on, a single back press finishes the hold screen and opens
        // ExitActivity. Continue there returns to HoldActivity but, unlike the Main case, leaves
        // the exit screen open.
        AppGlobals.sharedPreferencesHelper.setExitScreen(true);
        HoldActivity held = Robolectric.buildActivity(HoldActivity.class).setup().get();
        held.onBackPressed();
        assertTrue(held.isFinishing());
        ExitActivity exit = follow(held, ExitActivity.class);
        click(exit, R.id.btnContinue);
        started(exit, HoldActivity.class);
        assertFalse(exit.isFinishing());
    }
}
