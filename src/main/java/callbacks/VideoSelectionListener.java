package callbacks;

import com.dallatro.video.player.downtool.model.TrayReel;

/**
 * A user of the stories tray was picked, at the given adapter position.
 */
public interface VideoSelectionListener {
    void onVideoSelected(int position, TrayReel tray);
}
