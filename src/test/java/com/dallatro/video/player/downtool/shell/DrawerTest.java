/*
 * Opens each drawer row from a freshly started Main and checks what the row leads to: the
 * five-panel how-to guide, the rate dialog's store link, the privacy-policy page and the feedback
 * form. openDrawerRow taps the drawer icon before the row, because the rows are reached through
 * the opened drawer; follow then builds the activity the row started. The how-to checks depend on
 * PANELS listing the panel ids in display order, and both tap and assertShown index into it.
 */
package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.FeedbackActivity;
import com.dallatro.video.player.downtool.activity.HowToUseActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 3: the drawer's rows. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends ShellTest {

    /**
     * Panel ids in display order, where index 0 is the first panel and index 4 the last; tap and
     * assertShown turn panel numbers into views through this array.
     */
    private static final int[] PANELS = {R.id.panelStart, R.id.panelOne, R.id.panelTwo, R.id.panelThree, R.id.panelFour};

    private static MainActivity openDrawerRow(int row) {
        MainActivity main = startMain();
        click(main, R.id.ivDrawable);
        click(main, row);
        return main;
    }

    @Test
    public void howToUseStepsThroughFivePanelsAndItsLastNextStays() {
        MainActivity main = openDrawerRow(R.id.llHowToUse);
        HowToUseActivity howTo = follow(main, HowToUseActivity.class);
        assertShown(howTo, 0);
        // Forward pass: each panel holds its own next button, and after each press only the
        // following panel is visible.
        for (int i = 0; i < 4; i++) {
            tap(howTo, i, R.id.nextButton);
            assertShown(howTo, i + 1);
        }
        // Backward pass from the last panel to the first, where each back button shows only the
        // previous panel.
        for (int i = 4; i > 0; i--) {
            tap(howTo, i, R.id.backButton);
            assertShown(howTo, i - 1);
        }
        // The first panel's back button is INVISIBLE, so there is nothing before panel 0 to step
        // back to.
        assertEquals(View.INVISIBLE, howTo.findViewById(PANELS[0]).findViewById(R.id.backButton).getVisibility());
        for (int i = 0; i < 4; i++) tap(howTo, i, R.id.nextButton);
        // Next on the last panel keeps that panel shown, starts no activity and does not finish
        // the guide.
        tap(howTo, 4, R.id.nextButton);
        assertShown(howTo, 4);
        assertNull(shadowOf(howTo).getNextStartedActivity());
        assertFalse(howTo.isFinishing());
    }

    @Test
    public void rateDialogButtonOpensStorePage() {
        MainActivity main = openDrawerRow(R.id.llRateApp);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rate button dismisses the dialog and starts a VIEW Intent at the market details link
        // for the app's own package name.
        rate.findViewById(R.id.tvRate).performClick();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), store.getData());
    }

    @Test
    public void privacyPolicyShowsThePolicyUrl() {
        // The policy URL comes from the shared preference, and the WebView's last loaded URL must
        // equal it exactly.
        AppGlobals.sharedPreferencesHelper.setPrivacypolicy("http://127.0.0.1:9/privacy.html");
        MainActivity main = openDrawerRow(R.id.llPolicy);
        PrivacyPolicyActivity policy = follow(main, PrivacyPolicyActivity.class);
        WebView page = policy.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:9/privacy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsText() {
        MainActivity main = openDrawerRow(R.id.llFeedBack);
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedbackInput)).setText("  ");
        // Text made only of spaces counts as empty: submitting shows the prompt toast and keeps
        // the form open.
        click(feedback, R.id.lblSubmit);
        assertEquals("Write your feedback", toast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedbackInput)).setText("Plays everything");
        // Any non-blank text is accepted with the success toast, and the form finishes.
        click(feedback, R.id.lblSubmit);
        assertEquals("Feedback submit successfully", toast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Clicks the button inside the given panel, then idles so the panel switch has run before the
     * next check.
     */
    private static void tap(HowToUseActivity howTo, int panel, int button) {
        howTo.findViewById(PANELS[panel]).findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks every panel, not just the expected one, so a press that left two panels visible also
     * fails; the message names the panel index that was wrong.
     */
    private static void assertShown(HowToUseActivity howTo, int panel) {
        for (int i = 0; i < PANELS.length; i++) {
            assertEquals("panel " + i, i == panel, howTo.findViewById(PANELS[i]).getVisibility() == View.VISIBLE);
        }
    }
}
