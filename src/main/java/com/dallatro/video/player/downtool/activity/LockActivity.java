/*
 * Gates the hidden-videos screen behind a four-digit PIN typed on an on-screen keypad. onCreate
 * reads the stored password, then attaches a text watcher to the PIN view and click handlers to
 * the keypad. Keypad clicks add or remove digits, and the watcher acts each time the text reaches
 * exactly four characters. With a stored password, a match opens VideoHiddenActivity and finishes.
 * Without one, the first four digits are kept, the user is asked to type them again, and a
 * matching second entry is saved before the same screen opens.
 */
package com.dallatro.video.player.downtool.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.dallatro.video.player.downtool.utils.AppPrefs;

import ui.binding.ActivityLockBinding;

public class LockActivity extends AppCompatActivity {
    // Immersive sticky full-screen system UI flags
    private static final int FULL_SCREEN_OPTION = 5894;

    /**
     * Read once in loadSavedPassword; compared against each four-character entry while hasPassword
     * is true.
     */
    String savedPassword;
    Activity activity;
    /**
     * Holds the first PIN typed during password creation; cleared by onBackPressed.
     */
    String firstEntry = "";
    String secondEntry = "";
    /**
     * True until the first four digits of a new password are captured; onBackPressed sets it back
     * to true.
     */
    Boolean isFirstEntry = true;
    /**
     * Picks the watcher's branch: verify against savedPassword, or run the two-step creation flow.
     */
    Boolean hasPassword = false;
    private int sdkVersion;
    ActivityLockBinding binding;

    /**
     * An empty view is left as is, so repeated taps never cut below zero characters. Because
     * setText fires the watcher, trimming "12345" back to "1234" re-runs the four-digit check.
     */
    private void onBackspaceClick(View view) {
        String value = binding.firstPinView.getText().toString();
        if (value.length() != 0) {
            value = value.substring(0, value.length() - 1);
            binding.firstPinView.setText(value);
        }
    }

    /**
     * An empty string from AppPrefs means no password is set, which sends the watcher into the
     * creation flow.
     */
    void loadSavedPassword() {
        savedPassword = AppPrefs.getInstance(activity).getPassword();
        if (savedPassword.equals("")) {
            hasPassword = false;
        } else {
            hasPassword = true;
        }
    }

    /**
     * Each call rebuilds the text and fires the watcher, so the fourth digit is checked at once.
     * For example, "123" plus "4" gives length 4 and runs the verify or create branch.
     */
    void appendDigit(String digit) {
        String currentText = binding.firstPinView.getText().toString();
        binding.firstPinView.setText(currentText + digit);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBackPressed() {
        String prompt = binding.passwordText.getText().toString();
        // The label text is the only record of the re-entry step, so this literal must match the
        // one set in the watcher.
        if (prompt.equals("Re - Enter Password")) {
            // Returns to the first-entry step and discards both captured entries instead of
            // closing the screen.
            binding.passwordText.setText("Enter Password");
            binding.firstPinView.setText("");
            isFirstEntry = true;
            firstEntry = "";
            secondEntry = "";
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Enters full-screen mode, and the listener restores it whenever the system bars reappear.
        this.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_OPTION);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiChanged(decorView, visibility));
        binding = ActivityLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        binding.firstPinView.setShowSoftInputOnFocus(false);     // Disable keyboard for password
        // Must run before any digit can be typed, because the watcher reads hasPassword and
        // savedPassword.
        loadSavedPassword();
        setupPasswordWatcher();
        setupKeypad();

        QurekaAdManager.getInstance(this).bindToolbarAd(binding.gifImageView, null, binding.adTitleText, null, binding.toolbarQurekaAd);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.gifImageView2, null, binding.adTitle2Text, null, binding.qurekaButton);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restores full-screen mode each time the window regains focus; skipped below KitKat.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_OPTION);
        }
    }

    void setupKeypad() {
        binding.digit1Text.setOnClickListener(this::onOneClick);
        binding.digit2Text.setOnClickListener(this::onTwoClick);
        binding.digit3Text.setOnClickListener(this::onThreeClick);
        binding.digit4Text.setOnClickListener(this::onFourClick);
        binding.digit5Text.setOnClickListener(this::onFiveClick);
        binding.digit6Text.setOnClickListener(this::onSixClick);
        binding.digit7Text.setOnClickListener(this::onSevenClick);
        binding.digit8Text.setOnClickListener(this::onEightClick);
        binding.digit9Text.setOnClickListener(this::onNineClick);
        binding.digit0Text.setOnClickListener(this::onZeroClick);
        binding.closeLayout.setOnClickListener(this::onBackspaceClick);
    }

    private static void onSystemUiChanged(View decorView, int visibility) {
        // A cleared fullscreen bit means the bars are showing, so the flags are applied again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(FULL_SCREEN_OPTION);
        }
    }

    private void onOneClick(View view) {
        appendDigit("1");
    }

    private void onZeroClick(View view) {
        appendDigit("0");
    }

    private void onTwoClick(View view) {
        appendDigit("2");
    }

    private void onThreeClick(View view) {
        appendDigit("3");
    }

    private void onFourClick(View view) {
        appendDigit("4");
    }

    private void onFiveClick(View view) {
        appendDigit("5");
    }

    private void onSixClick(View view) {
        appendDigit("6");
    }

    private void onSevenClick(View view) {
        appendDigit("7");
    }

    private void onEightClick(View view) {
        appendDigit("8");
    }

    private void onNineClick(View view) {
        appendDigit("9");
    }

    void setupPasswordWatcher() {
        binding.firstPinView.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly four acts. The setText("") calls also fire this watcher
                // but arrive at length zero and do nothing.
                if (s.length() == 4) {
                    if (hasPassword) {
                        String userPassword = String.valueOf(s);
                        // On a mismatch the four digits stay in the view; the user must backspace
                        // before typing another attempt.
                        if (savedPassword.equals(userPassword)) {
                            // Password correct, open the hidden videos
                            startActivity(new Intent(activity, VideoHiddenActivity.class));
                            finish();
                        } else {
                            Toast.makeText(activity, "Password is not match", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // First time: ask for confirmation
                        if (isFirstEntry) {
                            binding.passwordText.setText("Re - Enter Password");
                            // The state is updated before the view is cleared, because setText("")
                            // fires this watcher again straight away, at length zero.
                            isFirstEntry = false;
                            firstEntry = String.valueOf(s);
                            binding.firstPinView.setText("");
                        } else {
                            // Second entry for confirmation
                            secondEntry = String.valueOf(s);
                            // If 1234 is entered twice, 1234 is saved. If 1234 is followed by
                            // 5678, a toast is shown and isFirstEntry stays false, so the next
                            // four digits are again compared with 1234.
                            if (firstEntry.equals(secondEntry)) {
                                // Password confirmed
                                Toast.makeText(activity, "Password Create Successfully", Toast.LENGTH_SHORT).show();
                                // Saved before the hidden-videos screen opens, so the next visit
                                // goes through the verify branch.
                                AppPrefs.getInstance(activity).setPassword(firstEntry);
                                startActivity(new Intent(activity, VideoHiddenActivity.class));
                                finish();
                            } else {
                                Toast.makeText(activity, "Password is not match", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

}
