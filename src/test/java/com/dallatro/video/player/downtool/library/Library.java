package com.dallatro.video.player.downtool.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The library screens as a user reaches them, for the tests of this folder. */
final class Library {

    private Library() {
    }

    /** The app's start: the service, MainActivity, the storage permission granted, the home page. */
    static MainActivity start() {
        return Host.start(null).get();
    }

    /** The settings file the app's PreferencesHelper reads (grid flags, sort type). */
    static void setting(String key, Object value) {
        var edit = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit();
        if (value instanceof Boolean) edit.putBoolean(key, (Boolean) value);
        else edit.putInt(key, (Integer) value);
        edit.commit();
    }

    /** Taps a home tab (R.id.videoLout, folderLout, favoriteLout) and returns that page's list. */
    static RecyclerView tab(MainActivity main, int tabId, Class<? extends Fragment> page) {
        click(main.findViewById(tabId));
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        Host.waitFor(() -> pageOf(home, page) != null, 5000);
        return pageOf(home, page).getView().findViewById(R.id.recyclerView);
    }

    private static Fragment pageOf(Fragment home, Class<? extends Fragment> page) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /** Waits until the list shows these titles, in this order. */
    static void awaitTitles(RecyclerView list, List<String> titles) {
        try {
            Host.waitFor(() -> Host.titles(list).equals(titles), 5000);
        } catch (AssertionError e) {
            throw new AssertionError("expected " + titles + " but saw " + Host.titles(list));
        }
    }

    /** Opens the row's option sheet (its "more" button) and taps the option with this id. */
    static void option(RecyclerView list, String title, int optionId) {
        click(Host.row(list, title).findViewById(R.id.imageViewOption));
        click(dialog().findViewById(optionId));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, while every test has its own
     * external-storage directory: roots cached in another test would not hold this test's files.
     */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
