package folder;

import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.util.ArrayList;

/**
 * One folder of videos: its shown name and the videos directly inside it.
 */
public class VideoFolder {

    private final String title;
    private ArrayList<DownloadEntry> videos;

    public VideoFolder(String title, ArrayList<DownloadEntry> videos) {
        this.title = title;
        this.videos = videos;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<DownloadEntry> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<DownloadEntry> videos) {
        this.videos = videos;
    }
}
