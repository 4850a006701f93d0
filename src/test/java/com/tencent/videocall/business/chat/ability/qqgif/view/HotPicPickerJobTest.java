/*
 * Drives the hot pic GIF picker through its view models and through the chat screen. One view
 * model loads the tag list; another pages a tag's pictures into a PagedList that a forever
 * observer keeps current; the chat screen's GIF panel sends a tapped picture. The static file
 * server starts only in the first setUp, so every test's upload.server property names the same
 * port. Each setUp also logs in and clears HotPicRepository's data, so tags or pages loaded by an
 * earlier test do not carry over.
 */
package com.tencent.videocall.business.chat.ability.qqgif.view;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;

import android.arch.paging.PagedList;
import android.content.Intent;
import android.view.View;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.AppChatAIOActivity;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.HMSConversation;
import server.FileServer;

/**
 * The chat's GIF picker loads the hot pic tags, then the pictures of a tag page by page as
 * the list reaches its end (GetHotPicTags, GetHotPicByTagId on the server stand-in); a picture
 * picked on the chat screen is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HotPicPickerJobTest {
    /** The file server that holds the pictures, for all tests: the server stand-in stores them once. */
    private static FileServer files;
    private ChatService chat;

    @Before
    public void setUp() throws Exception {
        if (files == null) {
            files = new FileServer();
            files.start(0);
        }
        // port() gives the port bound on the first start, so every test uploads to that same
        // server.
        System.setProperty("upload.server", "127.0.0.1:" + files.port());
        chat = ImTestEnv.startLoggedIn();
        HotPicRepository.getInstance().clearData();
    }

    @Test
    public void tagsThenPicturesOfATagPageByPage() {
        QQHotPicViewModel tags = new QQHotPicViewModel(RuntimeEnvironment.application);
        tags.loadTagList();
        // loadTagList answers through the tagList LiveData, so the test waits for a value rather
        // than reading it at once.
        waitFor(() -> tags.tagList.getValue() != null);
        List<QQHotPicViewModel.HotPicTag> tagList = tags.tagList.getValue();
        assertEquals(2, tagList.size());
        assertEquals("热门", tagList.get(0).tagName);
        assertEquals(FetchResult.FetchState.SUCCESS, tags.getLoadState().getValue().getState());

        HotPicItemViewModel pictures = new HotPicItemViewModel();
        pictures.setTagId(tagList.get(0).tagId);
        AtomicReference<PagedList<HotPicRepository.HotPicItem>> shown = new AtomicReference<>();
        pictures.getPagedList().observeForever(shown::set);
        // observeForever makes the LiveData active so a PagedList is built, and each new list is
        // stored; the first page holds 20 pictures.
        waitFor(() -> shown.get() != null && shown.get().size() == 20);

        // Reading the last picture reaches the end: the next page comes and the list grows.
        shown.get().loadAround(19);
        // loadAround on index 19, the last of 20, brings the next page of 10 for 30 in all, and
        // picIndex must run 0 to 29 in order.
        waitFor(() -> shown.get().size() == 30);
        for (int i = 0; i < 30; i++) {
            assertEquals(i, shown.get().get(i).picIndex);
        }
        // The GIF is sent with the picture's size, which the picker keeps as its like and share counts.
        assertEquals(120 + 29, shown.get().get(29).likeCount);
        assertEquals(90 + 29, shown.get().get(29).shareCount);
        pictures.release();
    }

    @Test
    public void aGifPickedOnTheChatScreenIsSentAndReachesThePeer() throws Exception {
        Peer peer = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        IChatConversation c2c = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(peer.uid(), cb));
        ActivityController<AppChatAIOActivity> screen = Robolectric.buildActivity(AppChatAIOActivity.class,
                new Intent(RuntimeEnvironment.application, AppChatAIOActivity.class)
                        .putExtra(AppChatAIOActivity.EXTRA_SESSION_ID, c2c.getSid())).setup();
        View root = screen.get().getWindow().getDecorView();
        // CommTestEnv.shown finds the view showing the text GIF under the decor view; the picker's
        // items appear only after they load, hence the wait before tapping the first.
        CommTestEnv.shown(root, "GIF").performClick();
        waitFor(() -> root.findViewById(R.id.hot_pic_item) != null);
        root.findViewById(R.id.hot_pic_item).performClick();

        AtomicReference<ImageMessage> sent = new AtomicReference<>();
        // The list is polled until an image message reaches the success state; only then is its
        // source address read.
        waitFor(() -> {
            for (IChatMessage m : c2c.getMessageList().getDataArray()) {
                if (m instanceof ImageMessage && m.getMsgStatus() == ChatConstants.MessageState.STATE_SUCCESS) {
                    sent.set((ImageMessage) m);
                }
            }
            return sent.get() != null;
        });
        // A GIF starts with GIF8 and holds its logical screen width little-endian in bytes 6 and
        // 7, so 120 reads as 0x78 in byte 6 and 0 in byte 7; the 0xff masks stop sign extension
        // for bytes above 127.
        try (InputStream gif = new URL(sent.get().mElem.getSrcImageUrl()).openStream()) {
            byte[] head = new byte[8];
            assertEquals(8, gif.read(head));
            assertEquals("GIF8", new String(head, 0, 4, "US-ASCII"));
            // The picture itself, 120 px wide, not its thumbnail.
            assertEquals(120, (head[6] & 0xff) | (head[7] & 0xff) << 8);
        }
        // The peer's side is checked as well: its conversation with this user must report a last
        // message sent by this user.
        HMSConversation atPeer = ImTestEnv.core(cb -> peer.core.queryC2cConversation(ImTestEnv.me, cb));
        waitFor(() -> {
            HMSConversation now = ImTestEnv.<List<HMSConversation>>core(cb -> peer.core.queryConversations(
                    Collections.singletonList(atPeer.getSid()), true, true, cb)).get(0);
            return now.getLastMessage() != null && ImTestEnv.me.equals(now.getLastMessage().getSenderUid());
        });
        // This class has no @After, so this test closes its own screen, chat service and peer.
        screen.pause().stop().destroy();
        chat.unInit();
        peer.close();
    }

    @Test
    public void aTagThatTheServerDoesNotKnowShowsTheError() {
        HotPicItemViewModel pictures = new HotPicItemViewModel();
        // The server does not know tag 99, so the fetch fails; the empty observer is still needed
        // to start the paging, and the failure is read from the pictures LiveData.
        pictures.setTagId(99);
        pictures.getPagedList().observeForever(list -> {
        });
        waitFor(() -> pictures.pictures.getValue() != null);
        assertEquals(FetchResult.FetchState.FAILED, pictures.pictures.getValue().getState());
        pictures.release();
    }
}
