/*
 * Scans QR codes in back-camera preview frames and opens a profile dialog when the code's text
 * holds the share-link prefix. The camera frame callback starts a decode thread on first use,
 * points that thread's handler at a main-looper ResultHandler, and posts frames only while no
 * decode is running and no profile dialog is showing. Results come back on the main thread as
 * message 1003 or 1004. For a matching link, the data query parameter is decoded into a uid and
 * shown in one reused ProfileDialogFragment, with a beep. On the activity's ON_DESTROY the decode
 * thread's callback is detached, the thread is told to quit, and the beep manager is closed.
 */
package com.tencent.videocall.maintab.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.google.zxing.Result;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qrcode.QRCodeDecodeUtil;
import com.tencent.melonteam.qrcode.beep.BeepManager;
import com.tencent.melonteam.qrcode.decode.DecodeThread;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;

import hms.protocol.ContactUtils;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcManager;

public class QRCodePresenter {

    public static final String TAG = "QRCodePresenter";
    private Fragment fragment;
    private Handler resultHandler;
    private ProfileDialogFragment profileDialog;
    private BeepManager beepManager;
    private DecodeThread decodeThread;

    // Feeds back-camera preview frames to the decode thread while no call is active
    private CameraManager.FrameCallback cameraCallback = (data, width, height) -> {
        // The manager is looked up again for every frame, from the fragment's activity. A null
        // manager, a front camera, or any RTC state other than STATE_NONE drops the frame.
        CameraManager cameraManager = CameraManager.getInstance(fragment.getActivity());
        if (cameraManager != null && cameraManager.getCameraFacing() == CameraFacing.BACK_CAMERA
                && RtcEngineFactory.getRtcManager().getState() == RtcManager.CallState.STATE_NONE) {
            // The thread starts on the first accepted frame. The callback handler is set right
            // after start so that decode results reach resultHandler on the main looper.
            if (!decodeThread.isRunning()) {
                decodeThread.start();
                decodeThread.getHandler().setCallbackHandler(resultHandler);
            }
            // Frames that arrive while a decode is in progress, or while the profile dialog is up,
            // are dropped instead of queued. This keeps a scanned code from being handled again
            // while its dialog is open.
            if (!decodeThread.getHandler().isDecoding() && !isProfileDialogShowing()) {
                // 1001: decode request
                Message.obtain(decodeThread.getHandler(), 1001, width, height, data).sendToTarget();
            }
        }
    };

    /**
     * The fragment must already be attached: its activity is used at once for the beep manager
     * and, in setup, for the camera manager and the lifecycle.
     */
    public QRCodePresenter(Fragment fragment) {
        resultHandler = new ResultHandler(this);
        this.fragment = fragment;
        this.beepManager = new BeepManager(fragment.getActivity());
        setup();
    }

    private void setup() {
        decodeThread = new DecodeThread();
        CameraManager cameraManager = CameraManager.getInstance(fragment.getActivity());
        if (cameraManager != null) {
            cameraManager.setFrameCallback(cameraCallback);
        }
        // Cleanup follows the activity's lifecycle, not the fragment's.
        fragment.getActivity().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                if (decodeThread != null && decodeThread.isRunning()) {
                    // The callback is detached before the quit message is sent. Any result the
                    // thread still produces then has no main-thread handler to reach.
                    decodeThread.getHandler().setCallbackHandler(null);
                    // 1002: quit the decode thread
                    decodeThread.getHandler().sendEmptyMessage(1002);
                }
                beepManager.close();
            }
        });
    }

    /**
     * One dialog instance is created on first use and reused after that; each call replaces its
     * user id. The beep plays only when the dialog goes from hidden to shown, so a call while it
     * is showing only updates the uid.
     */
    public void showProfileDialog(String uid) {
        if (profileDialog == null) {
            profileDialog = ProfileDialogFragment.newInstance(uid);
        }
        profileDialog.setUserId(uid);
        if (!profileDialog.isShowing()) {
            profileDialog.show(fragment.getChildFragmentManager(), "ProflieDialog");
            beepManager.playBeepSoundAndVibrate();
        }
    }

    private boolean isProfileDialogShowing() {
        if (profileDialog == null || !profileDialog.isShowing()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Text without the share-link prefix is ignored. For a matching link with query data=X, the
     * uid shown is ContactUtils.decodeUid(X).
     */
    private void handleQrResult(String content) {
        if (content.contains("https://share.example/transfer.html")) {
            Uri uri = Uri.parse(content);
            String contactId = uri.getQueryParameter("data");
            String uid = ContactUtils.decodeUid(contactId);
            showProfileDialog(uid);
        }
    }

    /**
     * The handler runs on the main looper, so handleQrResult and the dialog display always happen
     * on the UI thread, whichever thread sends the message. It keeps a strong reference to the
     * presenter.
     */
    static class ResultHandler extends Handler {

        QRCodePresenter presenter;

        ResultHandler(QRCodePresenter presenter) {
            super(Looper.getMainLooper());
            this.presenter = presenter;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // decode succeeded
                case 1003: {
                    Result result = (Result) msg.obj;
                    // A result that arrives while the dialog is already showing is discarded. This
                    // is the same rule the frame callback applies before sending frames.
                    if (result != null && !presenter.isProfileDialogShowing()) {
                        String content = result.getText();
                        presenter.handleQrResult(content);
                    }
                    break;
                }
                // decode failed
                case 1004:
                    if (QRCodeDecodeUtil.sDebugQRCode) {
                        MLog.e(TAG, "qrcode deocde failed!");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
