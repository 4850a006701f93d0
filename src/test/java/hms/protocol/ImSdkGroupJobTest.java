/*
 * Exercises GroupManager for alice and bob on a seeded group g1: listing, inviting, handling
 * carol's join request, renaming, quitting, removing and dismissing, and the refusals a plain
 * member gets. Outcome collects any callback kind. call issues a request, idles the main looper so
 * the posted answer runs, and asserts that it arrived; ok also asserts that no error came and
 * returns the value. ImSdkFriendshipJobTest imports both static helpers. setUp seeds g1 with the
 * members alice and bob plus carol's application, and clear runs before and after each test.
 */
package hms.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.imcore.ImCoreSeed;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The IM SDK layer's group requests and group join requests (GroupManager, PendencyPage,
 * PendencyItem) over the core stand-in, each result reaching its callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImSdkGroupJobTest {
    private final GroupManager alice = GroupManager.forAccount("alice");
    private final GroupManager bob = GroupManager.forAccount("bob");

    /** The outcome of one request: its value, or the error code. */
    static final class Outcome<T> implements Callback<T>, OperationCallback {
        T value;
        Integer error;
        /**
         * Set by any of the three callbacks; it stays false if the request never answers, which
         * call turns into a test failure.
         */
        boolean done;

        @Override public void onResult(T result) { value = result; done = true; }
        /**
         * A plain success leaves value null, so ok returns null for requests that take an
         * OperationCallback.
         */
        @Override public void onSuccess() { done = true; }
        @Override public void onError(int code, String desc) { error = code; done = true; }
    }

    static <T> Outcome<T> call(Consumer<Outcome<T>> request) {
        Outcome<T> outcome = new Outcome<>();
        request.accept(outcome);
        // Answers are posted to the main thread; draining its looper here runs them before done is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("answered", outcome.done);
        return outcome;
    }

    static <T> T ok(Consumer<Outcome<T>> request) {
        Outcome<T> outcome = call(request);
        assertEquals("no error", null, outcome.error);
        return outcome.value;
    }

    @Before
    public void setUp() {
        ImCoreSeed.clear();
        // Group g1 has code 1001, the name hikers, and the members alice then bob; later member
        // lists rely on that order.
        ImCoreSeed.group("g1", 1001, "hikers", "alice", "bob");
        ImCoreSeed.application("g1", "carol", "let me in", "key-1");
    }

    @After
    public void tearDown() {
        ImCoreSeed.clear();
    }

    /**
     * Collects the member ids of g1 as seen by the given manager, in the order fetchGroupInfo
     * returns them.
     */
    private List<String> memberIds(GroupManager manager) {
        List<String> ids = new ArrayList<>();
        for (GroupMemberInfo info : ImSdkGroupJobTest.<List<GroupMemberInfo>>ok(c -> manager.fetchGroupInfo("g1", c))) {
            ids.add(info.getId());
        }
        return ids;
    }

    @Test
    public void groupsMembersAndJoinRequests() {
        List<GroupBaseEntry> joined = ok(c -> bob.fetchJoinedGroups(c));
        assertEquals("g1", joined.get(0).getGroupId());
        assertEquals(2, joined.get(0).getMemberCount());

        // Invites dave; the returned page names the group by its code 1001 and lists the new
        // member with the normal role.
        GroupMemberPage invited = ok(c -> alice.inviteMembers("g1", 0, MemberRole.Normal, Arrays.asList("dave"), 0, c));
        assertEquals(1001, invited.getGroupCode());
        assertEquals("dave", invited.getMembers().get(0).getId());
        assertEquals(GroupRole.Normal, invited.getMembers().get(0).getRole());

        // The owner sees carol's request, accepts it, and carol is a member.
        PendencyPage page = ok(c -> alice.queryMessages(new QueryParams(), c));
        // Only carol's seeded application is pending, and it counts as unread.
        assertEquals(1, page.getCounters().getUnreadCount());
        PendencyItem request = page.getItems().get(0);
        assertEquals("carol", request.getUserId());
        // Accepts through the item itself with a reply wording; carol then joins after dave in the
        // member order.
        ok(c -> request.accept("welcome", c));
        assertEquals(Arrays.asList("alice", "bob", "dave", "carol"), memberIds(alice));
        // The same request shows up again in a later query, now marked as handled by alice with
        // the accept result.
        PendencyItem handled = ImSdkGroupJobTest.<PendencyPage>ok(c -> alice.queryMessages(new QueryParams(), c)).getItems().get(0);
        assertEquals(PendencyHandleState.HANDLED_BY_SELF, handled.getHandleState());
        assertEquals(ReplyAction.ACCEPT, handled.getResult());

        // Only the name is set on the builder; the group listing below shows it applied.
        ok(c -> alice.modifyGroup(new GroupManager.ModifyGroupBuilder("g1").setName("climbers"), c));
        assertEquals("climbers", ImSdkGroupJobTest.<List<GroupEntry>>ok(c -> alice.fetchGroupList(Collections.singletonList("g1"), c)).get(0).getName());

        ok(c -> bob.quitGroup("g1", c));
        ok(c -> alice.removeMember("g1", "dave", c));
        // bob left on his own and dave was removed, so alice and carol remain in joining order.
        assertEquals(Arrays.asList("alice", "carol"), memberIds(alice));

        // Dismissal takes the numeric group code rather than the id g1; afterwards alice belongs
        // to no group.
        ok(c -> alice.dismissGroup(1001, c));
        assertEquals(0, ImSdkGroupJobTest.<List<GroupBaseEntry>>ok(c -> alice.fetchJoinedGroups(c)).size());
    }

    @Test
    public void aMemberIsRefusedWhatOnlyManagersDo() {
        // A plain member cannot remove the owner; each refusal here comes back as error code 4.
        assertEquals(Integer.valueOf(4), call(c -> bob.removeMember("g1", "alice", c)).error);
        assertEquals(Integer.valueOf(4), call(c -> bob.modifyGroup(new GroupManager.ModifyGroupBuilder("g1").setName("mine"), c)).error);
        // alice's quit is refused with the same code, and the member list below is still the
        // seeded one.
        assertEquals(Integer.valueOf(4), call(c -> alice.quitGroup("g1", c)).error);
        assertEquals(Arrays.asList("alice", "bob"), memberIds(alice));
        // An empty group id stops at the argument check.
        assertEquals(Integer.valueOf(ErrorInfo.INVALID_ARGUMENTS), ImSdkGroupJobTest.<List<GroupMemberInfo>>call(c -> bob.fetchGroupInfo("", c)).error);
    }
}
