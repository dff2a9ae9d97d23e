package callback;

import com.dallatro.video.player.downtool.model.DownloadEntry;

/**
 * A row's "delete" option asks its host to confirm and delete the video.
 */
public interface DeleteCallback {
    void onDelete(DownloadEntry video);
}
