/* Stand-in for the WNS SDK's file helper (flattened into hms.protocol). */
package hms.protocol;

import java.io.File;

public class FileUtils2 {
    /** Deletes a file, or a folder with all it holds; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
