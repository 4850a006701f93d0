package com.tencent.melonteam.ui.chatui;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.MergedDataBinderMapper;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHMSImpl;
import com.tencent.melonteam.ui.chatui.c2cchat.example.ChatAIOActivity;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.HMSConversation;
import hms.protocol.HMSMessageIndex;

/**
 * J24 and J28 on the chat screen: a one-to-one chat opens on its latest page of messages, pages in
 * the older ones, and shows a message that arrives while it is open and the gray tip of a
 * revoked one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatScreenJobTest {
    private ChatService chat;
    private Peer peer;

    @Before
    public void setUp() throws Exception {
        chat = ImTestEnv.startLoggedIn();
        peer = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        try {
            Class.forName("com.tencent.videocall.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            // Until the app's binder mapper is in the build, the chat screens' own mapper makes
            // their bindings.
            MergedDataBinderMapper mapper = new MergedDataBinderMapper();
            mapper.addMapper(new DataBinderMapperImpl());
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            field.set(null, mapper);
        }
    }

    @After
    public void tearDown() throws Exception {
        chat.unInit();
        peer.close();
    }

    private HMSMessageIndex peerSends(String text) {
        HMSConversation c2c = ImTestEnv.core(cb -> peer.core.queryC2cConversation(ImTestEnv.me, cb));
        TextMessage message = new TextMessage(text);
        return ImTestEnv.core(cb -> peer.core.sendMessage(c2c.getSid(), message.getMsgType(), text, "",
                MsgChannelHMSImpl.SerializationPayload(message.getMsg().getElems()), Collections.emptyList(), null, cb));
    }

    /** Lays the list out as the screen would show it and answers the texts of its rows, top to bottom. */
    private static List<String> shown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void openChatPagesHistoryAndShowsArrivingAndRevokedMessages() {
        for (int i = 0; i < 35; i++) {
            peerSends("m" + i);
        }
        AtomicReference<IChatConversation> c2c = new AtomicReference<>();
        chat.getIMConversationService().getC2CConversationWithUin(peer.uid(), new IBaseCallback<IChatConversation>() {
            @Override
            public void onSuccess(IChatConversation conversation) {
                c2c.set(conversation);
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        waitFor(() -> c2c.get() != null);
        Intent intent = new Intent(RuntimeEnvironment.application, ChatAIOActivity.class)
                .putExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG, c2c.get().getSid());
        ChatAIOActivity activity = Robolectric.buildActivity(ChatAIOActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_chat);

        // The chat opens on its latest page of 30, scrolled to the newest message; the page before
        // it comes in as the list's top is shown.
        waitFor(() -> list.getAdapter().getItemCount() == 35 && shown(list).contains("m34"));
        list.scrollToPosition(0);
        waitFor(() -> shown(list).contains("m0"));

        // A message that arrives while the chat is open shows; revoked, it becomes a gray tip.
        HMSMessageIndex late = peerSends("late news");
        list.scrollToPosition(34);
        waitFor(() -> list.getAdapter().getItemCount() == 36 && shown(list).contains("late news"));
        ImTestEnv.core(cb -> peer.core.revokeMessage(late, cb));
        waitFor(() -> {
            List<String> texts = shown(list);
            return !texts.contains("late news") && texts.stream().anyMatch(t -> t.endsWith("撤回了一条消息"));
        });
        assertEquals(36, list.getAdapter().getItemCount());
    }
}
