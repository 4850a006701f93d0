package com.tencent.videocall.missed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;
import android.view.View;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.ContactMsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import hms.protocol.FriendMsgRepository;
import hms.protocol.MissDirection;
import hms.protocol.PokeReq;
import hms.protocol.PokeType;
import hms.protocol.UserGuideManager;
import hms.protocol.UserRecentOperType;
import server.Accounts;
import server.SocialCommands;

/**
 * A friend's "miss you" reaches the user as their latest operation (their friend message and
 * their profile's recent operation); quick taps back on the heart are sent as one poke with their
 * count, and become the user's latest operation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MissedCallJobTest {

    /** Runs the app's loopers, with the clock, until cond holds. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void aFriendsPokeShowsAndTapsBackBecomeOnePoke() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        // A contacts list that an earlier test left open still follows the app-wide repositories;
        // its missed-call guide would need a screen that this test does not show.
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        CommTestEnv.loginAsGuest(module);
        String me = CommTestEnv.serverUid(module);
        FriendMsgRepository.release();
        Accounts.Account ann = CommTestEnv.server.accounts().newGuest();
        ann.nickName = "Ann";
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        social.of(me).friends.add(ann.uid);
        social.of(ann.uid).friends.add(me);
        assertEquals(0, CommTestEnv.sendAs(ann, "BeautyVideoService.Poke",
                PokeReq.ADAPTER.encode(new PokeReq(PokeType.PokeTypeFriend, me, 1))).bizCode);

        ActivityController<ContactMsgListActivity> messages = Robolectric.buildActivity(ContactMsgListActivity.class).setup();
        View list = messages.get().getWindow().getDecorView();
        String missesYou = list.getContext().getString(R.string.contact_missed_you);
        waitFor(() -> CommTestEnv.shown(list, "Ann[i]刚刚" + missesYou) != null);
        messages.pause().stop().destroy();
        LiveData<UserEntity> user = UserRepository.getInstance().getUserInfoFresh(ann.uid);
        user.observeForever(u -> { });
        waitFor(() -> user.getValue() != null && user.getValue().getUserOperType() == UserRecentOperType.UserRecentOperTypeMiss.getValue());
        assertEquals(Integer.valueOf(MissDirection.MissIn.getValue()), user.getValue().getUserOperDirection());

        boolean[] ended = new boolean[1];
        MissedCallManager.ClickCallback callback = new MissedCallManager.ClickCallback() {
            @Override
            public void onClickEnd() {
                ended[0] = true;
            }

            @Override
            public void onCount(int count) {
            }
        };
        for (int i = 0; i < 3; i++) {
            MissedCallManager.getInstance().handleClick(ann.uid, callback);
        }
        // The taps end after a pause that the manager measures on the wall clock and checks on
        // the app's: both move past it before the check.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> ended[0]);
        waitFor(() -> social.of(ann.uid).missedBy.containsKey(me));
        assertEquals(Integer.valueOf(3), social.of(ann.uid).missedBy.get(me));
        // Ann's row tells of the user's miss at its time, in the server's seconds.
        waitFor(() -> user.getValue().getUserOperDirection() == MissDirection.MissOut.getValue());
        assertTrue(user.getValue().getUserOperTimestamp() <= System.currentTimeMillis() / 1000);
        assertTrue(!MissedCallManager.getInstance().isActive());
    }
}
