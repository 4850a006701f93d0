package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.framework.chat.pb.im.FriendType;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHMSImpl;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.AppChatAIOActivity;
import com.tencent.videocall.contacts.view.ContactsListFragment;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.missed.MissedCallJobTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import hms.protocol.ContactsRepository2;
import hms.protocol.HMSConversation;
import hms.protocol.LoginStatus;
import hms.protocol.TabEvents;
import hms.protocol.UserInfo2;
import server.Accounts;
import server.SocialCommands;
import server.UserCommands;

/**
 * The contacts tab: on switching to it the friends are fetched and listed, each with the
 * chat held with them (a friend's new message shows on their row); a tap on an offline
 * friend's heart tells them they are missed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ContactsListJobTest {

    private ActivityController<FragmentActivity> controller;

    /** The list observes app-wide repositories: a live one would answer a later test's changes. */
    @After
    public void closeList() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void friendsAreListedWithTheirChats() throws Exception {
        ChatService chat = ImTestEnv.startLoggedIn();
        String me = ImTestEnv.me;
        Peer ann = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        CommTestEnv.server.state(UserCommands.Users.class).infos.put(ann.uid(),
                new UserInfo2.Builder().setUid(ann.uid()).setNickname("Ann").setStatus(LoginStatus.HasLogin).build());
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        social.of(me).friends.add(ann.uid());
        social.of(ann.uid()).friends.add(me);
        Accounts.Account fay = CommTestEnv.server.accounts().newGuest();
        fay.nickName = "Fay";
        social.of(me).friends.add(fay.uid);
        social.of(fay.uid).friends.add(me);
        ContactsRepository2.release();

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContactsListFragment.newInstance()).commitNow();
        EventBus.getDefault().post(new TabEvents.TabChangedEvent(null, MainTabs.MainTab.TAB_FRIEND));
        View root = activity.getWindow().getDecorView();
        // Both friends, offline, are listed under "Recent", one row each.
        waitFor(() -> CommTestEnv.shown(root, "Ann") != null && CommTestEnv.shown(root, "Fay") != null);

        // Ann writes: once the chats are synced her row tells of the new message.
        HMSConversation c2c = ImTestEnv.core(cb -> ann.core.queryC2cConversation(me, cb));
        TextMessage message = new TextMessage("hi");
        ImTestEnv.core(cb -> ann.core.sendMessage(c2c.getSid(), message.getMsgType(), "hi", "",
                MsgChannelHMSImpl.SerializationPayload(message.getMsg().getElems()), Collections.emptyList(), null, cb));
        AtomicInteger done = new AtomicInteger();
        IBaseCallback<Object> counted = new IBaseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                done.incrementAndGet();
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        };
        chat.getIMConversationService().refreshConversationList(counted);
        waitFor(() -> done.get() == 1);
        chat.getIMConversationService().updateConversationFriendType(ann.uid(), FriendType.IsFriend.getValue(), counted);
        waitFor(() -> done.get() == 2);
        waitFor(() -> CommTestEnv.shown(root, "新消息") != null);

        // A tap on her row opens the chat with her.
        View row = CommTestEnv.shown(root, "新消息");
        while (row.getId() != R.id.list_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AppChatAIOActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());

        // A tap on Fay's heart goes as a poke once the taps pause, on the wall clock and the app's
        // (the heart's animations move the app's clock only as their frames come).
        ShadowChoreographer.setPaused(true);
        FullFriendListJobTest.row(CommTestEnv.shown(root, "Fay")).findViewById(R.id.btn_miss).performClick();
        MissedCallJobTest.waitFor(() -> social.of(fay.uid).missedBy.containsKey(me));
        chat.unInit();
        ann.close();
    }
}
