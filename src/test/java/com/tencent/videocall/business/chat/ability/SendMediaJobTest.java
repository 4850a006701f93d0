/*
 * Sends media through the chat repository to a local file server and checks each message's address
 * by downloading the bytes from it and comparing them with the file written into the app's files
 * directory. The server's address goes into the upload.server system property. setUp starts the
 * server, logs in, opens the one-to-one conversation with a peer and binds it to the repository;
 * tearDown closes these and clears the property. The retry case stops the server so the upload
 * fails, finds the failed message in the conversation's list, then starts the server again and
 * points the property at its new port before retrying.
 */
package com.tencent.videocall.business.chat.ability;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import server.FileServer;

/**
 * The chat sends an image, a voice note, a video with its cover and a hot pic GIF: the files go
 * up to the file server first and the message carries their address; a send whose upload fails is
 * sent again by retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SendMediaJobTest {
    private ChatService chat;
    private Peer peer;
    private FileServer files;
    private AppChatAIORepository repository;
    private ChatConversation conversation;

    @Before
    public void setUp() throws Exception {
        files = new FileServer();
        // start(0) returns the port it bound, and that port forms the upload address the sends
        // below are checked against.
        System.setProperty("upload.server", "127.0.0.1:" + files.start(0));
        chat = ImTestEnv.startLoggedIn();
        peer = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        conversation = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(peer.uid(), cb));
        // The repository gets the session id when it is built and the conversation object right
        // after; the retry test later scans that same conversation's message list.
        repository = new AppChatAIORepository(conversation.getSid());
        repository.setConversation(conversation);
    }

    @After
    public void tearDown() throws Exception {
        chat.unInit();
        peer.close();
        files.stop();
        // Clearing the property keeps a later test from inheriting the address of a server that is
        // now stopped.
        System.clearProperty("upload.server");
    }

    /**
     * Writes the bytes under the given name in the app's files directory, replacing any earlier
     * file of that name, and returns the file so a send has a real local path.
     */
    private static File file(String name, byte[] bytes) throws Exception {
        File file = new File(Global.getContext().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Reads the whole response into memory in 4096-byte chunks until read reports no more bytes;
     * the try block closes the stream.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void imageVoiceAndVideoGoUpFirstAndGifsBySourceAddress() throws Exception {
        byte[] photo = "jpeg bytes of a photo".getBytes("UTF-8");
        String photoPath = file("photo.jpg", photo).getPath();
        // await turns the callback into the returned message; the URL in its element is where the
        // upload went, so fetching it and comparing bytes shows the file went up before the
        // message.
        IMMessage sentImage = ImTestEnv.await(cb -> repository.sendImageMessage(photoPath, "photo.jpg", 640, 480, cb));
        String imageUrl = ((ImageMessage) sentImage).mElem.getSrcImageUrl();
        assertArrayEquals(photo, fetch(imageUrl));
        assertEquals(ChatConstants.MessageState.STATE_SUCCESS, sentImage.getMsgStatus());

        byte[] voice = "silk voice bytes".getBytes("UTF-8");
        String voicePath = file("voice.silk", voice).getPath();
        IMMessage sentVoice = ImTestEnv.await(cb -> repository.sendAudioMessage(voicePath, 3000, cb));
        assertArrayEquals(voice, fetch(((AudioMessage) sentVoice).mElem.mUrl));

        byte[] clip = "mp4 bytes of a clip".getBytes("UTF-8");
        byte[] cover = "jpeg bytes of its cover".getBytes("UTF-8");
        String clipPath = file("clip.mp4", clip).getPath();
        String coverPath = file("clip_Cover.jpeg", cover).getPath();
        // The size passed is clip.length, 19 bytes for this text; the clip and its cover are each
        // checked at their own address.
        IMMessage sentVideo = ImTestEnv.await(cb -> repository.sendVideoMessage(clipPath, coverPath, clip.length, "clip.mp4", 8000, 320, 240, cb));
        assertArrayEquals(clip, fetch(((VideoMessage) sentVideo).mElem.mUrl));
        assertArrayEquals(cover, fetch(((VideoMessage) sentVideo).mElem.mThumbUrl));

        // Port 1 serves nothing here, and only the address is compared, so a GIF message carries
        // the source address it was given rather than an uploaded copy.
        String gif = "http://127.0.0.1:1/hotpic/1-0.gif";
        IMMessage sentGif = ImTestEnv.await(cb -> repository.sendQQGifMessage(gif, 120, 90, cb));
        assertEquals(gif, ((ImageMessage) sentGif).mElem.getSrcImageUrl());
    }

    @Test
    public void aFailedUploadIsSentAgainByRetry() throws Exception {
        byte[] photo = "another photo".getBytes("UTF-8");
        // Stopping the server before the send makes the upload fail; onSuccess throws to flag a
        // message that went out without its file.
        files.stop();
        AtomicReference<Integer> failure = new AtomicReference<>();
        repository.sendImageMessage(file("late.jpg", photo).getPath(), "late.jpg", 10, 10, new IBaseCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage message) {
                throw new AssertionError("sent without its file");
            }

            @Override
            public void onFailed(int code, String msg) {
                failure.set(code);
            }
        });
        waitFor(() -> failure.get() != null);
        // The chat list holds the failed message, which the user sends again.
        AtomicReference<IMMessage> failed = new AtomicReference<>();
        // The whole list is scanned on each poll, so if several failed images were present the
        // last one found would be kept.
        waitFor(() -> {
            for (IChatMessage message : conversation.getMessageList().getDataArray()) {
                if (message instanceof ImageMessage && message.getMsgStatus() == ChatConstants.MessageState.STATE_SEND_FAILED) {
                    failed.set((IMMessage) message);
                }
            }
            return failed.get() != null;
        });
        assertEquals(ChatConstants.MessageState.STATE_SEND_FAILED, failed.get().getMsgStatus());

        // The restarted server may take a different port, so the property is set again before the
        // retry, which must upload to the new address.
        System.setProperty("upload.server", "127.0.0.1:" + files.start(0));
        IMMessage sent = ImTestEnv.await(cb -> repository.retrySendMessage(failed.get(), cb));
        assertTrue(sent instanceof ImageMessage);
        // The retried message is again an image, and its address serves the original bytes.
        assertArrayEquals(photo, fetch(((ImageMessage) sent).mElem.getSrcImageUrl()));
    }

    @Test
    public void anImageOrVoiceWhoseFileIsGoneFailsToSend() {
        // No test writes a file named gone, so both sends lack their file; the shared callback
        // counts failures and the wait needs exactly two.
        String gone = new File(Global.getContext().getFilesDir(), "gone").getPath();
        AtomicInteger failures = new AtomicInteger();
        IBaseCallback<IMMessage> callback = new IBaseCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage message) {
                throw new AssertionError("sent without its file");
            }

            @Override
            public void onFailed(int code, String msg) {
                failures.incrementAndGet();
            }
        };
        repository.sendImageMessage(gone, "gone.jpg", 10, 10, callback);
        repository.sendAudioMessage(gone, 3000, callback);
        waitFor(() -> failures.get() == 2);
    }
}
