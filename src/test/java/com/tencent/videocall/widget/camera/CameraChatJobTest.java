/*
 * Robolectric tests of the camera chat fragment and of preview-size choice. The first two host
 * CameraChatFragment in a bare FragmentActivity. One has a peer engine join room 9: the small
 * window appears with that user's video, swaps back on a tap and hides when the peer exits. The
 * other opens the camera, adds torch to the supported flash modes and checks that preview flash
 * selects it. The last two call CameraUtils.getOptimalPreviewSize with three 4:3 sizes after a 10
 * fps report: a slow size steps down one, and the narrowest is kept. The RTC managers are released
 * after each test.
 */
package com.tencent.videocall.widget.camera;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videocall.R;
import com.tencent.videocall.rtc.CallTestEnv;
import com.tencent.videocall.ttpic.camera.CameraMonitor;
import com.tencent.videocall.ttpic.camera.CameraSettings;
import com.tencent.videocall.ttpic.camera.CameraUtils;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hms.protocol.RtcEngineFactory;
import hms.protocol.VideoView2;

/**
 * The camera chat shows the local camera preview big; when the other side's video arrives
 * from the RTC engine it shows in the small window, swapped with the preview, and a tap swaps them
 * back; when the other side leaves, the small window goes. A preview size that ran too slowly last
 * time gives way to the next narrower one, or is kept when there is none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CameraChatJobTest {

    @After
    public void tearDown() {
        // Runs after each test so the next one starts with fresh RTC managers rather than ones
        // left in a room.
        RtcEngineFactory.releaseManagers();
    }

    @Test
    public void remoteVideoComesAndGoesBesideThePreview() throws Exception {
        CallTestEnv.startLoggedIn("viewer");
        // The RTC manager is created up front, before the fragment is attached.
        RtcEngineFactory.getRtcManager();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraChatFragment chat = CameraChatFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        // The test waits for the preview to report ready; until a remote user arrives, the small
        // window stays GONE.
        waitFor(() -> chat.getPreviewReadyLiveData().getValue() != null);
        assertTrue(chat.getPreviewFragment().isAdded());
        View small = chat.getView().findViewById(R.id.remote_video_view_layout);
        assertEquals(View.GONE, small.getVisibility());

        // In the call's room, the other side's engine enters with its video.
        RtcEngineFactory.getRtcManager().setRoomOption(true, 9);
        // The peer uses room 9, the room set on the local manager just above, so its entry reaches
        // this fragment.
        TRTCCloud friend = CallTestEnv.peerEnters("friend-1", 9);
        waitFor(() -> small.getVisibility() == View.VISIBLE);
        // Slot 0 of the video view group holds the remote user who just entered.
        VideoView2 remote = chat.videoView.getView(0);
        assertEquals("friend-1", remote.getUserId());
        assertEquals(View.VISIBLE, remote.getVisibility());
        // swapped turns true once the remote video shows, putting the remote feed in the big area
        // and the preview in the small window.
        assertTrue(chat.swapped);

        // A tap on the small window (now the preview) swaps back.
        chat.getView().findViewById(R.id.local_video_view_layout).performClick();
        assertFalse(chat.swapped);

        friend.exitRoom();
        // Exiting removes the only remote user, so the small window hides again.
        waitFor(() -> small.getVisibility() == View.GONE);
    }

    @Test
    public void previewFlashTurnsTheFillLightOn() throws Exception {
        CallTestEnv.startLoggedIn("flash");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The camera permission is granted before the fragment is added, so its preview can open
        // the camera.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraChatFragment chat = CameraChatFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat)
                .commitNow();
        chat.switchToFullRatio();
        CameraManager camera = chat.getPreviewFragment().getCameraManager();
        waitFor(() -> camera.isCameraOpen() && camera.getParameters() != null);
        // Android's Camera.Parameters reads the supported flash modes from the flash-mode-values
        // key, so listing torch here lets setPreviewFlash pick it.
        camera.getParameters().set("flash-mode-values", "off,torch");

        chat.setPreviewFlash(true);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSlowPreviewSizeWithNoneNarrowerIsKept() {
        ModulesTestEnv.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Camera camera = Camera.open();
        List<Camera.Size> sizes = new ArrayList<>(Arrays.asList(camera.new Size(1280, 960),
                camera.new Size(960, 720), camera.new Size(640, 480)));
        // The narrowest of the three sizes is recorded as the one in use, and the 10 fps report
        // then marks it slow. There is nothing narrower to step down to, so 640x480 comes back
        // unchanged.
        CameraSettings.getInstance().setPreviewSize(480, 640);
        CameraMonitor.getInstance().reportFps(10f);
        // 960/1280, 720/960 and 480/640 all equal 0.75, so the 3/4 ratio rules none of the sizes
        // out.
        Camera.Size size = CameraUtils.getOptimalPreviewSize(activity, sizes, 3f / 4f);
        assertEquals("640x480", size.width + "x" + size.height);
        // The opened camera is released so another test can open it again.
        camera.release();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPreviewSizeThatRanSlowlyStepsDownNextTime() {
        ModulesTestEnv.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Camera camera = Camera.open();
        List<Camera.Size> sizes = new ArrayList<>(Arrays.asList(camera.new Size(1280, 960),
                camera.new Size(960, 720), camera.new Size(640, 480)));
        // This first call picks the size that the slow report then marks. The second call steps
        // one size down from it, giving 960x720, the next narrower after 1280x960.
        CameraUtils.getOptimalPreviewSize(activity, sizes, 3f / 4f);
        CameraMonitor.getInstance().reportFps(10f);
        Camera.Size size = CameraUtils.getOptimalPreviewSize(activity, sizes, 3f / 4f);
        assertEquals("960x720", size.width + "x" + size.height);
        camera.release();
    }
}
