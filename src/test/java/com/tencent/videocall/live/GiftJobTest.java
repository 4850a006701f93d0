/*
 * Drives the gift flows end to end against the server that CommTestEnv starts. Each test begins
 * with a logged-in guest and a GiftPushReceiver registered for the gift push id, and this instance
 * is subscribed on the default EventBus so that onSent and onReceived capture the SendGiftEvent
 * and ReceiveGiftEvent the app posts. The helpers gift and send turn the repository's asynchronous
 * LiveData and observable results into blocking calls, so each test reads straight down: find a
 * gift by name, send it, then check the captured event and the wallet balance. The newbie test
 * resets NewbieLogic's static fields by reflection, because an earlier test can leave them set.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.application.VideoCallApplication;
import com.tencent.videocall.base.push.WnsPushCenter;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthViewModel;
import com.tencent.videocall.gift.anim.GiftResourceManager;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.live.push.GiftPushReceiver;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.wallet.model.WalletHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.BalanceType;
import hms.protocol.BusinessType;
import hms.protocol.NewbieLogic;
import hms.protocol.ReceiveGiftEvent;
import hms.protocol.SendGiftEvent;
import hms.protocol.SendGiftReq;
import server.Accounts;
import server.LiveCommands;
import server.LoginCommands;

/**
 * The gift list from the server, a gift's animation package prepared, sending a gift paid
 * from the wallet, and receiving one; the newbie pack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GiftJobTest {
    /**
     * The EventBus subscriber writes this and the test thread polls it, hence an AtomicReference;
     * null means no event has arrived yet, which is the condition waitFor checks.
     */
    private final AtomicReference<SendGiftEvent> sent = new AtomicReference<>();
    private final AtomicReference<ReceiveGiftEvent> received = new AtomicReference<>();

    @Subscribe
    public void onSent(SendGiftEvent event) {
        sent.set(event);
    }

    @Subscribe
    public void onReceived(ReceiveGiftEvent event) {
        received.set(event);
    }

    @Before
    public void setUp() throws Exception {
        // Comes before the push and bus registrations, so every test starts from a logged-in guest
        // whose uploads go to the local file server.
        LiveTestEnv.startLoggedIn();
        // As the app's start does: the receiver of gift pushes by its app id.
        WnsPushCenter.getInstance().registerPushReceiver(VideoCallApplication.PUSH_GIFT, new GiftPushReceiver());
        // The default bus is shared by every test in the run, so the unregister in tearDown keeps
        // this instance from catching later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static GiftEntity gift(String name) {
        // Waits on the StrangerVideoChatPraise list (requested with true) until an emission is
        // non-empty, which skips a first null or empty value. The match is by exact name, and an
        // unknown name fails the test with an AssertionError instead of returning null.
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
        // Both the success and the error consumer store into one reference, so the result is
        // either the emitted value or the Throwable the stream ended with, whichever comes first.
        GiftListRepository.getInstance().sendGift(0, BusinessType.StrangerVideoChatPraise, to, gift, count)
                .subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void sendingAGiftPaysForItAndTellsTheBarrage() {
        // Credits 50 small fish on the server. The heart costs 10 (asserted next), so sending 3
        // costs 30 and leaves 20, the value the last check waits for.
        LiveTestEnv.present(BalanceType.BalanceSmallFish, 50);
        GiftEntity heart = gift("Heart");
        assertEquals(10, heart.balance.balanceAmount);

        // A successful send emits ErrorLogger.EMPTY_RESULT instead of an error, so this equality
        // also shows that no Throwable came back.
        assertEquals(ErrorLogger.EMPTY_RESULT, send(heart, "friend", 3));
        waitFor(() -> sent.get() != null);
        assertEquals("friend", sent.get().receiverId);
        assertEquals(3, sent.get().count);
        // 30 is 3 gifts at the price of 10 asserted above.
        assertEquals(30, sent.get().charmValue);
        // The check passes as soon as any emitted balance shows 20 small fish, which is 50 − 3 ×
        // 10.
        LiveTestEnv.await(WalletHelper.getInstance().getBalance(false),
                b -> b.getAmount(BalanceType.BalanceSmallFish) == 20);
    }

    @Test
    public void aGiftIsPreparedFromItsCheckedPackage() {
        // The host creates the manifest's content providers; okdownload's hands it the context.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.tencent.videocall.com.liulishuo.okdownload");
        GiftEntity heart = gift("Heart");
        // downloadGift's first emission must be true. The next two checks confirm that the package
        // is recorded as downloaded and that the resource path for index 0 names an existing file.
        assertEquals(true, LiveTestEnv.first(GiftResourceManager.getInstance().downloadGift(heart.giftId)));
        assertTrue(GiftResourceManager.getInstance().isDownloaded(heart.giftId));
        assertTrue(new File(GiftResourceManager.getInstance().getResourcePath(heart.giftId, 0)).isFile());
    }

    @Test
    public void aReceivedGiftIsCreditedAndShownToItsReceiver() throws Exception {
        // A guest's client is told of no pushes: the receiver logs in afresh with QQ.
        String me = ModulesTestEnv.loginWithQQ("giftreceiver");
        // Registered again after the new login, so gift pushes for this account reach a
        // GiftPushReceiver.
        WnsPushCenter.getInstance().registerPushReceiver(VideoCallApplication.PUSH_GIFT, new GiftPushReceiver());
        Accounts.Account other = CommTestEnv.server.accounts().newGuest();
        LiveCommands.Wallets wallets = CommTestEnv.server.state(LiveCommands.Wallets.class);
        // Funds the sender with 20 small fish directly in server state, enough for 2 hearts at 10
        // each. With nothing credited, a send is refused, as the last test shows.
        wallets.change(other.uid, BalanceType.BalanceSmallFish, 20, "Present");
        // The gift goes out as the other account through the raw service command, so the app
        // learns of it only by push. A bizCode of 0 is required.
        assertEquals(0, CommTestEnv.sendAs(other, "BeautyVideoService.SendGift", new SendGiftReq.SendGiftReqBuilder()
                .receiver(me).giftId(2).number(2).build().encode()).bizCode);
        waitFor(() -> received.get() != null);
        assertEquals(other.uid, received.get().senderId);
        assertEquals("Heart", received.get().gift.name);
        assertEquals(2, received.get().count);
        // 20 is 2 hearts at 10 each, matching the send's charm value in the first test.
        assertEquals(20, received.get().charmValue);
        // The receiver's wallet, read with getBalance(true), must reach 2000 canned fish. The test
        // takes that figure as the server's credit for this gift and does not derive it.
        LiveTestEnv.await(WalletHelper.getInstance().getBalance(true),
                b -> b.getAmount(BalanceType.BalanceCannedFish) == 2000);
    }

    /**
     * The newbie pack: the login before the phone's binding (its page on top) leaves the user new;
     * the binding completes the login, and the main screen shows the pack's dialog, once.
     */
    @Test
    public void aNewUserSeesTheNewbiePackOnceThePhoneIsBound() throws Exception {
        String uid = ModulesTestEnv.loginWithQQ("newbie");
        // NewbieLogic's state as a new process has it (an earlier test's main screen left its own).
        ReflectionHelpers.setStaticField(NewbieLogic.class, "isNewbieCache", null);
        ReflectionHelpers.setStaticField(NewbieLogic.class, "fetchingPresent", false);
        // The main screen is built first and a bare FragmentActivity is built over it to play the
        // phone-binding page.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<FragmentActivity> phonePage = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The login event is posted by hand. The wait that follows expects NewbieLogic to finish
        // its fetch and leave fetchingPresent false, and the user must then still be new.
        EventBus.getDefault().post(new LoginBusinessHelper.LoginStatusEvent(LoginBusinessHelper.LoginStatus.STATUS_LOGIN));
        waitFor(() -> !(Boolean) ReflectionHelpers.getStaticField(NewbieLogic.class, "fetchingPresent"));
        assertTrue(NewbieLogic.isNewbie());
        // Destroying the page on top, then pausing and resuming the main screen, brings
        // MainActivity back to the foreground, where the dialog is expected.
        phonePage.pause().stop().destroy();
        main.pause().resume();
        // Drives the binding view model in the page's order: phone number, next (which has the
        // server record a code), the code, then submit.
        PhoneAuthViewModel binding = new PhoneAuthViewModel();
        binding.onPhoneTextChanged("13700137055");
        binding.onNextClick();
        LoginCommands.Sms sms = CommTestEnv.server.state(LoginCommands.Sms.class);
        waitFor(() -> sms.pending.containsKey(uid));
        // Index 1 of the pending entry for this uid is the value typed in as the code.
        binding.onCodeTextChanged(sms.pending.get(uid)[1]);
        binding.onSubmitClick();
        // The dialog is found by its fragment tag on the main screen. After that, the server
        // wallet must hold 10 shrimp for this uid and isNewbie must turn false, so the pack is
        // shown once.
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("NewBieDialog") != null);
        assertEquals(10, (int) CommTestEnv.server.state(LiveCommands.Wallets.class).balance(uid)
                .get(BalanceType.BalanceShrimp.getValue()));
        assertTrue(!NewbieLogic.isNewbie());
    }

    /** The newbie flag is the account's own: an account that logs in after one that had its pack is new. */
    @Test
    public void theNextAccountOnTheDeviceIsStillNew() throws Exception {
        ModulesTestEnv.loginWithQQ("hadthepack");
        // Marks only the first account as no longer new, by writing false under isNewbie in a
        // preferences file named with that account's id. The next account's file has a different
        // name, so isNewbie reads true again.
        Global.getContext().getSharedPreferences(NewbieLogic.PREFS_NAME + LoginBusinessHelper.getActiveAccountId(), 0)
                .edit().putBoolean("isNewbie", false).commit();
        assertFalse(NewbieLogic.isNewbie());
        ModulesTestEnv.loginWithQQ("nextonthedevice");
        assertTrue(NewbieLogic.isNewbie());
    }

    @Test
    public void aGiftTheBalanceCannotPayIsRefused() {
        // No balance is credited in this test, so the rocket cannot be paid for. send returns the
        // Throwable, and its error code must be the server's ERROR_BALANCE_NOT_ENOUGH.
        GiftEntity rocket = gift("Rocket");
        Object result = send(rocket, "friend", 1);
        assertNotNull(result);
        assertEquals(LiveCommands.ERROR_BALANCE_NOT_ENOUGH, ErrorLogger.getErrorCode((Throwable) result));
    }
}
