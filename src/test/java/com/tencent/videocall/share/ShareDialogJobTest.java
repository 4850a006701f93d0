package com.tencent.videocall.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.MyProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.FileServer;

/** My profile's share button opens the share dialog with its channels; the card goes to QQ when QQ is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareDialogJobTest {

    private ActivityController<MyProfileActivity> controller;
    private FileServer fileServer;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (fileServer != null) {
            fileServer.stop();
            System.clearProperty("upload.server");
        }
    }

    @Test
    public void channelsAreListedAndTheCardGoesToQQ() throws Exception {
        // The share card carries the avatar that the server took from QQ, on the file server.
        fileServer = new FileServer();
        System.setProperty("upload.server", "127.0.0.1:" + fileServer.start(0));
        ModulesTestEnv.loginWithQQ("sharer");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity activity = controller.get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        activity.findViewById(R.id.share_wrapper).performClick();
        // The profile is fetched in a batch that the user repository sends 600 ms later; the clock
        // goes no faster than the wall clock, so that the request's timeout does not come first.
        for (int i = 0; i < 2000 && fragments.findFragmentByTag("share") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(5);
        }
        RecyclerView list = fragments.findFragmentByTag("share").getView().findViewById(R.id.gv_share);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 300);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.share_txt)).getText().toString());
        }
        assertEquals("[QQ好友, 微信好友, 朋友圈, QQ空间, 存本地]", labels.toString());

        list.getChildAt(labels.indexOf("QQ好友")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.qr_code_share_success), ShadowToast.getTextOfLatestToast());
        assertNull(fragments.findFragmentByTag("share"));
    }
}
