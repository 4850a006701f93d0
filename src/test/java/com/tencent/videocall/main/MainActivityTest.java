/*
 * Tests MainActivity's tabs, camera switch, QR frame handling and permission guide under
 * Robolectric. Each test logs in twice: the first login creates the account, a phone number is
 * then set on it, and the second login carries that binding, which the friends tab needs. The
 * first test opens on the main tab and checks the tab bar. It switches to the back camera and
 * feeds a hand-built frame of a QR card into the camera's frame callback, expecting the profile
 * dialog. It then switches tabs and opens my profile from settings. The second test walks the
 * permission guide, granting each request the activity makes until none is new.
 */
package com.tencent.videocall.main;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.qrcode.QRCodeEncodeUtil;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.MyProfileActivity;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.maintab.view.MainFragment;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.utils.PermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import hms.protocol.AEKitHelper;
import hms.protocol.ContactUtils;

import hms.protocol.MainFragmentBinding;
import hms.protocol.MainTabsBinding;
import hms.protocol.PermissionGuideDialogFragment;
import hms.protocol.ProfileSource;

/**
 * The main screen opens on the tab its intent names, with its three tabs; the main tab's
 * camera switch turns to the back camera, whose frame of a user's card opens that user's profile;
 * the settings open my profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainActivityTest {


    @Test
    public void opensOnTheCameraTabWithThreeTabs() throws Exception {
        // The friends tab needs a login with a bound phone: the second login carries the binding.
        String uid = ModulesTestEnv.loginWithQQ("mainscreen");
        // The phone is set on the server account between the two logins.
        CommTestEnv.server.accounts().byUid(uid).phone = "13800000036";
        ModulesTestEnv.loginWithQQ("mainscreen");
        // The intent names the main tab, which the activity must select on start.
        Intent intent = new ActivityIntentBuilder(ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_MAIN).build();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // The tab binding belongs to the content view's first child.
        MainTabsBinding binding = android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> activity.getCurrentTab() == MainTabs.MainTab.TAB_MAIN.getIndex());
        // The tab container holds three tabs.
        assertEquals(3, binding.tabHost.getTabHost().tabContainer.getChildCount());
        assertEquals("好友", ((TextView) binding.tabHost.getLeftTab().tabTitle).getText().toString());
        waitFor(() -> binding.tabPager.getCurrentItem() == MainTabs.MainTab.TAB_MAIN.getIndex());

        // The main tab's camera switch turns to the back camera, whose frames the QR scan reads.
        MainFragmentBinding main = android.databinding.DataBindingUtil.getBinding(
                (android.view.View) activity.findViewById(R.id.call_state_container).getParent());
        // The camera switch sets the shared CameraManager to the back camera.
        activity.findViewById(R.id.camera_switch).performClick();
        assertEquals(CameraFacing.BACK_CAMERA, CameraManager.getInstance(activity).getCameraFacing());
        // A frame of a user's card (the app's QR code of the user's share link) opens the profile.
        Bitmap card = QRCodeEncodeUtil.createQRCodeBitmap(String.format(
                "https://share.example/transfer.html?type=qrcode&data=%s&from=app", ContactUtils.encodeUid(uid)), 240);
        // A 240 x 240 frame in 4:2:0 layout: 57,600 luma bytes followed by 28,800 chroma bytes,
        // which stay zero.
        byte[] frame = new byte[240 * 240 * 3 / 2];
        for (int i = 0; i < 240 * 240; i++) {
            // Fills the luma plane row by row from the red channel, taking x = i % 240 and y = i /
            // 240; for example, i = 241 reads pixel (1, 1). The QR code's black and white pixels
            // give the same value on each channel.
            frame[i] = (byte) Color.red(card.getPixel(i % 240, i / 240));
        }
        // The callback is read by reflection from the manager's private field, the one that
        // receives the camera's frames.
        CameraManager.FrameCallback camera = ReflectionHelpers.getField(CameraManager.getInstance(activity), "frameCallback");
        camera.onFrame(frame, 240, 240);
        // The profile dialog is added to the main fragment's child fragment manager, not the
        // activity's.
        FragmentManager mainTab = ((MainFragment) main.getLifecycleOwner()).getChildFragmentManager();
        // The tag is matched exactly as the dialog is added, spelling included.
        waitFor(() -> mainTab.findFragmentByTag("ProflieDialog") != null);
        // The dialog's uid argument is the one encoded in the card's link.
        assertEquals(uid, mainTab.findFragmentByTag("ProflieDialog").getArguments().getString("uid"));

        // Selecting the friends tab must move both the pager and the activity's current tab.
        binding.tabHost.selectTab(MainTabs.MainTab.TAB_FRIEND.getIndex(), true);
        waitFor(() -> binding.tabPager.getCurrentItem() == MainTabs.MainTab.TAB_FRIEND.getIndex());
        assertEquals(MainTabs.MainTab.TAB_FRIEND.getIndex(), activity.getCurrentTab());

        // The settings' my-profile entry opens the user's card through its route.
        activity.findViewById(R.id.settings_my_profile).performClick();
        // The click starts MyProfileActivity, which Robolectric records as the next started
        // activity.
        assertEquals(MyProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstLoginAsksForThePermissionsThroughTheGuide() throws Exception {
        String uid = ModulesTestEnv.loginWithQQ("guide");
        CommTestEnv.server.accounts().byUid(uid).phone = "13800000037";
        ModulesTestEnv.loginWithQQ("guide");
        // Initialised before the activity starts, so AEKit can register the listener that the
        // storage grant reaches.
        AEKitHelper.initialize();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new ActivityIntentBuilder(ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_MAIN).build()).setup().get();
        // The guide dialog appears on the first login's main screen.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(PermissionGuideDialogFragment.TAG) != null);
        DialogFragment guide = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PermissionGuideDialogFragment.TAG);
        // Opening permissions starts the chain of system requests.
        guide.getView().findViewById(R.id.open_permission).performClick();
        // The user allows each request of the chain as the system answers it (the storage one
        // reaches AEKit's waiting listener).
        ShadowActivity.PermissionsRequest answered = null;
        // Each pass answers the activity's latest request; the loop stops when no new request
        // follows the one just answered.
        for (ShadowActivity.PermissionsRequest asked; (asked = shadowOf(activity).getLastRequestedPermission()) != answered; answered = asked) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            // The result goes through Activity's own dispatch with the extras it reads. The
            // results array is zero-filled, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // requested permission counts as allowed.
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                    ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.requestedPermissions.length])));
        }
        // Camera and storage are both granted at the end of the chain.
        assertTrue(PermissionUtil.hasCameraPermission() && PermissionUtil.hasWriteStoragePermission());
        assertTrue(AEKitHelper.initialized);
    }
}
