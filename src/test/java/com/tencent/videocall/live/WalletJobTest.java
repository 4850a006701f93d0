/*
 * Tests WalletHelper's balances and bill pages against amounts that LiveTestEnv.present gives the
 * logged-in user on the test server. Each present adds to a balance and leaves one bill record.
 * Balance and bill lists are awaited with a predicate until they show the expected values.
 * refreshBills reports through a NetFetchCallback whose error code lands in an AtomicLong preset
 * to 1, so waiting for 0 waits for a successful answer. Bills come newest first, twenty to a page,
 * and loadMoreBills appends the next page until hasMoreBills turns false.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import hms.protocol.BalanceType;
import hms.protocol.UserBillRecord;

/** The wallet's balance and bills, from the server stand-in through WalletHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WalletJobTest {
    @Before
    public void setUp() throws Exception {
        // Each test needs a logged-in user for the wallet calls.
        LiveTestEnv.startLoggedIn();
    }

    @Test
    public void balanceAndBillsFollowTheServer() {
        // Two presents: 60 small fish, then 5 shrimp, leaving two bill records.
        LiveTestEnv.present(BalanceType.BalanceSmallFish, 60);
        LiveTestEnv.present(BalanceType.BalanceShrimp, 5);

        // Fetches with refresh and waits until the small-fish amount has reached 60.
        WalletBalance balance = LiveTestEnv.await(WalletHelper.getInstance().getBalance(true),
                b -> b.getAmount(BalanceType.BalanceSmallFish) == 60);
        assertEquals(5, balance.getAmount(BalanceType.BalanceShrimp));
        assertTrue(WalletHelper.hasBalance());

        // Starts at 1, not 0, so the wait below cannot pass before the callback has run.
        AtomicLong code = new AtomicLong(1);
        WalletHelper.getInstance().refreshBills(new NetFetchCallback<hms.protocol.GetBillRecordsRsp>() {
            @Override
            public void onResult(long errorCode, String msg, hms.protocol.GetBillRecordsRsp rsp) {
                code.set(errorCode);
            }
        });
        waitFor(() -> code.get() == 0);
        List<UserBillRecord> bills = LiveTestEnv.await(WalletHelper.getInstance().getBillRecords(), l -> l.size() == 2);
        // Newest first.
        assertEquals("+5", bills.get(0).cost);
        // create_time is in seconds; it must lie within 60 seconds of now.
        assertEquals(System.currentTimeMillis() / 1000, bills.get(0).create_time, 60);
        // The older record is the small-fish present.
        assertEquals(BalanceType.BalanceSmallFish, bills.get(1).balance_type);
        assertFalse(WalletHelper.getInstance().hasMoreBills());
    }

    @Test
    public void billsArePagedUntilTheServerHasNoMore() {
        // Twenty-five presents of 1 to 25 fish; newest first, the list runs +25 down to +1.
        for (int i = 1; i <= 25; i++) {
            LiveTestEnv.present(BalanceType.BalanceSmallFish, i);
        }
        AtomicLong code = new AtomicLong(1);
        WalletHelper.getInstance().refreshBills(new NetFetchCallback<hms.protocol.GetBillRecordsRsp>() {
            @Override
            public void onResult(long errorCode, String msg, hms.protocol.GetBillRecordsRsp rsp) {
                code.set(errorCode);
            }
        });
        waitFor(() -> code.get() == 0);
        // The first refresh returns one page of 20 out of the 25 records.
        LiveTestEnv.await(WalletHelper.getInstance().getBillRecords(), l -> l.size() == 20);
        assertTrue(WalletHelper.getInstance().hasMoreBills());

        WalletHelper.getInstance().loadMoreBills();
        List<UserBillRecord> all = LiveTestEnv.await(WalletHelper.getInstance().getBillRecords(), l -> l.size() == 25);
        // Index 24 is the oldest record, the first present of 1.
        assertEquals("+1", all.get(24).cost);
        assertFalse(WalletHelper.getInstance().hasMoreBills());
    }
}
