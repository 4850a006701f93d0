package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.AddFriendNumberBox;
import com.tencent.videocall.contacts.view.AddFriendPortalActivity;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.LoginStatus;
import hms.protocol.UserInfo2;
import server.SocialCommands;
import server.UserCommands;

/** J48, add friend by id: the id typed on the number keyboard finds the user, whose card adds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddFriendByIdJobTest {

    private ActivityController<AddFriendPortalActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    private static View key(View root, char digit) {
        for (PressEffectTextView key : views(root, PressEffectTextView.class, new ArrayList<>())) {
            if (key.getText().toString().equals(String.valueOf(digit))) {
                return key;
            }
        }
        throw new AssertionError("no key " + digit);
    }

    private static String typed(View root) {
        StringBuilder text = new StringBuilder();
        for (AddFriendNumberBox box : views(root, AddFriendNumberBox.class, new ArrayList<>())) {
            text.append(box.getText());
        }
        return text.toString();
    }

    private static boolean shows(View root, String text) {
        for (TextView view : views(root, TextView.class, new ArrayList<>())) {
            if (view.isShown() && text.equals(view.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void searchByIdAndAdd() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        CommTestEnv.loginAsGuest(module);
        String me = CommTestEnv.serverUid(module);
        CommTestEnv.server.state(UserCommands.Users.class).infos.put("1234567",
                new UserInfo2.Builder().setUid("1234567").setNickname("Zoe").setStatus(LoginStatus.HasLogin).build());

        controller = Robolectric.buildActivity(AddFriendPortalActivity.class).setup();
        AddFriendPortalActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        for (char digit : "1234567".toCharArray()) {
            key(root, digit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1234567", typed(root));
        waitFor(() -> shows(root, "Zoe"));

        // The add button shows once the server has told that the user is no friend yet.
        View add = root.findViewById(R.id.btn_add);
        waitFor(add::isShown);
        add.performClick();
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        waitFor(() -> social.of("1234567").requests.containsKey(me));
    }
}
