/*
 * Checks the online-status input and show fragments in one host activity after a QQ login. A tap
 * on the tip opens the input, and the submit control stays disabled until text is typed.
 * Submitting closes the input, shows a toast and stores the text in the fragment's view model. The
 * show fragment, given the logged-in uid before it is attached, ends up displaying that account's
 * nickname from the test server.
 */
package com.tencent.videocall.maintab;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.maintab.view.OnlineStatusInputFragment;
import com.tencent.videocall.maintab.view.OnlineStatusShowFragment;
import com.tencent.videocall.maintab.viewmodel.OnlineStatusInputViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import hms.protocol.OnlineStatusInputBinding;
import hms.protocol.OnlineStatusShowBinding;

/** The status input opens on a tap, submits its text and closes; the show page names the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OnlineStatusJobTest {

    @Test
    public void statusIsTypedSubmittedAndShown() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("status");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OnlineStatusInputFragment input = new OnlineStatusInputFragment();
        // A one-element array lets the lambda write a flag that the effectively-final rule would
        // not allow as a local; the listener sets it true when the input opens and false when it
        // closes.
        boolean[] available = new boolean[1];
        input.setListener(a -> available[0] = a);
        OnlineStatusShowFragment show = OnlineStatusShowFragment.newInstance();
        // The uid is set before the fragment is attached, so it is in place when the fragment
        // starts loading the user.
        show.setStatus(me);
        // commitNow attaches both fragments at once, so getView below is already non-null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, input)
                .add(android.R.id.content, show).commitNow();
        OnlineStatusInputBinding binding = DataBindingUtil.getBinding(input.getView());
        shadowOf(Looper.getMainLooper()).idle();

        binding.tipText.performClick();
        waitFor(() -> available[0]);
        // statusText acts as the submit control: it is disabled while the input is empty and
        // becomes enabled once "busy" is typed.
        assertFalse(binding.statusText.isEnabled());
        binding.statusInput.setText("busy");
        assertTrue(binding.statusText.isEnabled());
        binding.statusText.performClick();
        waitFor(() -> !available[0]);
        assertEquals("今日状态已更新", ShadowToast.getTextOfLatestToast());
        // ViewModelProviders.of(input) returns the view model scoped to that fragment, so this
        // reads the value the fragment itself submitted.
        assertEquals("busy", ViewModelProviders.of(input).get(OnlineStatusInputViewModel.class).getStatusText().getValue());

        OnlineStatusShowBinding shown = DataBindingUtil.getBinding(show.getView());
        String nickname = CommTestEnv.server.accounts().byUid(me).nickName;
        // The nickname loads asynchronously, so the check is polled rather than asserted once.
        waitFor(() -> nickname.equals(shown.nicknameText.getText().toString()));
    }
}
