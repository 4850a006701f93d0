/*
 * Exercises the transfer module against a local FileServer. It uploads through the task manager's
 * queue, downloads the result back with the HTTP downloader, checks queue order by priority with
 * one task at a time, and checks upload failure without a network. setUp starts the module
 * environment, registers okdownload's provider and points the "upload.server" system property at
 * the server's port; tearDown stops the server and clears the property. Recorder turns each task's
 * state callbacks into strings and counts expected ends, and its await runs the main looper until
 * they have all arrived.
 */
package com.tencent.melonteam.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKPRIORITY;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.upload.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransferTest {
    /**
     * A new server is started in setUp and stopped in tearDown for each test.
     */
    private FileServer server;

    /**
     * Records each callback as "<event> <tag>", marked when it comes off the main thread, where
     * the app's callers take it, and counts down on each end.
     */
    private static class Recorder implements IRATaskStateListener {
        /**
         * Synchronized because callbacks may arrive on worker threads while the test thread reads
         * the list.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        /**
         * Counted down on success and on error only; paused and working do not end a task.
         */
        final CountDownLatch ends;
        /**
         * Volatile so the test thread sees the code set by onError after await returns.
         */
        volatile int error;

        Recorder(int ends) {
            this.ends = new CountDownLatch(ends);
        }

        public void onWaiting(IRATask task) {
        }

        private void add(String event) {
            // The suffix makes an expected list, which has none, fail whenever a callback arrives
            // on a thread other than the main looper's.
            events.add(Looper.myLooper() == Looper.getMainLooper() ? event : event + " off the main thread");
        }

        public void onWorking(IRATask task) {
            add("working " + task.getTag());
        }

        public void onPaused(IRATask task) {
            add("paused " + task.getTag());
        }

        public void onSuccess(IRATask task) {
            add("success " + task.getTag());
            ends.countDown();
        }

        public void onProgress(IRATask task, int progress) {
        }

        public void onError(IRATask task, int error) {
            this.error = error;
            add("error " + task.getTag());
            ends.countDown();
        }

        /** Runs the main looper, which takes the callbacks, until the ends came. */
        void await() {
            CommTestEnv.waitFor(() -> ends.getCount() == 0);
        }
    }

    @Before
    public void setUp() throws Exception {
        ModulesTestEnv.start();
        // The host creates the manifest's content providers; okdownload's hands it the context.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.tencent.videocall.com.liulishuo.okdownload");
        server = new FileServer();
        // The port returned by start(0) goes into upload.server as host:port, so uploads reach the
        // local server.
        System.setProperty("upload.server", "127.0.0.1:" + server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the property does not carry over into later tests.
        System.clearProperty("upload.server");
    }

    private File file(String name, String content) throws Exception {
        // Writes the content as UTF-8 into the app's files directory and returns that file.
        File file = new File(Global.getContext().getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void uploadsThroughTheQueueAndDownloadsTheFileBack() throws Exception {
        File photo = file("photo.jpg", "jpeg bytes");
        RAQzUploader uploader = RAF.getModule("IRAQzUploader");
        TaskManager taskManager = RAF.getModule("ITaskManger");
        Recorder up = new Recorder(1);
        IRAUploadTask upload = uploader.createTask(photo.getPath(), null, up);
        upload.setTag("up");
        // enqueueTask returns true when the task is accepted, and the queue then runs it.
        assertTrue(taskManager.enqueueTask(upload));
        up.await();
        assertEquals("[working up, success up]", up.events.toString());
        String url = upload.getDestUrl();
        // The destination URL points at the local server's /image/ path under a generated name
        // ending in .jpg.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/image/\\w+\\.jpg"));
        assertEquals(RATASKSTATE.COMPLETE, upload.getState());
        assertEquals(100, upload.getProgress());

        RAHttpDownloader downloader = RAF.getModule("IRAHttpDownloader");
        File dest = new File(Global.getContext().getCacheDir(), "downloads/photo.jpg");
        Recorder down = new Recorder(1);
        IRADownloadTask download = downloader.createTask(TransferUtils.setTimeStamp(url), dest.getPath(), down);
        download.setTag("down");
        assertTrue(download.start());
        down.await();
        assertEquals("[working down, success down]", down.events.toString());
        // The downloaded file holds exactly the bytes that were uploaded.
        assertArrayEquals("jpeg bytes".getBytes("UTF-8"), Files.readAllBytes(dest.toPath()));

        Recorder missing = new Recorder(1);
        // Swaps the file name for none.jpg on the same server; the server's 404 comes back as
        // onError's code.
        IRADownloadTask gone = downloader.createTask(url.replaceAll("/\\w+\\.jpg", "/none.jpg"),
                new File(dest.getParent(), "none.jpg").getPath(), missing);
        gone.start();
        missing.await();
        assertEquals(404, missing.error);
        // createTask returns null for a non-HTTP scheme and for a relative destination path.
        assertNull(downloader.createTask("ftp://host/file", dest.getPath(), missing));
        assertNull(downloader.createTask(url, "photo.jpg", missing));
        // Finished tasks no longer appear in the queue.
        assertTrue(taskManager.getTaskQueue().isEmpty());
    }

    @Test
    public void queueRunsTasksByPriorityWithinTheParallelCount() throws Exception {
        RAQzUploader uploader = RAF.getModule("IRAQzUploader");
        TaskManager taskManager = RAF.getModule("ITaskManger");
        // Only one task runs at a time, so the order of execution shows the queue's ordering.
        taskManager.setParallelTaskCount(1);
        Recorder recorder = new Recorder(3);
        IRAUploadTask first = uploader.createTask(file("a.mp4", "a").getPath(), null, recorder);
        IRAUploadTask low = uploader.createTask(file("b.txt", "b").getPath(), null, recorder);
        IRAUploadTask high = uploader.createTask(file("c.png", "c").getPath(), null, recorder);
        IRAUploadTask dropped = uploader.createTask(file("d.png", "d").getPath(), null, recorder);
        first.setTag("first");
        low.setTag("low");
        low.setPriority(RATASKPRIORITY.LOW);
        high.setTag("high");
        high.setPriority(RATASKPRIORITY.HIGH);
        dropped.setTag("dropped");
        dropped.setPriority(RATASKPRIORITY.VERYHIGH);
        synchronized (taskManager) {
            for (IRATask task : new IRATask[]{first, low, high, dropped}) {
                assertTrue(taskManager.enqueueTask(task));
            }
            // Enqueueing a task that is already queued returns false, and dequeueing a waiting
            // task returns true.
            assertFalse(taskManager.enqueueTask(low));
            assertTrue(taskManager.dequeueTask(dropped));
        }
        recorder.await();
        // Three ends are awaited. first runs first; high then runs before low, though low was
        // enqueued earlier; dropped never runs.
        assertEquals("[working first, success first, working high, success high, working low, success low]",
                recorder.events.toString());
        assertTrue(((UploadTask) first).getDestUrl().contains("/video/"));
        assertTrue(((UploadTask) low).getDestUrl().contains("/file/"));
        // The dequeued task reports COMPLETE although it never ran, and it can be neither
        // cancelled nor resumed.
        assertEquals(RATASKSTATE.COMPLETE, dropped.getState());
        assertFalse(dropped.cancel());
        assertFalse(dropped.resume());
    }

    @Test
    public void uploadWithoutNetworkFailsAtOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) Global.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info means the device reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RAQzUploader uploader = RAF.getModule("IRAQzUploader");
        Recorder recorder = new Recorder(1);
        IRAUploadTask task = uploader.createTask(file("e.jpg", "e").getPath(), null, recorder);
        // start returns false and onError has already delivered NETWORK_NOT_AVAILABLE's code
        // before start returns, so no await is needed.
        assertFalse(task.start());
        assertEquals(Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getCode(), recorder.error);
        // A directory path is not accepted as an upload source, so createTask returns null.
        assertNull(uploader.createTask(Global.getContext().getFilesDir().getPath(), null, recorder));
    }
}
