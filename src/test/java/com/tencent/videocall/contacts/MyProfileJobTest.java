/*
 * Opens MyProfileActivity for a logged-in guest and waits until an ImageView shows a bitmap. It
 * checks that one TextView reads "ID: " plus the uid, then reads that bitmap as a QR code and
 * checks that the link's data parameter decodes back to the uid.
 */
package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.contacts.view.MyProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ContactUtils;

/** My profile: the card shows the user's id and a QR code that scans back to that id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyProfileJobTest {

    private ActivityController<MyProfileActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Adds root and each descendant of the given type to into, in depth-first order, and returns
     * that same list.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /**
     * The first ImageView holding a BitmapDrawable is taken as the code; it returns null until one
     * is set, which the wait at 581 relies on.
     */
    private static Bitmap shownBitmap(View root) {
        for (ImageView image : views(root, ImageView.class, new ArrayList<>())) {
            if (image.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) image.getDrawable()).getBitmap();
            }
        }
        return null;
    }

    @Test
    public void cardShowsIdAndScannableCode() throws Exception {
        ImTestEnv.startLoggedIn();
        String me = ImTestEnv.me;
        controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shownBitmap(root) != null);
        boolean idShown = false;
        for (TextView text : views(root, TextView.class, new ArrayList<>())) {
            // Accumulated with OR, so any one matching TextView is enough.
            idShown |= ("ID: " + me).equals(text.getText().toString());
        }
        assertTrue(idShown);

        Bitmap code = shownBitmap(root);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Reads ARGB pixels row by row with a stride of the bitmap width, the layout
        // RGBLuminanceSource expects.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // decode() throws when no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The scanned text is parsed as a URI, and its data parameter is passed through
        // ContactUtils.decodeUid.
        assertEquals(me, ContactUtils.decodeUid(Uri.parse(text).getQueryParameter("data")));
    }
}
