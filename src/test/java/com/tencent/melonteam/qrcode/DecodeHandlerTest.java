/*
 * Encodes a QR code with ZXing and turns it into a planar YUV frame. That frame and a blank frame
 * are sent to DecodeHandler as MSG_DECODE messages carrying width, height and bytes. Replies are
 * collected by a callback handler on the main looper. One idle of the main looper is expected to
 * produce both replies: a success carrying the decoded text, then a failure.
 */
package com.tencent.melonteam.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.melonteam.qrcode.decode.DecodeHandler;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DecodeHandlerTest {

    /** A camera frame in planar YUV: the luminance plane of the code, then the chroma planes. */
    private static byte[] frameOf(BitMatrix matrix) {
        // Dark modules become luminance 0 and light ones 255; the chroma planes stay zero. The
        // buffer is w*h*3/2 bytes, so 240x240 gives 57600 + 28800 = 86400.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        byte[] yuv = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                yuv[y * w + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return yuv;
    }

    @Test
    public void decodesAFrameAndReportsFramesWithoutACode() throws Exception {
        final List<Message> answers = new ArrayList<>();
        DecodeHandler decoder = new DecodeHandler();
        decoder.setCallbackHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The reply is copied because the looper recycles a message once handleMessage
                // returns.
                answers.add(Message.obtain(msg));
            }
        });
        BitMatrix code = new QRCodeWriter().encode("videocall://qrcode/openprofile?uid=42", BarcodeFormat.QR_CODE, 240, 240);
        // arg1 carries the width, arg2 the height and obj the frame bytes.
        Message.obtain(decoder, DecodeHandler.MSG_DECODE, 240, 240, frameOf(code)).sendToTarget();
        // A uniform grey frame of the same size holds no code, so decoding it must fail.
        byte[] blank = new byte[240 * 240 * 3 / 2];
        java.util.Arrays.fill(blank, (byte) 200);
        Message.obtain(decoder, DecodeHandler.MSG_DECODE, 240, 240, blank).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, answers.size());
        assertEquals(DecodeHandler.MSG_DECODE_SUCCESS, answers.get(0).what);
        assertEquals("videocall://qrcode/openprofile?uid=42", ((Result) answers.get(0).obj).getText());
        assertEquals(DecodeHandler.MSG_DECODE_FAILED, answers.get(1).what);
    }
}
