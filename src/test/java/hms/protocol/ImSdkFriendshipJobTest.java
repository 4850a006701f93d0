/*
 * Drives FriendshipManager for the accounts alice, bob and carol through friend requests, relation
 * checks, friend groups, remarks, sync, the black list and deletion, asserting each answer. Every
 * request goes through ImSdkGroupJobTest.ok or call. These hand over a collecting callback, run
 * the main looper until it answers, and return the value or the error code. ImCoreSeed.clear runs
 * before and after each test, so no friendship, request or black list carries over between tests.
 */
package hms.protocol;

import static hms.protocol.ImSdkGroupJobTest.call;
import static hms.protocol.ImSdkGroupJobTest.ok;
import static org.junit.Assert.assertEquals;

import com.tencent.imcore.ImCoreSeed;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Friendship through FriendshipManager over the core stand-in: a friend request sent,
 * listed and accepted, friend groups and remarks, sync, the black list and deleting a friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImSdkFriendshipJobTest {
    /**
     * One manager per account name; both tests use the same two accounts, so the seed reset in
     * setUp is what keeps them apart.
     */
    private final FriendshipManager alice = FriendshipManager.getInstanceFor("alice");
    private final FriendshipManager bob = FriendshipManager.getInstanceFor("bob");

    @Before
    public void setUp() {
        // Resets the seeded core data so each test starts with no friends, pending requests or
        // black list.
        ImCoreSeed.clear();
    }

    @After
    public void tearDown() {
        ImCoreSeed.clear();
    }

    /**
     * Reduces profiles to their identifiers, keeping their order, so a whole list compares with
     * one assertEquals; an empty list gives an empty result.
     */
    private static List<String> ids(List<UserProfile> profiles) {
        String[] ids = new String[profiles.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = profiles.get(i).getIdentifier();
        return Arrays.asList(ids);
    }

    @Test
    public void requestAcceptGroupsSyncAndBlackList() {
        // The assignment target lets ok infer T as List<FriendInfo>; the request's status is
        // expected to be 0 while bob has not yet answered.
        List<FriendInfo> sent = ok(c -> alice.addFriends(Collections.singletonList(new AddFriendRequest("bob").setWording("hi, it's alice")), c));
        assertEquals(0, sent.get(0).getStatus());
        FriendPendencyResult received = ok(c -> bob.getPendencyList(new PendencyRequest(0, 10), PendencyType.INVITED_BY_OTHER, c));
        assertEquals(1, received.getUnreadCount());
        assertEquals("alice", received.getItems().get(0).getIdentifier());
        assertEquals("hi, it's alice", received.getItems().get(0).getAddWording());

        // The result is discarded, so there is no target type and the explicit type argument names
        // T; without it T would be inferred as Object and the Outcome would not fit the callback
        // parameter.
        ImSdkGroupJobTest.<List<FriendInfo>>ok(c -> bob.acceptFriendRequests(Collections.singletonList("alice"), c));
        assertEquals(Collections.singletonList("bob"), ids(ok(c -> alice.getFriendList(c))));
        // Results come back in request order: the accepted alice shows relation 3, while carol,
        // who never met bob, shows 0.
        List<FriendCheckResult> checked = ok(c -> bob.checkFriends(new FriendCheckRequest(Arrays.asList("alice", "carol"), true), c));
        assertEquals(3, checked.get(0).getRelation());
        assertEquals(0, checked.get(1).getRelation());

        // Creates the group and puts bob in it in one call; the profile and group reads below both
        // see the membership.
        ImSdkGroupJobTest.<List<FriendInfo>>ok(c -> alice.createFriendGroups(Collections.singletonList("hikers"), Collections.singletonList("bob"), c));
        ok(c -> alice.modifyFriendProfile(new FriendshipManager.FriendProfileUpdate("bob").setRemark("Bobby"), c));
        UserProfile profile = ImSdkGroupJobTest.<List<UserProfile>>ok(c -> alice.getUsersProfile(Collections.singletonList("bob"), c)).get(0);
        assertEquals("Bobby", profile.getRemark());
        assertEquals(Collections.singletonList("hikers"), profile.getGroupNames());
        FriendGroup group = ImSdkGroupJobTest.<List<FriendGroup>>ok(c -> alice.getFriendGroups(null, c)).get(0);
        assertEquals(Collections.singletonList("bob"), group.getIdentifiers());

        // Sync from sequence 0 returns every friend; passing back the returned seq yields no
        // items, since nothing changed after it.
        FriendSyncResult synced = ok(c -> alice.syncFriendList(0, 0, null, new SyncFlags(0), c));
        assertEquals(Collections.singletonList("bob"), ids(synced.getItems()));
        assertEquals(0, ImSdkGroupJobTest.<FriendSyncResult>ok(c -> alice.syncFriendList(0, synced.getSeq(), null, new SyncFlags(0), c)).getItems().size());

        ImSdkGroupJobTest.<List<FriendInfo>>ok(c -> alice.addBlackList(Collections.singletonList("carol"), c));
        // carol's own manager sends the request; because alice black-listed carol, the answer
        // arrives through the success path with status 13 rather than as an error.
        FriendInfo blocked = ok(c -> FriendshipManager.getInstanceFor("carol").addFriend(new AddFriendRequest("alice"), c));
        assertEquals(13, blocked.getStatus());
        assertEquals(Collections.singletonList("carol"), ImSdkGroupJobTest.<List<String>>ok(c -> alice.getBlackList(c)));

        // Deleting on alice's side also empties bob's list, as the check of bob's friends below
        // shows.
        ImSdkGroupJobTest.<List<FriendInfo>>ok(c -> alice.deleteFriends(new FriendshipManager.FriendFilter().setFilterIds(Collections.singletonList("bob")), c));
        assertEquals(0, ImSdkGroupJobTest.<List<UserProfile>>ok(c -> bob.getFriendList(c)).size());
    }

    @Test
    public void addFriendsKeepsEachRequestsAddType() {
        // With BOTH_WITHOUT_CONFIRM the friendship exists on bob's side at once, with no pending
        // request to accept.
        ImSdkGroupJobTest.<List<FriendInfo>>ok(c -> alice.addFriends(Collections.singletonList(
                new AddFriendRequest("bob").setAddType(AddFriendRequest.AddType.BOTH_WITHOUT_CONFIRM)), c));
        assertEquals(Collections.singletonList("alice"), ids(ok(c -> bob.getFriendList(c))));
    }

    @Test
    public void anInvalidRequestIsRefusedBeforeTheCore() {
        // An empty request list is answered through onError with INVALID_ARGUMENTS; call, unlike
        // ok, lets the error through for the assertion.
        ImSdkGroupJobTest.Outcome<List<FriendInfo>> outcome = call(c -> alice.addFriends(Collections.emptyList(), c));
        assertEquals(Integer.valueOf(ErrorInfo.INVALID_ARGUMENTS), outcome.error);
    }
}
