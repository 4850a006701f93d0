/*
 * Covers the app's debug entry points against the test server: the main screen's floating debug
 * button and its menu, the debug code typed into the friends tab search, and the charging dialog's
 * wallet top-up. Debug mode is a flag on the global application, set directly by one test and
 * through the search by another, and the @After turns it off so it does not leak into the next
 * test. The restart case attaches and creates a second BaseApplication over the first one's base
 * context and reads its flag.
 */
package com.tencent.videocall.business.debug;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.Map;

import hms.protocol.BalanceType;
import hms.protocol.ProfileSource;
import server.LiveCommands;

/**
 * The main screen has the debug button only in debug mode; its menu opens the debug screens;
 * the debug code typed in the contacts search keeps debug mode on for the next start; the charging
 * dialog presents the picked balance type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DebugMenuJobTest {

    @After
    public void releaseMode() {
        Global.getApp().setDebugMode(false);
    }

    @Test
    public void debugButtonOnlyInDebugModeOpensTheGiftScreen() throws Exception {
        CommTestEnv.start();
        Global.getApp().setDebugMode(false);
        // With debug mode off, the main screen has no view with the floating menu's id at all, not
        // just a hidden one.
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.debug_floating_menu));

        Global.getApp().setDebugMode(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.debug_floating_menu).performClick();
        // Idling the main looper lets the menu's fragment transaction run before the fragment is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("debugMenu");
        // The gift entry is found by its view tag; Robolectric records the activity the click
        // starts instead of launching it.
        menu.getView().findViewWithTag("gift").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GiftDebugActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCodeInTheContactsSearchKeepsDebugModeForTheNextStart() throws Exception {
        // The friends tab needs a login with a bound phone: the second login carries the binding.
        String uid = ModulesTestEnv.loginWithQQ("debugger");
        // The phone is set on the server account between the two logins, so only the second login
        // carries it.
        CommTestEnv.server.accounts().byUid(uid).phone = "13800000040";
        ModulesTestEnv.loginWithQQ("debugger");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new ActivityIntentBuilder(ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_FRIEND).build()).setup();
        waitFor(() -> main.get().findViewById(R.id.search_edit_tv) != null);
        TextView search = main.get().findViewById(R.id.search_edit_tv);
        // The test never sets debug mode itself here, so the later check sees only what the
        // submitted search stored.
        search.setText("#喵喵喵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's action key
        main.pause().stop().destroy(); // the app stops

        // The next start: a new application over the same data
        BaseApplication next = new BaseApplication();
        // attach cannot be called from the test, so ReflectionHelpers gives the new application
        // the first one's base context and thus the same stored data; onCreate then runs as on a
        // fresh start.
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        next.onCreate();
        assertTrue(next.isDebugMode());
    }

    @Test
    public void chargingThePickedTypeWithNoAmountTakesTheHint() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("charger");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChargingDialogFragment dialog = new ChargingDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "charging");
        // A bare FragmentActivity hosts the dialog, and idling lets show commit before its views
        // are used.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.charging_type_shrimp).performClick();
        dialog.getView().findViewById(R.id.submit).performClick();
        // The shrimp type is submitted with no amount; the wallet map is fetched once and polled
        // until it holds exactly that type's value mapped to 100, the amount the hint supplies.
        Map<Integer, Integer> balance = CommTestEnv.server.state(LiveCommands.Wallets.class).balance(me);
        waitFor(() -> !balance.isEmpty());
        assertEquals(Collections.singletonMap(BalanceType.BalanceShrimp.getValue(), 100), balance);
    }
}
