package folder;

import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Groups videos into folders.
 */
public class FolderUtils {

    /**
     * One VideoFolder per parent directory path, in the order the folders first appear in the
     * list, each holding its videos in list order. The storage root ("0") is titled "Root", as the
     * video rows show it. A null list gives no folders.
     */
    public static ArrayList<VideoFolder> groupByFolder(ArrayList<DownloadEntry> videos) {
        Map<String, ArrayList<DownloadEntry>> byParent = new LinkedHashMap<>();
        if (videos != null) {
            for (DownloadEntry video : videos) {
                String parent = new File(video.getPath()).getParent();
                ArrayList<DownloadEntry> list = byParent.get(parent);
                if (list == null) {
                    list = new ArrayList<>();
                    byParent.put(parent, list);
                }
                list.add(video);
            }
        }
        ArrayList<VideoFolder> folders = new ArrayList<>();
        for (Map.Entry<String, ArrayList<DownloadEntry>> entry : byParent.entrySet()) {
            String name = entry.getKey() == null ? "0" : new File(entry.getKey()).getName();
            folders.add(new VideoFolder(name.equals("0") ? "Root" : name, entry.getValue()));
        }
        return folders;
    }
}
