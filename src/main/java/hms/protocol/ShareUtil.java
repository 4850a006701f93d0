/*
 * Static helpers for sharing bitmaps. saveBitmap writes a bitmap as a file under a temporary
 * folder or the camera album, bitmapToPngBytes encodes a bitmap as PNG bytes, and
 * compressBitmapWithSize scales a bitmap to cover a square size before encoding it. saveBitmap
 * falls back to the temporary folder when no camera directory is found. For album saves it also
 * inserts the file into the media store and asks the media scanner to index it.
 */
package hms.protocol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtil {
    private static final String LOG_TAG = "ShareUtil";

    /**
     * Passed as the quality argument to PNG compress calls; PNG is lossless, so Android ignores
     * this value for PNG output.
     */
    public static final int COMPRESS_QUALITY = 100;
    /**
     * Appended directly to the external storage root's absolute path, which has no trailing slash,
     * so the leading slash is required.
     */
    public static final String TMP_DIR = "/appvendor/VideoCall/.tmp2/";

    /**
     * 保存bitmap为本地文件
     */
    public static String saveBitmap(Bitmap bm, boolean saveToAlbum) {
        String path;
        if (saveToAlbum) {
            path = getCameraDirectoryPath();
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + TMP_DIR;
        }
        // getCameraDirectoryPath returns null when DCIM is missing or the lookup throws, and then
        // the temp folder is used instead.
        if (TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + TMP_DIR;
        }
        File folder = new File(path);
        if (!folder.exists()) {
            // A failed mkdirs is only logged; creating the file then fails with an IOException,
            // and the method returns null.
            if (!folder.mkdirs()) {
                MLog.e(LOG_TAG, "mkDirs failed.");
            }
        }

        // One file name per active account, so each save overwrites the previous image for that
        // account.
        String fileName = LoginBusinessHelper.getActiveAccountId() + "_myprofile.jpg";
        File imageFile = new File(folder, fileName);
        try {
            if (!imageFile.exists()) {
                if (!imageFile.createNewFile()) {
                    MLog.e(LOG_TAG, "createNewFile() failed.");
                    return null;
                }
            }

            // Closing the stream in finally releases the file even when compress fails and the
            // method returns null.
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(imageFile), 4096);
            try {
                if (!bm.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, out)) {
                    MLog.e(LOG_TAG, "compress() failed.");
                    return null;
                }
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        if (saveToAlbum) {
            try {
                // Copies the image into the media store; a missing file is only logged, and the
                // scan below still runs.
                MediaStore.Images.Media.insertImage(Global.getContext().getContentResolver(),
                        imageFile.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // From KitKat on, the media scanner is asked to scan this one file, and its callback
            // rebroadcasts the scanned URI. Older releases broadcast a media-mounted intent for
            // the file instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(Global.getContext(), new String[]{imageFile.getAbsolutePath()}, null,
                        (path1, uri) -> scanFile(path1, uri));
            } else {
                Global.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.fromFile(imageFile.getAbsoluteFile())));
            }
        }

        // Album saves return this path even when the media-store insert failed, because that
        // failure is only logged.
        return path + "/" + fileName;
    }

    private static void scanFile(String path, Uri uri) {
        final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        Global.getContext().sendBroadcast(scanIntent);
    }

    /**
     * Encodes the whole bitmap into memory and returns the stream's bytes whatever compress's
     * boolean result is.
     */
    public static byte[] bitmapToPngBytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, baos);
        return baos.toByteArray();
    }

    /**
     * Passes COMPRESS_QUALITY (100) as the target square size, and prePhoto as the flag that
     * recycles the source.
     */
    public static byte[] compressBitmap(Bitmap scr, boolean prePhoto, boolean isHead) {
        return compressBitmapWithSize(scr, COMPRESS_QUALITY, prePhoto, isHead);
    }

    /**
     * Scales the bitmap so that both sides cover the given size and returns it as PNG bytes,
     * optionally cropped to a square from the top-left corner.
     */
    public static byte[] compressBitmapWithSize(Bitmap scr, int screenWidth, boolean recycleSrc, boolean isHead) {
        if (scr == null) {
            return null;
        }
        // Taking the larger ratio makes both scaled sides at least screenWidth. For example, a
        // 200x400 source with screenWidth 100 gives max(0.5, 0.25) = 0.5 and scales to 100x200.
        float scale = Math.max(screenWidth / (float) scr.getWidth(),
                screenWidth / (float) scr.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaled;
        scaled = Bitmap.createBitmap(scr, 0, 0, scr.getWidth(), scr.getHeight(), matrix, true);
        byte[] imageBytes;
        if (isHead) {
            Bitmap cut;
            // Crops a screenWidth square from the top-left corner. This relies on the scale above
            // making both sides reach that size; in the example, 100x200 is cropped to 100x100.
            cut = Bitmap.createBitmap(scaled, 0, 0, screenWidth, screenWidth);
            imageBytes = ShareUtil.bitmapToPngBytes(cut);
            cut.recycle();
        } else {
            imageBytes = ShareUtil.bitmapToPngBytes(scaled);
        }
        // The intermediate scaled bitmap is recycled after encoding. The source is recycled only
        // when recycleSrc is set, so callers must not use it afterwards in that case.
        scaled.recycle();
        if (recycleSrc) {
            scr.recycle();
        }
        return imageBytes;
    }

    /**
     * Builds DCIM/Camera under public external storage and creates the Camera folder if it is
     * missing. Returns null when DCIM does not exist or an exception is thrown; mkdir's result is
     * not checked.
     */
    public static String getCameraDirectoryPath() {
        String path = null;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (dir != null && dir.exists()) {
                path = dir.getAbsolutePath() + "/Camera";
                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdir();
                }
            }
        } catch (Exception e) {
            MLog.w(LOG_TAG, "getCameraDirectoryPath error", e);
        }
        return path;
    }

}
