/*
 * Runs the image crop screen under Robolectric on a real PNG in a temporary folder, presses its
 * done button and checks what it hands back to its caller. picture() builds the source Image,
 * waitFor drives the main looper until the screen finishes, and each test reads the result through
 * the activity's shadow. The first test expects a media list holding a non-empty crop file. The
 * second expects the crop path alone under its own result code, and expects back to cancel.
 */
package com.tencent.melonteam.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.ImageCropActivity;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** A picked image is cropped to the output size and handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImageCropJobTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the fixed
     * name photo.png never clashes between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a 400 by 300 PNG and wraps its absolute path and byte length in the Image that the
     * crop screen takes as its extra.
     */
    private Image picture() throws Exception {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                // Splits the picture at x = 200, so pixel (199, 0) is red and (200, 0) is blue,
                // giving two distinct halves rather than one flat colour.
                image.setRGB(x, y, x < 200 ? 0xFF0000 : 0x0000FF);
            }
        }
        File file = tmp.newFile("photo.png");
        ImageIO.write(image, "png", file);
        // The length is read after ImageIO.write has finished, so it is the real size of the
        // written PNG.
        return new Image(file.getAbsolutePath(), "photo.png", 1, BaseMedia.TYPE_PIC, file.length(), 7, "tmp");
    }

    /**
     * Polls for up to 10 seconds, idling the paused main looper each round so that work posted
     * back to it runs. Thread.yield lets background threads progress in between. The test fails if
     * finish has not been called by then.
     */
    private static void waitFor(Activity activity) {
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("activity did not finish", activity.isFinishing());
    }

    @Test
    public void cropReturnsThePickedImageWithItsCroppedFile() throws Exception {
        // Asks for a 120 by 120 output from the 400 by 300 source.
        Intent intent = new Intent().putExtra(ImageCropActivity.KEY_CROP_IMAGE, picture())
                .putExtra(ImageCropActivity.KEY_OUTPUT_WIDTH, 120)
                .putExtra(ImageCropActivity.KEY_OUTPUT_HEIGHT, 120);
        // setup() takes the activity through create, start, resume and visible, so the done button
        // exists and can be clicked.
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        activity.findViewById(R.id.done).performClick();
        waitFor(activity);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result list sits under the literal "select_result" key, and its first entry carries
        // cropPath pointing at the written file.
        @SuppressWarnings("unchecked")
        ArrayList<BaseMedia> result = (ArrayList<BaseMedia>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("select_result");
        Image cropped = (Image) result.get(0);
        File file = new File(cropped.cropPath);
        assertTrue(file.isFile() && file.length() > 0);
    }

    @Test
    public void withoutSkipTheCropPathComesBackAloneAndBackCancels() throws Exception {
        // The skip flag is passed as false under its literal key name.
        Intent intent = new Intent().putExtra(ImageCropActivity.KEY_CROP_IMAGE, picture())
                .putExtra("KEY_SKIP_PICKER_AFTER_CROP", false);
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        activity.findViewById(R.id.done).performClick();
        waitFor(activity);
        // Under this result code the intent carries only the crop file's path under
        // KEY_CROP_RESULT, not a media list.
        assertEquals(1991, shadowOf(activity).getResultCode());
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra(ImageCropActivity.KEY_CROP_RESULT)).isFile());

        // A second screen built from the same intent checks that back finishes at once with
        // RESULT_CANCELED, without any looper idling.
        ImageCropActivity other = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        other.findViewById(R.id.btn_back).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }
}
