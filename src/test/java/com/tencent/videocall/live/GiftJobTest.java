package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.wallet.model.WalletHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.BalanceType;
import hms.protocol.BusinessType;
import hms.protocol.SendGiftEvent;
import server.LiveCommands;

/** J55: the gift list from the server, and sending a gift paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GiftJobTest {
    private final AtomicReference<SendGiftEvent> sent = new AtomicReference<>();

    @Subscribe
    public void onSent(SendGiftEvent event) {
        sent.set(event);
    }

    @Before
    public void setUp() throws Exception {
        LiveTestEnv.startLoggedIn();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static GiftEntity gift(String name) {
        List<GiftEntity> gifts = LiveTestEnv.await(
                GiftListRepository.getInstance().getGifts(BusinessType.StrangerVideoChatPraise, true), l -> !l.isEmpty());
        for (GiftEntity gift : gifts) {
            if (name.equals(gift.name)) {
                return gift;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    private static Object send(GiftEntity gift, String to, int count) {
        AtomicReference<Object> result = new AtomicReference<>();
        GiftListRepository.getInstance().sendGift(0, BusinessType.StrangerVideoChatPraise, to, gift, count)
                .subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void sendingAGiftPaysForItAndTellsTheBarrage() {
        LiveTestEnv.present(BalanceType.BalanceSmallFish, 50);
        GiftEntity heart = gift("Heart");
        assertEquals(10, heart.balance.balanceAmount);

        assertEquals(ErrorLogger.EMPTY_RESULT, send(heart, "friend", 3));
        waitFor(() -> sent.get() != null);
        assertEquals("friend", sent.get().receiverId);
        assertEquals(3, sent.get().count);
        assertEquals(30, sent.get().charmValue);
        LiveTestEnv.await(WalletHelper.getInstance().getBalance(false),
                b -> b.getAmount(BalanceType.BalanceSmallFish) == 20);
    }

    @Test
    public void aGiftTheBalanceCannotPayIsRefused() {
        GiftEntity rocket = gift("Rocket");
        Object result = send(rocket, "friend", 1);
        assertNotNull(result);
        assertEquals(LiveCommands.ERROR_BALANCE_NOT_ENOUGH, ErrorLogger.getErrorCode((Throwable) result));
    }
}
