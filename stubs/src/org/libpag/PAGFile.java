/*
 * Stand-in for libpag's org.libpag.PAGFile (the maker's animation renderer, not rebuilt): a PAG
 * animation file on disk. Nothing is decoded; it only names the file.
 */
package org.libpag;

import java.io.File;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    /** The file at path, or null when there is none. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public String path() {
        return path;
    }
}
