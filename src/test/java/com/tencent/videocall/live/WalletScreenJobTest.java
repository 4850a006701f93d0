/*
 * Drives WalletActivity under Robolectric and waits on what it shows. The first test waits for the
 * balance text to read the presented fish amount, then opens the bills with the bill button and
 * counts them. The second test picks a charge option and taps Charge, which fails. It then
 * recreates the activity and checks that the failure tip is still shown by the new instance.
 * Finally it checks that the tip goes away within three seconds of looper time.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.wallet.view.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import hms.protocol.BalanceType;

/** On screen: the wallet activity shows the fish balance, and its bill button the bills. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WalletScreenJobTest {

    @Before
    public void setUp() throws Exception {
        // The wallet screen loads its balance and bills as the logged-in user.
        LiveTestEnv.startLoggedIn();
    }

    @Test
    public void walletScreenShowsTheBalanceAndTheBills() {
        // 60 fish for the balance text; with the shrimp, two bill records for the list.
        LiveTestEnv.present(BalanceType.BalanceSmallFish, 60);
        LiveTestEnv.present(BalanceType.BalanceShrimp, 5);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView amount = wallet.findViewById(R.id.amount_text);
        // The balance arrives asynchronously, so the test polls until the text reads 60.
        waitFor(() -> "60".contentEquals(amount.getText()));

        wallet.findViewById(R.id.btn_bill).performClick();
        waitFor(() -> {
            // The bill list exists only after the bill screen is built, and its adapter is filled
            // later, so each step is checked for null.
            RecyclerView bills = wallet.findViewById(R.id.bill_list);
            return bills != null && bills.getAdapter() != null && bills.getAdapter().getItemCount() == 2;
        });
        RecyclerView bills = wallet.findViewById(R.id.bill_list);
        assertEquals(2, bills.getAdapter().getItemCount());
    }

    @Test
    public void aFailedChargeIsToldAlsoAfterTheScreenTurns() {
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();
        View root = wallet.getWindow().getDecorView();
        waitFor(() -> CommTestEnv.shown(root, "60 / ¥6") != null);
        CommTestEnv.shown(root, "60 / ¥6").performClick();
        // Applies the option's selection before Charge is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // a guest's charge fails
        CommTestEnv.shown(root, "Charge").performClick();
        waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag("ResultTipDialog") != null);

        // The old activity is destroyed here; the tip is then read from the new instance's
        // fragment manager through controller.get().
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ResultTipDialog");
        assertNotNull(CommTestEnv.shown(tip.getDialog().getWindow().getDecorView(), "Charge failed"));
        // and it goes by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("ResultTipDialog"));
    }
}
