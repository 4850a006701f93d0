package com.tencent.videocall.call.masquerade;

import static com.tencent.videocall.rtc.CallTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.application.VideoCallApplication;
import com.tencent.videocall.base.push.WnsPushCenter;
import com.tencent.videocall.beauty.MaskDialog;
import com.tencent.videocall.beauty.MaterialAdapter;
import com.tencent.videocall.call.masquerade.view.MasqueradeCallActivity;
import com.tencent.videocall.call.masquerade.view.match.MasqueradeMatchFragment;
import com.tencent.videocall.call.masquerade.view.prepare.MasqueradePrepareActivity;
import com.tencent.videocall.call.masquerade.view.reserve.MasqueradeReserveActivity;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;
import com.tencent.videocall.gift.giftlist.model.GiftRemote;
import com.tencent.videocall.notification.MasqueradeAddRoomPushReceiver;
import com.tencent.videocall.notification.MasqueradeCancelMatchPushReceiver;
import com.tencent.videocall.notification.MasqueradeMatchSuccessPushReceiver;
import com.tencent.videocall.rtc.CallTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import hms.protocol.BalanceType;
import hms.protocol.BusinessType;
import hms.protocol.CallGiftStatistics;
import hms.protocol.MasqueradePostCallBinding;
import hms.protocol.MasqueradeRepository;
import hms.protocol.MasqueradeStage;
import hms.protocol.ProfileInfo2;
import hms.protocol.RtcEngineFactory;
import server.FileServer;
import server.LiveCommands;
import server.LiveProfileCommands;
import server.MasqueradeCommands;
import server.RoomCommands;

