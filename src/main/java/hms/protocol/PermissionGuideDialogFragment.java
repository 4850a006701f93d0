/*
 * Walks the user through runtime permissions one request at a time and marks an icon as passed or
 * failed for each. The open_permission button requests the camera. Each result callback sets its
 * icon, posts a PermissionResultEvent on EventBus and requests the next group, in the order
 * camera, microphone, storage, location. pendingCount and allGranted are reset on each button
 * press and updated per result. Once the count runs out inside MainActivity, a toast warns about
 * any denial and the dialog dismisses 300 ms later.
 */
package hms.protocol;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.videocall.R;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.utils.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PermissionGuideDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "PermissionGuideDialogFragment";
    ImageView cameraIcon;
    ImageView microphoneIcon;
    ImageView fileIcon;
    ImageView locationIcon;
    //本次待处理的权限数
    private int pendingCount = PermissionUtil.PERMISSIONS.length;
    /**
     * Cleared by any denial in the current run; it only decides whether the warning toast appears.
     */
    private boolean allGranted = true;

    public static PermissionGuideDialogFragment newInstance() {
        PermissionGuideDialogFragment fragment = new PermissionGuideDialogFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        if (getDialog() != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            getDialog().getWindow().setBackgroundDrawable(dw);
        }
        View view = inflater.inflate(R.layout.fragment_permission_guide, null);
        // onClick acts only on the open_permission id, so taps on the root view do nothing.
        view.setOnClickListener(this);
        view.findViewById(R.id.open_permission).setOnClickListener(this);
        cameraIcon = (ImageView) view.findViewById(R.id.camera_status_icon);
        microphoneIcon = (ImageView) view.findViewById(R.id.microphone_status_icon);
        fileIcon = (ImageView) view.findViewById(R.id.file_status_icon);
        locationIcon = (ImageView) view.findViewById(R.id.location_status_icon);
        // Created here and used for the delayed dismiss, so results must not arrive before the
        // view exists.
        handler = new Handler();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.open_permission) {
            allGranted = true;
            // Resetting both values lets a repeated press start a fresh run from the camera.
            pendingCount = PermissionUtil.PERMISSIONS.length;
            // Only the camera is requested here; the later groups are chained from
            // onRequestPermissionsResult.
            requestPermissions(new String[] { Manifest.permission.CAMERA }, 4097);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All four requests share code 4097, so the permission names in the result, not the code,
        // choose the next step.
        if (requestCode == 4097) {
            // An empty result array, as when a request is interrupted, runs no iteration, so no
            // icon changes, no next group is requested and the chain stops.
            for (int i = 0; i < grantResults.length; i++) {
                pendingCount--;
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
                boolean isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                String permission = permissions[i];
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equalsIgnoreCase(permission)
                        || Manifest.permission.READ_EXTERNAL_STORAGE.equalsIgnoreCase(permission)) {
                    fileIcon.setBackgroundResource(isGranted ? R.drawable.permission_success : R.drawable.permission_fail);
                    // Storage asks for two permissions; waiting for the last entry sends the
                    // location request once rather than once per storage result.
                    if (i == grantResults.length - 1)
                        requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                4097);
                }
                if (Manifest.permission.RECORD_AUDIO.equalsIgnoreCase(permission)) {
                    microphoneIcon.setBackgroundResource(isGranted ? R.drawable.permission_success : R.drawable.permission_fail);
                    // Microphone and camera are each requested alone, so they chain without an
                    // index check.
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    requestPermissions(permissionList.toArray(new String[0]), 4097);
                }
                if (Manifest.permission.CAMERA.equalsIgnoreCase(permission)) {
                    cameraIcon.setBackgroundResource(isGranted ? R.drawable.permission_success : R.drawable.permission_fail);
                    requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO}, 4097);
                }
                if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permission)
                        || Manifest.permission.ACCESS_COARSE_LOCATION.equalsIgnoreCase(permission)) {
                    locationIcon.setBackgroundResource(isGranted ? R.drawable.permission_success : R.drawable.permission_fail);
                }
                // Each result entry, granted or not, is broadcast so other components can react to
                // it.
                EventBus.getDefault().post(new PermissionResultEvent(permission, isGranted));
            }
            // If all four requests finish, six entries arrive (1 camera, 1 microphone, 2 storage,
            // 2 location), so pendingCount reaches zero after the location results when
            // PERMISSIONS.length is 6; outside MainActivity this closing step is skipped.
            if (pendingCount <= 0 && getActivity() instanceof MainActivity) {
                if (!allGranted)
                    ToastUtil.show(getActivity(), "用户没有允许需要的权限，使用可能会受到限制！");

                // dismiss runs 300 ms later on the handler, after the last icon has been set.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);

            }
        }
    }

    private DialogInterface.OnDismissListener dismissListener;
    private Handler handler;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancellation reaches the caller through the same onDismiss callback.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Posted on the default EventBus for every permission result, carrying the permission name and
     * whether it was granted.
     */
    public static class PermissionResultEvent {
        public final String permission;
        public final boolean granted;

        public PermissionResultEvent(String permission, boolean granted) {
            this.permission = permission;
            this.granted = granted;
        }
    }
}
