/*
 * Drives the media picker end to end against a fake media store. Gallery is registered as the
 * provider for the media store authority and serves rows from its static images list. The test
 * fills that list, lets MediaPicker build and start the picker intent from a caller activity,
 * builds the picker from that intent and clicks items in its grid. SmallOnly refuses the larger
 * file, so only the smaller one comes back, with its path and id. A second test checks that asking
 * for crop with a max count of two throws IllegalArgumentException.
 */
package com.tencent.melonteam.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.PickerConstants;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.richmedia.mediapicker.data.filter.BaseFilter;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The picker lists the gallery's images and hands back the one the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaPickerJobTest {
    /**
     * A fresh directory per test holds the fake photo files and is removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's media store: the image rows the test puts in it. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so that rows the test adds reach the provider instance Robolectric creates. Each
         * row is {path, size, id, date added}, read back by column(). Because the list outlives a
         * single test, the test clears it first.
         */
        static final List<Object[]> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are exactly the projection the caller asked for, so every query
            // gets the shape it expects, even for columns the fake does not know.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the external images URI returns rows; any other URI gets an empty cursor with
            // the requested columns.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (Object[] row : images) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = column(row, projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        /**
         * Maps a column name to a row value. Path, size, id and date added come from the row, and
         * the display name comes from the path's file name. MIME type is fixed to image/png, width
         * and height to 10, and any other column to 0.
         */
        private static Object column(Object[] row, String name) {
            switch (name) {
                case MediaStore.Images.Media.DATA:
                    return row[0];
                case MediaStore.Images.Media.DISPLAY_NAME:
                    return new File((String) row[0]).getName();
                case MediaStore.Images.Media.SIZE:
                    return row[1];
                case MediaStore.Images.Media._ID:
                    return row[2];
                case MediaStore.Images.Media.DATE_ADDED:
                    return row[3];
                case MediaStore.Images.Media.MIME_TYPE:
                    return "image/png";
                case MediaStore.Images.Media.WIDTH:
                case MediaStore.Images.Media.HEIGHT:
                    return 10;
                default:
                    return 0;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is stored or changed: insert returns null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Refuses images larger than a limit. */
    static class SmallOnly extends BaseFilter {
        /**
         * Passes an item only when fileSize is at most 100. With the rows below, small.png at 50
         * passes and big.png at 500 is refused.
         */
        @Override
        public boolean filter(BaseMedia media) {
            return media.fileSize <= 100;
        }

        /**
         * The same text is returned for any refused item.
         */
        @Override
        public String getTips(BaseMedia media) {
            return "too large";
        }
    }

    /**
     * Writes the given number of zero bytes, not image data, into a new folder and returns the
     * file's absolute path. The size the picker sees comes from the provider row, not from the
     * file.
     */
    private String photo(String name, int bytes) throws Exception {
        File file = new File(tmp.newFolder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file.getAbsolutePath();
    }

    /**
     * Checks the time limit before each idle, so it fails with "timed out" once 10 seconds pass
     * without the condition holding. If the condition already holds, it returns without idling.
     */
    private static void waitFor(java.util.function.BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void pickAnImageThatPassesTheFilters() throws Exception {
        // The rows are static, so the list is cleared first to keep earlier additions out.
        Gallery.images.clear();
        // big.png has the later date added (200 against 100), which is why a newest-first grid
        // shows it at position 0.
        Gallery.images.add(new Object[] {photo("big.png", 500), 500L, 1, 200L});
        Gallery.images.add(new Object[] {photo("small.png", 50), 50L, 2, 100L});
        // Registering under MediaStore.AUTHORITY routes resolver queries for media store URIs to
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // forResult starts the picker from caller, and Robolectric records that start rather than
        // launching it, so the intent can be read back.
        MediaPicker.from(caller).setMaxCount(1).setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .addFilter(new SmallOnly()).forResult(7);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        // Builds the named class only when it is the picker activity. Any other class name yields
        // null, and the build then fails.
        Activity picker = Robolectric.buildActivity(intent.getComponent().getClassName().equals(
                "com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity")
                ? com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity.class : null, intent)
                .setup().get();
        RecyclerView grid = picker.findViewById(R.id.media_grid);
        // The grid fills asynchronously, so the test waits until both rows are in the adapter.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Measuring and laying out the grid is what creates view holders for its positions; 1080
        // by 1920 leaves room for both items.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);

        // Newest first: the big one is refused by the filter, the small one is picked.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With only the refused item clicked, done does not finish the picker.
        picker.findViewById(R.id.done).performClick();
        assertTrue(!picker.isFinishing());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.done).performClick();
        assertTrue(picker.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<BaseMedia> result = (ArrayList<BaseMedia>) shadowOf(picker).getResultIntent()
                .getSerializableExtra(PickerConstants.Key.PICK_RESULT);
        // One item comes back: the small file, carrying id 2 from its row.
        assertEquals(1, result.size());
        Image image = (Image) result.get(0);
        assertTrue(image.filePath.endsWith("small.png"));
        assertEquals(2, image.id);
    }

    @Test(expected = IllegalArgumentException.class)
    public void cropAllowsOneItemOnly() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPicker.from(caller).setMaxCount(2).setCrop(true).forResult(7);
    }
}
