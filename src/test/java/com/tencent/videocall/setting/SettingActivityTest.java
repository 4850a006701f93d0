/*
 * Robolectric tests of the settings screen. The first checks the account line, then follows the
 * blacklist and agreement entries by reading the intent each click starts. It then opens the
 * logout confirmation twice: cancel must leave the active account in place, and confirm must move
 * the login state off success. The second points uploads at a local file server, writes a log line
 * and loads the user's profile. It then opens help, clicks its action and waits for the
 * upload-success toast before closing the log, the server and the property.
 */
package com.tencent.videocall.setting;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;
import com.tencent.videocall.setting.view.BlackListActivity;
import com.tencent.videocall.utils.VideoCallConstants;
import com.tencent.videocall.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.FileServer;

/**
 * The settings screen shows the account, opens its pages and logs out after a confirmation;
 * its help page uploads the log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingActivityTest {


    @Test
    public void pagesOpenAndLogoutNeedsConfirmation() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("settings");
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Pending main-thread work is run so the account text is filled in before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The account label is found by position, as the second child of the back button's parent,
        // so a layout change there breaks this lookup.
        TextView account = (TextView) ((ViewGroup) activity.findViewById(R.id.settings_back).getParent()).getChildAt(1);
        assertTrue(account.getText().toString().contains(me));

        activity.findViewById(R.id.settings_blacklist).performClick();
        // getNextStartedActivity takes the oldest unread start off the queue, so each click's
        // intent is read right after that click.
        Intent blackList = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BlackListActivity.class.getName(), blackList.getComponent().getClassName());

        activity.findViewById(R.id.settings_agreement).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(VideoCallConstants.UrlConstants.AGREEMENT_URL, web.getStringExtra(WebViewActivity.ARG_URL));

        // Cancel keeps the account; confirm logs out.
        activity.findViewById(R.id.settings_logout).performClick();
        // The confirmation is a dialog fragment; idling the main looper lets it be added so
        // findFragmentByTag can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("logout");
        dialog.getView().findViewById(R.id.dialog_negative_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(me, module.getLoginLogic().getActiveAccountId());

        activity.findViewById(R.id.settings_logout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment confirm = activity.getSupportFragmentManager().findFragmentByTag("logout");
        confirm.getView().findViewById(R.id.dialog_positive_button).performClick();
        // Logout does not finish within the click, so the state is polled rather than asserted at
        // once.
        waitFor(() -> module.getLoginLogic().getLoginState() != RALoginState.STATE_LOGIN_SUCCESS);
    }

    /** Help and feedback uploads the log, then posts its page again with the log's address. */
    @Test
    public void helpPageUploadsTheLog() throws Exception {
        FileServer files = new FileServer();
        // Port 0 lets the file server pick a free port, which start returns; the upload.server
        // property then points uploads at it.
        System.setProperty("upload.server", "127.0.0.1:" + files.start(0));
        String me = ModulesTestEnv.loginWithQQ("helped");
        // Release-mode logging is started and given one line so there is a log to upload.
        MLog.init(MLog.MODE_RELEASE, "app", RuntimeEnvironment.getApplication());
        MLog.i("Test", "a line for the log");
        // The user is known, as after the main screen: the page posts with their name at once.
        LiveData<UserEntity> user = UserRepository.getInstance().getUserInfoFresh(me);
        // An empty observer keeps the LiveData active while getValue is polled.
        user.observeForever(u -> { });
        waitFor(() -> user.getValue() != null);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.settings_help).performClick();
        // launchStarted returns the activity that the help click started, which must be the web
        // view.
        Activity help = CommTestEnv.launchStarted();
        assertEquals(WebViewActivity.class, help.getClass());
        help.findViewById(R.id.action).performClick();
        waitFor(() -> "日志上传成功了，发表你的评论吧".equals(ShadowToast.getTextOfLatestToast()));
        // The log, the file server and the property are shut down in reverse order of their setup.
        MLog.close();
        files.stop();
        System.clearProperty("upload.server");
    }
}
