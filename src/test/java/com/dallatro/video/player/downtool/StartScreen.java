/*
 * Runs the app's launch path once under Robolectric and reports what it shows. start binds
 * VideoService first, then resolves the launcher activity through the package manager instead of
 * naming a class, and sets it up. It then grants the permission request and drains the main
 * looper. Last, it prints the visible view tree and draws the decor view into a bitmap. print
 * walks the tree depth first, indenting two spaces per level.
 */
package com.dallatro.video.player.downtool;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric (README: "Start"): launches the manifest's launcher activity
 * with the manifest's Application, prints the first screen's view tree and writes it to
 * target/start-screen.png. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Binding comes before the activity exists, so the binder is already registered when the
        // app calls bindService during setup.
        Host.bindVideoService();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; if the manifest has no launcher activity for the package,
        // this throws IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name))
                .setup().get();
        // setup() has already run create, start and resume, so a permission request made while
        // starting is pending and is answered here as granted.
        Host.answerPermissionRequest(activity, true);
        // Draining the looper runs posted work, such as fragment transactions, before the tree is
        // read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("first screen: " + activity.getClass().getName());
        print(root, "");
        // The bitmap takes the decor view's laid-out size, which comes from the qualifiers: 360dp
        // by 640dp at xhdpi (2x) gives about 720x1280 pixels. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
    }

    private static void print(View view, String indent) {
        // Hidden and gone views are skipped, and so are all of their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView with id title and text Home prints as TextView #title "Home"; a view without
        // an id prints only its class name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
