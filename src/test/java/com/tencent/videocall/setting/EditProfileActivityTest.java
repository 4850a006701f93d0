/*
 * Robolectric test of the nickname editor. A blank entry must be refused with a toast. A real name
 * submitted from the keyboard's Done action must then reach the server's user record for the
 * logged-in account.
 */
package com.tencent.videocall.setting;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.setting.view.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.UserCommands;

/** A new nickname typed on the edit profile screen is saved on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EditProfileActivityTest {


    @Test
    public void aNewNicknameIsSaved() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("editor");
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        EditProfileActivity activity = controller.get();
        EditText name = activity.findViewById(R.id.edit_profile_et);

        // A blank name is refused before any request.
        name.setText("   ");
        // Three spaces count as blank. The expected toast is read with no wait, so the refusal has
        // to happen during the click itself.
        activity.findViewById(R.id.edit_profile_save).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        name.setText("Alice");
        // This submit goes through the IME Done action, not the save button, so the keyboard path
        // is the one that sends the request.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        UserCommands.Users users = CommTestEnv.server.state(UserCommands.Users.class);
        waitFor(() -> "昵称修改已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The server record is read only after the confirmation toast has appeared.
        assertEquals("Alice", users.infos.get(me).nickname);
        // Its view model stops observing the shared profile, which later tests change.
        controller.pause().stop().destroy();
    }
}
