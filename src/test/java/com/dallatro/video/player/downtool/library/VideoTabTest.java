package com.dallatro.video.player.downtool.library;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.video.player.downtool.DeviceVideos;
import com.dallatro.video.player.downtool.Host;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Test
    public void videoTabListsEveryDeviceVideo() throws Exception {
        DeviceVideos.install();
        DeviceVideos.add("Movies/a.mp4", 65_000, 2048, 640, 360, 100);
        DeviceVideos.add("DCIM/b.mp4", 5_000, 1024, 1280, 720, 200);
        Host.bindVideoService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.answerPermissionRequest(main, true);
        Host.waitFor(() -> main.findViewById(R.id.viewPager) != null, 5000);
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter() != null && titles(list).size() == 2, 5000);
        System.out.println(titles(list));
    }

    static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txtVideoTitle);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }
}
