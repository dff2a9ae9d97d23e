package fileio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File moves.
 */
public class FileHelper {

    /**
     * Moves src to dst, creating dst's parent directories. A rename is tried first; across file
     * systems the file is copied and the source deleted. Throws when the copy fails.
     */
    public static void moveFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (src.renameTo(dst)) {
            return;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!src.delete()) {
            throw new IOException("Could not delete " + src);
        }
    }
}
