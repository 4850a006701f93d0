/*
 * Drives the contacts repositories and screens against the in-process test server. Each test
 * starts the communication module, logs in as a guest and seeds the server's social state
 * directly. It then calls a repository or opens an activity and polls with waitFor until the
 * server state or the observed LiveData shows the change. The repositories are app-wide
 * singletons, so each test resets or releases the ones it uses before calling getInstance.
 */
package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;
import android.view.View;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.db.ContactsDatabase;
import com.tencent.videocall.contacts.view.AddFriendPortalActivity;
import com.tencent.videocall.contacts.view.ContactMsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hms.protocol.ApplyFriendModel;
import hms.protocol.BlackListEntity;
import hms.protocol.ContactNamePair;
import hms.protocol.ContactsRepository;
import hms.protocol.DdlFriendRelationReq;
import hms.protocol.FriendMsgRepository;
import hms.protocol.FriendRecommendRepository;
import hms.protocol.FriendRequest;
import hms.protocol.FriendRequestRepository;
import hms.protocol.LoadState;
import hms.protocol.ModifyUserInfoReq2;
import hms.protocol.UserGuideManager;
import hms.protocol.UserInfo2;
import server.Accounts;
import server.SocialCommands;

/** Friend requests come in and are accepted, a user is blocked, a recommendation is dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ContactsJobTest {

    /**
     * The observer does nothing and is never removed, so the LiveData counts as active for the
     * rest of the process; sources that only update while observed then fill getValue(), which the
     * waitFor polls read.
     */
    private static <T> void observe(LiveData<T> data) {
        data.observeForever(v -> { });
    }

    @Test
    public void requestsBlackListAndRecommendations() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        // A contacts list that an earlier test left open still follows the app-wide repositories;
        // its missed-call guide would need a screen that this test does not show.
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        // loginAsGuest and serverUid both take the module returned by start(), so start must come
        // first.
        CommTestEnv.loginAsGuest(module);
        // The server keys its social state by this uid, so every social.of(me) below reads this
        // guest's entry.
        String me = CommTestEnv.serverUid(module);
        // These resets come after login, so no rows or cached instances from an earlier test in
        // the same process reach the assertions; the getInstance calls below build fresh ones.
        ContactsDatabase.reset();
        FriendRequestRepository.reset();
        ContactsRepository.resetInstance();
        FriendRecommendRepository.reset();
        // This server-side state is shared and mutable: the test writes requests into it and later
        // reads friends, blocked and dismissed back to check each effect.
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        // The user who asked is a real account: accepting makes the two a chat, which needs one.
        String asker = CommTestEnv.server.accounts().newGuest().uid;
        // One unconfirmed request from asker is seeded, so the first refresh should list exactly
        // one row.
        social.of(me).requests.put(asker, new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, asker, 5L));
        // Called only for what of() does on first use of a uid; the returned entry is dropped.
        social.of(asker);
        // rec is never made a friend; the recommendation fetch below is expected to offer them.
        Accounts.Account rec = CommTestEnv.server.accounts().newGuest();

        FriendRequestRepository requests = FriendRequestRepository.getInstance();
        // The LiveData is taken and observed before refresh(), so the observer is in place when
        // the result lands.
        LiveData<List<FriendRequest>> list = requests.getFriendRequests().requests;
        observe(list);
        requests.refresh();
        // getValue() is null until the first emission, so the null check must come before size().
        waitFor(() -> list.getValue() != null && list.getValue().size() == 1);
        assertEquals(asker, list.getValue().get(0).getRequestId());
        // getStatus() is compared with the enum's numeric value, not the enum itself.
        assertEquals(ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue(), list.getValue().get(0).getStatus());

        List<Long> results = new ArrayList<>();
        requests.acceptFriend(asker, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                results.add(code);
            }
        });
        // Both conditions are awaited, the callback code and the row turning StatusPass, because
        // the two can arrive in either order.
        waitFor(() -> !results.isEmpty() && list.getValue().get(0).getStatus() == ApplyFriendModel.ApplyStatus.StatusPass.getValue());
        // Accepting is checked on both sides: each user's friend set must hold the other.
        assertTrue(social.of(me).friends.contains(asker) && social.of(asker).friends.contains(me));

        ContactsRepository contacts = ContactsRepository.getInstance();
        ContactsRepository.ContactsViewState blocked = contacts.getViewState();
        // Observed before blocking, so the refresh after the server records the block is what
        // fills the list.
        observe(blocked.contacts);
        contacts.blockFriend("20003", null);
        // The block is confirmed on the server's blocked set, not through a callback.
        waitFor(() -> social.of(me).blocked.contains("20003"));
        // The refresh runs only once the server holds the block; an earlier one could read the old
        // empty list.
        contacts.refreshContacts();
        waitFor(() -> blocked.contacts.getValue() != null && blocked.contacts.getValue().size() == 1);
        // In this view state the contacts LiveData holds BlackListEntity rows, so the single row
        // is the blocked uid.
        BlackListEntity entity = blocked.contacts.getValue().get(0);
        assertEquals("20003", entity.uid);

        FriendRecommendRepository recommend = FriendRecommendRepository.getInstance();
        LiveData<List<ContactNamePair>> pairs = recommend.getRecommendData().recommends;
        observe(pairs);
        recommend.fetchRecommendList();
        // recommended() matches the uid against each pair's pinyin field; the null check comes
        // first because that helper reads getValue() without one.
        waitFor(() -> pairs.getValue() != null && recommended(pairs, rec.uid));
        // results is reused for each callback step, so it is cleared first; otherwise the isEmpty
        // wait would pass on the earlier accept's code.
        results.clear();
        recommend.dismissRecommend(rec.uid, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                results.add(code);
            }
        });
        waitFor(() -> !results.isEmpty());
        // The dismissal has to show in two places: the server's dismissed set and the
        // recommendation list, which no longer holds rec.
        assertTrue(social.of(me).dismissed.contains(rec.uid) && !recommended(pairs, rec.uid));

        // A request withdrawn before it is accepted: the server refuses and the row goes back
        // to unconfirmed.
        social.of(me).requests.put("30001", new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, "30001", 6L));
        // After this refresh the list holds two rows: asker's passed request and the new "30001"
        // one.
        requests.refresh();
        waitFor(() -> list.getValue().size() == 2);
        // Removing the request on the server after the client has listed it leaves the client
        // showing an unconfirmed row the server no longer has.
        social.of(me).requests.remove("30001");
        results.clear();
        requests.acceptFriend("30001", new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                results.add(code);
            }
        });
        waitFor(() -> !results.isEmpty());
        // The server's refusal comes back through the callback as SocialCommands.NOT_FRIEND.
        assertEquals(SocialCommands.NOT_FRIEND, results.get(0).longValue());
        // status() returns -1 for a missing row, so this wait passes only if the row is still
        // listed and back at unconfirmed.
        waitFor(() -> status(list, "30001") == ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue());
        // The refused accept must not have created a friendship on the server.
        assertTrue(!social.of(me).friends.contains("30001"));
    }

    /**
     * A request as the user sees it: another user's request shows in the friend message list
     * under their name, and on the add-friend page, where it is accepted; a recommended user, under
     * the name they saved, is asked from there too.
     */
    @Test
    public void requestsShowInTheMessageListAndAreAcceptedOnTheAddFriendPage() throws Exception {
        // Only the request, recommendation and message repositories are reset here; the contacts
        // database and ContactsRepository keep whatever earlier tests left.
        IRACommunicationModule module = CommTestEnv.start();
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        CommTestEnv.loginAsGuest(module);
        String me = CommTestEnv.serverUid(module);
        FriendRequestRepository.reset();
        FriendRecommendRepository.reset();
        FriendMsgRepository.release();
        Accounts.Account ann = CommTestEnv.server.accounts().newGuest();
        // Ann's name is set on the server's account object directly, while Bob's below goes
        // through a real ModifyUserInfo request.
        ann.nickName = "Ann";
        Accounts.Account bob = CommTestEnv.server.accounts().newGuest();
        // Bob renames himself: others see the name he saved.
        assertEquals(0, CommTestEnv.sendAs(bob, "BeautyVideoService.ModifyUserInfo", ModifyUserInfoReq2.ADAPTER.encode(
                new ModifyUserInfoReq2(Collections.singletonList("nickname"), new UserInfo2.Builder().setNickname("Bob").build()))).bizCode);
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        // Ann applies to me with the same command the client uses (OpApply aimed at me); the test
        // treats bizCode 0 as success.
        assertEquals(0, CommTestEnv.sendAs(ann, "BeautyVideoService.DdlFriendRelation", DdlFriendRelationReq.ADAPTER.encode(
                new DdlFriendRelationReq(DdlFriendRelationReq.OpType.OpApply, me, null, 0))).bizCode);

        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be searched at once.
        ActivityController<ContactMsgListActivity> messages = Robolectric.buildActivity(ContactMsgListActivity.class).setup();
        View list = messages.get().getWindow().getDecorView();
        // The label comes from resources, so the expected row text follows the string table; the
        // row is matched as Ann's name, the literal pieces in the code, then this label.
        String newFriend = list.getContext().getString(R.string.contact_new_friend);
        // The row's user is fetched after a short wait that gathers the uids of a list; the clock
        // keeps to the wall clock, so that the request's timeout does not come first.
        waitFor(() -> {
            // Each poll moves the main looper 5 ms, so delayed posts such as the uid-gathering
            // wait get to run while the wall clock also passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            return CommTestEnv.shown(list, "Ann[i]刚刚" + newFriend) != null;
        });
        // Delete all empties the list shown (deleted on the server first).
        messages.get().findViewById(R.id.delete_all).performClick();
        // The row is polled until it is gone, because the list empties only after the server's
        // delete answers.
        waitFor(() -> CommTestEnv.shown(list, "Ann[i]刚刚" + newFriend) == null);
        // The message list is destroyed before the next page opens, so it stops observing the
        // shared repositories.
        messages.pause().stop().destroy();

        ActivityController<AddFriendPortalActivity> page = Robolectric.buildActivity(AddFriendPortalActivity.class).setup();
        View root = page.get().getWindow().getDecorView();
        // Ann comes from her request and Bob from the recommendations, shown under the name he
        // saved.
        waitFor(() -> CommTestEnv.shown(root, "Ann") != null && CommTestEnv.shown(root, "Bob") != null);
        // The button labelled with the unconfirmed string is the accept action for Ann's request.
        CommTestEnv.shown(root, root.getContext().getString(R.string.apply_friend_unconfirmed)).performClick();
        waitFor(() -> social.of(me).friends.contains(ann.uid));
        // After the server records the friendship, the same button is relabelled with the passed
        // string.
        waitFor(() -> CommTestEnv.shown(root, root.getContext().getString(R.string.apply_friend_passed)) != null);
        // The add button is searched only inside Bob's row, so another row's add button cannot be
        // hit; the click goes to the text's parent, the clickable container.
        View bobRow = (View) CommTestEnv.shown(root, "Bob").getParent();
        ((View) CommTestEnv.shown(bobRow, root.getContext().getString(R.string.add_friend_add)).getParent()).performClick();
        // Bob's request map, keyed by the asker, must now hold me.
        waitFor(() -> social.of(bob.uid).requests.containsKey(me));
        page.pause().stop().destroy();
    }

    @Test
    public void aNextPageThatFailsEndsTheMessageListsLoading() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        CommTestEnv.loginAsGuest(module);
        FriendMsgRepository.release();
        Accounts accounts = CommTestEnv.server.accounts();
        // The guest is logged out on the server side only, so the client's next page request is
        // turned away.
        accounts.logout(accounts.byUid(CommTestEnv.serverUid(module)));
        // The message list sets LOADING as it asks for the next page.
        FriendMsgRepository.getInstance().getStateLiveData().setValue(LoadState.LOADING);
        FriendMsgRepository.getInstance().loadMore();
        // getValue() is non-null here, since LOADING was set above.
        waitFor(() -> FriendMsgRepository.getInstance().getStateLiveData().getValue().getStatus()
                == LoadState.Status.FAILED);
    }

    /**
     * A linear scan over getValue(), which the caller must know is non-null; an empty list gives
     * false.
     */
    private static boolean recommended(LiveData<List<ContactNamePair>> pairs, String uid) {
        for (ContactNamePair pair : pairs.getValue()) {
            if (pair.pinyin.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the status of the first row with this id, or -1 when no row has it.
     */
    private static int status(LiveData<List<FriendRequest>> list, String id) {
        for (FriendRequest request : list.getValue()) {
            if (request.getRequestId().equals(id)) {
                return request.getStatus();
            }
        }
        return -1;
    }
}
