/*
 * Covers MainActivity's start and its bottom bars. The launcher test checks the single launcher
 * entry, the Home fragment, the Video tab list and the drawer version. The permission test shows
 * that Home appears only after the storage request is answered, even with a refusal. bar starts
 * Main under each mix of the IPTV setting and the hidden downloader feature, then checks which one
 * of four bars is visible and what each item shows. The downloader test checks that its child page
 * stays inside it across tab switches and recreation.
 */
package com.dallatro.video.player.downtool.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.LocalServer;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.fragments.DownloadPagerFragment;
import com.dallatro.video.player.downtool.fragments.DownloadedVideosFragment;
import com.dallatro.video.player.downtool.fragments.SocialAppsFragment;
import com.dallatro.video.player.downtool.fragments.TabsFragment;
import com.dallatro.video.player.downtool.fragments.VideoCategoryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Job 1 (start) and job 2 (bottom bar). */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ShellTest {

    /**
     * The four bottom bar ids; bar expects exactly one of them visible and the other three
     * invisible.
     */
    private static final int[] BARS = {R.id.bottomBar, R.id.bottomBar2, R.id.bottomBar3, R.id.bottomBar4};

    @Test
    public void launcherOpensHomeOnVideoTabWithVersionInDrawer() throws Exception {
        // One device video is registered before start, and the Video tab is awaited until it lists
        // that title alone, since the list may fill after the activity is up.
        DeviceVideos.add("Movies/a.mp4", 5_000, 1024, 640, 360, 100);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The package has exactly one launcher activity, and it must be MainActivity.
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        MainActivity main = startMain();
        assertTrue(home(main) instanceof DownloadedVideosFragment);
        // Pager index 0 is the Video tab.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        Host.waitFor(() -> videoTab(main).equals(List.of("a.mp4")), 5000);

        click(main, R.id.ivDrawable);
        // Opening the drawer shows the version text, expected here as 1.0.
        assertEquals("1.0", ((TextView) main.findViewById(R.id.versionText)).getText().toString());
    }

    @Test
    public void storageRequestComesAndHomeFollowsEvenWhenRefused() {
        Host.bindVideoService();
        // Unlike startMain, nothing answers the storage request, so Main asks for
        // READ_EXTERNAL_STORAGE and places no Home fragment yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertNull(home(main));

        // A refusal still leads to Home once the looper runs.
        Host.answerPermissionRequest(main, false);
        ShadowLooper.idleMainLooper();
        assertTrue(home(main) instanceof DownloadedVideosFragment);
    }

    @Test
    public void settingsPickOneBarAndEachItemShowsItsFragment() throws Exception {
        // The IPTV page is served locally. The final wait checks that it was requested at least
        // once, which shows that one of the IPTV-enabled starts loaded it.
        try (LocalServer server = new LocalServer()) {
            server.serve("/iptv.html", "<html><body></body></html>");
            AppGlobals.sharedPreferencesHelper.setIPTVUrl(server.url("/iptv.html"));
            // Arguments are IPTV on or off, downloader hidden or not, the bar that must show, and
            // the fragment for each item after Home. IPTV with downloader gives bottomBar with
            // three pages, IPTV without it gives bottomBar3, no IPTV with downloader gives
            // bottomBar4, and neither gives bottomBar2 with one page.
            bar(true, false, R.id.bottomBar, VideoCategoryFragment.class, DownloadPagerFragment.class,
                    TabsFragment.class);
            bar(true, true, R.id.bottomBar3, VideoCategoryFragment.class, TabsFragment.class);
            bar(false, false, R.id.bottomBar4, VideoCategoryFragment.class, DownloadPagerFragment.class);
            bar(false, true, R.id.bottomBar2, VideoCategoryFragment.class);
            Host.waitFor(() -> !server.requests.isEmpty(), 5000);
        }
    }

    @Test
    public void theDownloaderTabsPagesBelongToIt() {
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<MainActivity> controller = launch();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.bottomBar4), R.id.navDownloader);
        Fragment downloader = home(main);
        // The downloader page holds SocialAppsFragment in its own child manager.
        assertEquals(List.of(SocialAppsFragment.class), classes(downloader.getChildFragmentManager().getFragments()));
        click(main.findViewById(R.id.bottomBar4), R.id.navTools);
        // After switching to tools, the activity's manager holds only VideoCategoryFragment, so
        // the downloader's child has not reached the top level.
        assertEquals(List.of(VideoCategoryFragment.class), classes(main.getSupportFragmentManager().getFragments()));
        click(main.findViewById(R.id.bottomBar4), R.id.navDownloader);
        // Made again by the system (rotation, process restore), the activity has no page of its own to place.
        MainActivity again = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // After recreation, SocialAppsFragment must not appear in the activity's own fragment
        // list.
        assertFalse(classes(again.getSupportFragmentManager().getFragments()).contains(SocialAppsFragment.class));
    }

    /**
     * Looks up the id inside the given view, so a nav item is pressed in the named bar rather than
     * wherever the activity finds that id first.
     */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<Class<?>> classes(List<Fragment> fragments) {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : fragments) out.add(f.getClass());
        return out;
    }

    /** Starts Main with the settings; only barId shows, and its items after Home show the fragments. */
    @SafeVarargs
    private static void bar(boolean iptv, boolean downloaderHidden, int barId, Class<? extends Fragment>... pages) {
        // The hide list is cleared before each combination so that an earlier call's entry cannot
        // carry over; the downloader feature is added only for the hidden case.
        AppGlobals.sharedPreferencesHelper.setShowIPTV(iptv);
        AdConfig.commonFeatureHideList.clear();
        if (downloaderHidden) AdConfig.commonFeatureHideList.add(AdConfig.Feature.SOCIAL_MEDIA_DOWNLOADER.toString());
        MainActivity main = startMain();
        for (int id : BARS) {
            assertEquals(id == barId ? View.VISIBLE : View.INVISIBLE, main.findViewById(id).getVisibility());
        }
        BottomNavigationView bar = main.findViewById(barId);
        // The bar's first child holds the item views, with item 0 as Home, so three pages mean
        // four items.
        ViewGroup items = (ViewGroup) bar.getChildAt(0);
        assertEquals(pages.length + 1, items.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            // Item i + 1 shows pages[i], and idling after each click lets the fragment transaction
            // commit before home reads it.
            items.getChildAt(i + 1).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], home(main).getClass());
        }
        // Pressing Home last checks that DownloadedVideosFragment comes back.
        items.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DownloadedVideosFragment.class, home(main).getClass());
    }

    /**
     * Returns the fragment in the fragment container, or null before Home is placed.
     */
    private static Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }
}
