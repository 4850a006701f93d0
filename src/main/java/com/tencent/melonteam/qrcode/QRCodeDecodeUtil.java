/*
 * Decodes a QR code from a camera frame with ZXing. The byte-array overload wraps the whole frame
 * as a luminance source and hands it to the source overload. That overload binarizes the image,
 * runs a QR reader, logs the outcome and returns null when nothing decodes.
 */
package com.tencent.melonteam.qrcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.melonteam.log.MLog;

public class QRCodeDecodeUtil {

    public static final String TAG = "QRCodeDecodeUtil";

    public static Result decode(byte[] data, int width, int height) {
        // Crops the full frame from (0, 0) with no horizontal flip, so only the leading
        // width*height luminance bytes are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                data,
                width, height,
                0, 0,
                width, height,
                false);
        return decode(source);
    }

    public static Result decode(LuminanceSource source) {
        long doceTimeStart = System.currentTimeMillis();
        QRCodeReader reader = new QRCodeReader();

        HybridBinarizer hybridBinarizer = new HybridBinarizer(source);
        BinaryBitmap bitmap = new BinaryBitmap(hybridBinarizer);
        // ZXing reports a failed decode by throwing, so failures land in the catch below.
        try {
            Result result = reader.decode(bitmap);
            if (result != null) {
                MLog.d(TAG, "decode result = " + result.toString());
            } else {
                MLog.d(TAG, "no result!");
            }
            return result;
        } catch (Exception e) {
            if(sDebugQRCode) {
                MLog.printErrStackTrace(TAG, "decode error!", e);
            }
        }
        // Reached only after a failed decode, because a successful decode returns early, so the
        // timing covers failures only.
        long doceTimeEnd = System.currentTimeMillis();
        if(sDebugQRCode) {
            MLog.d(TAG, "doce QRCode time = " + (doceTimeEnd - doceTimeStart));
        }
        return null;
    }

    /**
     * Gates only the error trace and timing logs; the result logs always print.
     */
    public static boolean sDebugQRCode = false;
}
