/*
 * Uploads a cover and a video through UgcUploadTask for alice to a local FileServer, then
 * downloads the returned addresses and compares the bytes. setUp starts the server and publishes
 * its address in the upload.server system property, which tearDown clears. The failure test
 * overwrites that property with a port nothing listens on. upload polls in a loop because the
 * answer can take several rounds of the main looper to arrive.
 */
package hms.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.FileServer;

/**
 * A short video and its cover uploaded through UgcUploadTask: the core's storage places, both
 * files stored on the file server stand-in, progress, and the addresses in the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImSdkUgcUploadJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FileServer server;

    /**
     * Records the final result or error and the last progress report, so the test can check the
     * totals after the upload ends.
     */
    static final class Outcome implements UploadProgressListener<UploadResult> {
        UploadResult result;
        Integer error;
        long sent;
        long total;

        @Override public void onResult(UploadResult result) { this.result = result; }
        @Override public void onError(int code, String desc) { error = code; }
        @Override public void onProgress(int taskId, long sent, long total) { this.sent = sent; this.total = total; }
    }

    @Before
    public void setUp() throws Exception {
        // Initialises the app-wide Global with the Robolectric application before any upload code
        // runs.
        Global.init((BaseApplication) RuntimeEnvironment.getApplication(), null);
        server = new FileServer();
        // start(0) returns the port it bound, and that port forms the address the upload code
        // reads.
        System.setProperty("upload.server", "127.0.0.1:" + server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("upload.server");
    }

    private static Outcome upload(File cover, File video) {
        Outcome outcome = new Outcome();
        int taskId = UgcUploadTask.forSession("alice").startUpload(new UploadInfo(cover.getPath(), video.getPath()), outcome);
        // A positive task id means the task was accepted; progress reports carry this id.
        assertTrue(taskId > 0);
        // Waits at most 20 s: each round runs posted callbacks on the main looper, then sleeps 20
        // ms of real time; on timeout both result and error stay null.
        long end = System.currentTimeMillis() + 20000;
        while (outcome.result == null && outcome.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        return outcome;
    }

    /**
     * Reads the whole body at the address in 8 KiB chunks; read returns -1 at the end of the
     * stream.
     */
    private static byte[] fetch(String address) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(address).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void coverAndVideoAreStoredAndAddressed() throws Exception {
        File cover = folder.newFile("cover.jpg");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        File video = folder.newFile("clip.mp4");
        // 204800 bytes whose values cycle through all 256 byte values after the cast, so a
        // misplaced chunk would change the content.
        byte[] frames = new byte[200 * 1024];
        for (int i = 0; i < frames.length; i++) frames[i] = (byte) i;
        Files.write(video.toPath(), frames);

        Outcome outcome = upload(cover, video);

        assertEquals(null, outcome.error);
        assertArrayEquals(frames, fetch(outcome.result.getVideoUrl()));
        assertArrayEquals(new byte[]{1, 2, 3}, fetch(outcome.result.getCoverUrl()));
        assertTrue(outcome.result.getFileId().length() > 0);
        // Progress counts both files together: 204800 + 3 = 204803 bytes.
        assertEquals(frames.length + 3, outcome.total);
        assertTrue(outcome.sent > 0);
    }

    @Test
    public void aFailedTransferEndsTheUploadWithItsError() throws Exception {
        File cover = folder.newFile("cover.jpg");
        Files.write(cover.toPath(), new byte[]{1});
        File video = folder.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[]{2});
        // The socket is closed on leaving the block, so the port is free but normally nothing
        // accepts on it when the upload connects.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("upload.server", "127.0.0.1:" + closed.getLocalPort());
        }

        Outcome outcome = upload(cover, video);

        // The transfer error ends the task through onError with COSClient.ERR_TRANSFER, and no
        // result is delivered.
        assertEquals(null, outcome.result);
        assertEquals(Integer.valueOf(com.tencent.cos.COSClient.ERR_TRANSFER), outcome.error);
    }
}
