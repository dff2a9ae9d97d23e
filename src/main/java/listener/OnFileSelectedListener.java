package listener;

import java.io.File;

/**
 * A file row was tapped.
 */
public interface OnFileSelectedListener {
    void onFileSelected(File file);
}
