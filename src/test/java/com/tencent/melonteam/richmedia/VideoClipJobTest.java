/*
 * Runs the video clipper screen under Robolectric with shadowed media classes standing in for the
 * device. The first test registers a fake demuxer track for a 4096-byte file and presses finish.
 * It then polls the main looper until the screen finishes and expects a Video in the result list
 * whose cropPath names an existing VC_*.mp4 file. The second checks that cancel finishes at once
 * with RESULT_CANCELED. The third feeds width and height metadata and checks the size the video
 * view is given.
 */
package com.tencent.melonteam.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.os.Looper;

import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperActivity;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A picked video is clipped to a new file and handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoClipJobTest {
    /**
     * A fresh directory per test holds the source video files and is deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void finishWritesTheClipAndReturnsIt() throws Exception {
        File source = tmp.newFile("movie.mp4");
        // (byte) i wraps every 256, so the 4096 samples repeat the byte values 0 through 255, as
        // signed bytes, sixteen times.
        byte[] samples = new byte[4096];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) i;
        }
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(samples);
        }
        // The device's demuxer: one video track whose samples are these bytes.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240);
        // ShadowMediaExtractor serves this format and sample data for the data source built from
        // the file's absolute path, the same path the intent passes as KEY_VIDEO_PATH.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source.getAbsolutePath()), format, samples);

        Video video = new Video(source.getAbsolutePath(), "movie.mp4", 1, BaseMedia.TYPE_VIDEO, source.length(), 3, "tmp", 4000);
        // The Video goes in under KEY_CROP_VIDEO and its path under KEY_VIDEO_PATH.
        Intent intent = new Intent().putExtra(VideoClipperActivity.KEY_CROP_VIDEO, video)
                .putExtra(VideoClipperActivity.KEY_VIDEO_PATH, source.getAbsolutePath());
        VideoClipperActivity activity = Robolectric.buildActivity(VideoClipperActivity.class, intent).setup().get();
        activity.findViewById(R.id.finishBtn).performClick();

        // Polls for up to 10 seconds, idling the main looper so that work posted back to it runs,
        // and yielding to background threads in between.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<BaseMedia> result = (ArrayList<BaseMedia>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("select_result");
        // The result list sits under the literal "select_result" key; its first entry is the
        // clipped Video.
        Video clipped = (Video) result.get(0);
        File clip = new File(clipped.cropPath);
        // The clip gets a new file whose name starts with VC_ and ends with .mp4.
        assertTrue(clip.getName().startsWith("VC_") && clip.getName().endsWith(".mp4"));
        assertTrue(clip.isFile());
    }

    @Test
    public void cancelLeavesWithoutAClip() throws Exception {
        // An empty file with no extractor track or metadata is enough, because cancel needs
        // nothing from the video.
        File source = tmp.newFile("short.mp4");
        Intent intent = new Intent().putExtra(VideoClipperActivity.KEY_VIDEO_PATH, source.getAbsolutePath());
        VideoClipperActivity activity = Robolectric.buildActivity(VideoClipperActivity.class, intent).setup().get();
        activity.findViewById(R.id.cancelBtn).performClick();
        // Cancel finishes synchronously, so no looper idling is needed.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** A video wider than the screen's shape is fitted to the screen's width. */
    @Test
    public void fitCenterKeepsTheVideoInsideTheScreen() throws Exception {
        File source = tmp.newFile("wide.mp4");
        // The metadata key is a DataSource built from the app context and Uri.parse of the same
        // path the intent passes.
        DataSource video = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(source.getAbsolutePath()));
        // The video is 720 wide and 960 high.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "960");
        Intent intent = new Intent().putExtra(VideoClipperActivity.KEY_VIDEO_PATH, source.getAbsolutePath());
        VideoClipperActivity activity = Robolectric.buildActivity(VideoClipperActivity.class, intent).setup().get();

        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams size = activity.findViewById(R.id.videoView).getLayoutParams();
        // For a 1080 by 1920 screen, the view is 1080 wide and, in integer arithmetic, 1080 * 960
        // / 720 = 1440 high, which fits within 1920.
        assertEquals(screen.widthPixels, size.width);
        assertEquals(screen.widthPixels * 960 / 720, size.height);
        assertTrue(size.height <= screen.heightPixels);
    }
}
