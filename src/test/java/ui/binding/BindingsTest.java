package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.video.player.downtool.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding class of the build: its layout inflates and each view it binds is found. */
    static void inflatesEveryBinding(String pkg) throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        String[] names = new File("target/classes/" + pkg.replace('.', '/')).list();
        assertNotNull(names);
        int checked = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
            try {
                Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                for (Field field : type.getFields()) {
                    if (field.get(binding) == null) failures.add(type.getSimpleName() + "." + field.getName());
                }
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("no bindings in " + pkg, checked > 0);
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        for (String pkg : new String[] {"ui.binding", "binding", "bindings", "databinding"}) {
            inflatesEveryBinding(pkg);
        }
    }

    @Test
    public void aMissingViewIsReportedByItsIdName() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null);
        ViewGroup parent = (ViewGroup) root.findViewById(R.id.tvRate).getParent();
        parent.removeView(root.findViewById(R.id.tvRate));
        try {
            RatingDialogBinding.bind(root);
            fail("bound without tvRate");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(":id/tvRate"));
        }
    }
}
