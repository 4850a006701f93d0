/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a native encoder that no registry
 * serves. It reads a command's input (-i) and output (its last argument) and writes the output as
 * a still WebP of the input's first frame. Where no frame can be had (video is not decoded here),
 * the frame is blank, as the renderer stand-ins draw nothing.
 */
package com.arthenica.mobileffmpeg;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class FFmpeg {

    public static final int RETURN_CODE_SUCCESS = 0;

    /** FFmpeg's code for a command that did not complete. */
    public static final int RETURN_CODE_ERROR = 1;

    /** The side of a blank frame: the size the app records its cards at. */
    private static final int BLANK_SIDE = 480;

    public static int execute(String command) {
        String[] args = command.split(" ");
        int input = Arrays.asList(args).indexOf("-i") + 1;
        if (input == 0 || input >= args.length - 1 || !new File(args[input]).canRead()) {
            return RETURN_CODE_ERROR;
        }
        Bitmap frame = null;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(args[input]);
            frame = retriever.getFrameAtTime(0);
        } catch (IOException | RuntimeException unreadable) {
            // No decoder for it here: the frame stays blank.
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(BLANK_SIDE, BLANK_SIDE, Bitmap.Config.ARGB_8888);
        }
        try (FileOutputStream out = new FileOutputStream(args[args.length - 1])) {
            return frame.compress(Bitmap.CompressFormat.WEBP, 100, out) ? RETURN_CODE_SUCCESS : RETURN_CODE_ERROR;
        } catch (IOException e) {
            return RETURN_CODE_ERROR;
        }
    }
}