/**
 * A masquerade call. The party is reserved and its prepare screen opens; the call screen
 * matches the user with the one waiting, both confirm, the masked chat starts when the peer's
 * video arrives, a gift sent in the call shows on the post-call page that hanging up leads to, and
 * leaving ends the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MasqueradeCallJobTest {
    private static FileServer files;
    private String me;
    private MasqueradeCommands.Party party;

    @Before
    public void setUp() throws Exception {
        if (files == null) {
            files = new FileServer();
            files.start(0);
        }
        System.setProperty("upload.server", "127.0.0.1:" + files.port());
        me = CallTestEnv.startLoggedIn("masker");
        // The pushes of the party reach the app as its start registers them.
        WnsPushCenter center = WnsPushCenter.getInstance();
        center.registerPushReceiver(VideoCallApplication.PUSH_MASQUERADE_CANCEL_MATCH, new MasqueradeCancelMatchPushReceiver());
        center.registerPushReceiver(VideoCallApplication.PUSH_MASQUERADE_ADD_ROOM, new MasqueradeAddRoomPushReceiver());
        center.registerPushReceiver(VideoCallApplication.PUSH_MASQUERADE_MATCH_SUCCESS, new MasqueradeMatchSuccessPushReceiver());
        party = CommTestEnv.server.state(MasqueradeCommands.Party.class);
        LiveProfileCommands.Profiles profiles = CommTestEnv.server.state(LiveProfileCommands.Profiles.class);
        synchronized (profiles) {
            profiles.cards.put("peer", new ProfileInfo2.Builder().setUid("peer").setNickname("Peer").buildProfileInfo());
        }
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        RtcEngineFactory.releaseManagers();
    }

    private static void advance(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Fragment page(MasqueradeCallActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
    }

    @Test
    public void reserveThenMatchChatAndPostCall() throws Exception {
        MasqueradeReserveActivity reserve = Robolectric.buildActivity(MasqueradeReserveActivity.class,
                new Intent().putExtra(MasqueradeReserveActivity.EXTRA_PREPARE_COUNT, 2)).setup().get();
        reserve.findViewById(R.id.reserve_confirm).performClick();
        waitFor(reserve::isFinishing);
        assertTrue(party.reserved.contains(me));
        assertEquals(MasqueradePrepareActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The prepare screen loads the party's rules, which time the call screens, and opens its
        // mask list; with the first mask downloaded and put on, and the user's face in the camera,
        // Start opens the call screen.
        MasqueradePrepareActivity prepare = Robolectric.buildActivity(MasqueradePrepareActivity.class).setup().get();
        waitFor(() -> MasqueradeRepository.getInstance().getConfirmTimeout() == party.confirmTimeout);
        Fragment prepareFragment = prepare.getSupportFragmentManager().findFragmentById(R.id.prepare_fragment);
        List<Fragment> shown = prepareFragment.getChildFragmentManager().getFragments();
        MaskDialog masks = (MaskDialog) shown.stream().filter(f -> f instanceof MaskDialog).findFirst().get();
        Supplier<RecyclerView> list = () -> masks.getDialog().findViewById(R.id.recycler_view);
        waitFor(() -> list.get() != null && list.get().findViewHolderForAdapterPosition(0) != null);
        list.get().findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ((MaterialAdapter) list.get().getAdapter()).getItems().get(0).getDownloadState() == 1);
        advance(1000);
        prepare.findViewById(R.id.btn_start).performClick();
        waitFor(prepare::isFinishing);
        assertEquals(MasqueradeCallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Animation frames (the confirm countdown, the loading bar) follow the clock, not each idle.
        ShadowChoreographer.setPaused(true);
        // The one waiting in the party, who will confirm the match too.
        party.pool.add("peer");
        MasqueradeCallActivity call = Robolectric.buildActivity(MasqueradeCallActivity.class).setup().get();
        MasqueradeMainViewModel main = ViewModelProviders.of(call).get(MasqueradeMainViewModel.class);
        assertTrue(page(call) instanceof MasqueradeMatchFragment);
        waitFor(() -> "peer".equals(party.partner.get(me)));
        party.confirmed.add("peer");

        // The confirm countdown runs out, both have confirmed: a room is opened for the two.
        advance(5000);
        waitFor(() -> party.roomOf.containsKey(me));
        int roomId = party.roomOf.get(me);
        RoomCommands.Room room = CommTestEnv.server.state(RoomCommands.Rooms.class).byId.get(roomId);
        assertTrue(room.members.contains(me) && room.members.contains("peer"));
        assertEquals(party.maxMatchTimes - 1, party.rest(me));
        waitFor(() -> main.getRoomId() == roomId);

        // The peer's video arrives: the masked chat starts and the match page goes away.
        CallTestEnv.peerEnters("peer", roomId);
        waitFor(() -> main.dismissReport().getValue() == MasqueradeStage.CHATTING);
        advance(200);
        assertEquals(null, page(call));
        // The match stays: the loading bar that the video stopped does not count as timed out.
        assertEquals("peer", party.partner.get(me));

        // A gift to the peer in the call; the post-call page counts it.
        CommTestEnv.server.state(LiveCommands.Wallets.class).change(me, BalanceType.BalanceSmallFish, 100, "charge");
        List<Object> sent = new ArrayList<>();
        GiftRemote.sendGift(roomId, BusinessType.FakeFacePartyPraise, "peer", 2, 1).subscribe(sent::add, sent::add);
        waitFor(() -> !sent.isEmpty());

        call.onBackPressed();
        waitFor(() -> main.dismissReport().getValue() == MasqueradeStage.POST_CALL);
        advance(200);
        assertTrue(page(call) instanceof MasqueradeCallActivity.PostCallFragment);
        LiveData<CallGiftStatistics> praise = ViewModelProviders.of(page(call)).get(MasqueradePostCallViewModel.class).getPraiseData();
        waitFor(() -> praise.getValue() != null);
        assertEquals(1, praise.getValue().getSendGiftCount());
        assertEquals(10f, praise.getValue().getSendGiftCost(), 0f);
        assertEquals(10, praise.getValue().getIncreasedNobleValue());
        // The page's gift card shows the count of gifts sent.
        advance(200);
        MasqueradePostCallBinding post = DataBindingUtil.getBinding(page(call).getView());
        assertEquals("1", post.headerBinding.sendGiftCount.getText().toString());
        waitFor(() -> !room.open);
        assertEquals(null, party.partner.get(me));

        call.onBackPressed();
        waitFor(call::isFinishing);
    }
}
