/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which no registry serves: FFmpeg's
 * native encoder cannot run here, so every command ends with FFmpeg's error code and writes no
 * output file.
 */
package com.arthenica.mobileffmpeg;

public class FFmpeg {

    /** FFmpeg's code for a command that did not complete. */
    public static final int RETURN_CODE_ERROR = 1;

    public static int execute(String command) {
        return RETURN_CODE_ERROR;
    }
}
