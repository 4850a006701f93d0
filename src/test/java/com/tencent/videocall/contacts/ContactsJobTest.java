package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.contacts.db.ContactsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ApplyFriendModel;
import hms.protocol.BlackListEntity;
import hms.protocol.ContactNamePair;
import hms.protocol.ContactsRepository;
import hms.protocol.FriendRecommendRepository;
import hms.protocol.FriendRequest;
import hms.protocol.FriendRequestRepository;
import hms.protocol.UserGuideManager;
import server.SocialCommands;

/** J48: friend requests come in and are accepted, a user is blocked, a recommendation is dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ContactsJobTest {

    private static <T> void observe(LiveData<T> data) {
        data.observeForever(v -> { });
    }

    @Test
    public void requestsBlackListAndRecommendations() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        // A contacts list that an earlier test left open still follows the app-wide repositories;
        // its missed-call guide would need a screen that this test does not show.
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        CommTestEnv.loginAsGuest(module);
        String me = CommTestEnv.serverUid(module);
        ContactsDatabase.reset();
        FriendRequestRepository.reset();
        ContactsRepository.resetInstance();
        FriendRecommendRepository.reset();
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        social.of(me).requests.put("20001", new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, "20001", 5L));
        social.of("20001");
        social.of(me).recommended.put("20002", "Played together");

        FriendRequestRepository requests = FriendRequestRepository.getInstance();
        LiveData<List<FriendRequest>> list = requests.getFriendRequests().requests;
        observe(list);
        requests.refresh();
        waitFor(() -> list.getValue() != null && list.getValue().size() == 1);
        assertEquals("20001", list.getValue().get(0).getRequestId());
        assertEquals(ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue(), list.getValue().get(0).getStatus());

        List<Long> results = new ArrayList<>();
        requests.acceptFriend("20001", new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                results.add(code);
            }
        });
        waitFor(() -> !results.isEmpty() && list.getValue().get(0).getStatus() == ApplyFriendModel.ApplyStatus.StatusPass.getValue());
        assertTrue(social.of(me).friends.contains("20001") && social.of("20001").friends.contains(me));

        ContactsRepository contacts = ContactsRepository.getInstance();
        ContactsRepository.ContactsViewState blocked = contacts.getViewState();
        observe(blocked.contacts);
        contacts.blockFriend("20003", null);
        waitFor(() -> social.of(me).blocked.contains("20003"));
        contacts.refreshContacts();
        waitFor(() -> blocked.contacts.getValue() != null && blocked.contacts.getValue().size() == 1);
        BlackListEntity entity = blocked.contacts.getValue().get(0);
        assertEquals("20003", entity.uid);

        FriendRecommendRepository recommend = FriendRecommendRepository.getInstance();
        LiveData<List<ContactNamePair>> pairs = recommend.getRecommendData().recommends;
        observe(pairs);
        recommend.fetchRecommendList();
        waitFor(() -> pairs.getValue() != null && pairs.getValue().size() == 1);
        assertEquals("20002", pairs.getValue().get(0).pinyin);
        assertEquals("Played together", pairs.getValue().get(0).name);
        results.clear();
        recommend.dismissRecommend("20002", new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                results.add(code);
            }
        });
        waitFor(() -> !results.isEmpty());
        assertTrue(social.of(me).recommended.isEmpty() && pairs.getValue().isEmpty());

        // A request withdrawn before it is accepted: the server refuses and the row goes back
        // to unconfirmed.
        social.of(me).requests.put("30001", new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, "30001", 6L));
        requests.refresh();
        waitFor(() -> list.getValue().size() == 2);
        social.of(me).requests.remove("30001");
        results.clear();
        requests.acceptFriend("30001", new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                results.add(code);
            }
        });
        waitFor(() -> !results.isEmpty());
        assertEquals(SocialCommands.NOT_FRIEND, results.get(0).longValue());
        waitFor(() -> status(list, "30001") == ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue());
        assertTrue(!social.of(me).friends.contains("30001"));
    }

    private static int status(LiveData<List<FriendRequest>> list, String id) {
        for (FriendRequest request : list.getValue()) {
            if (request.getRequestId().equals(id)) {
                return request.getStatus();
            }
        }
        return -1;
    }
}
