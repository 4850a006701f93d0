/*
 * Turns a string into a square QR-code Bitmap with ZXing by copying the encoded bit matrix into
 * ARGB pixels. Failures are logged and return null.
 */
package com.tencent.melonteam.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.melonteam.log.MLog;

import java.util.HashMap;
import java.util.Map;

public class QRCodeEncodeUtil {

    public static final String TAG = "QRCodeEncodeUtil";

    /**
     * Renders content as a black-on-white QR code of size x size pixels, or returns null when it
     * cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 so that non-ASCII text encodes; a margin of 1 keeps the quiet zone one module
        // wide.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Row-major: pixel (x, y) sits at y * size + x, which is the layout setPixels reads
            // with stride size.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            MLog.e(TAG, "encode failed: " + e.getMessage());
            return null;
        }
    }
}
