package com.tencent.videocall.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.tencent.melonteam.util.app.Global;

/**
 * Checks the permissions the camera, calls and storage need; asks for them when missing.
 */
public class PermissionUtil {

    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int REQUEST_CODE = 4097;

    private static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(Global.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission() {
        return granted(Manifest.permission.CAMERA);
    }

    public static boolean hasWriteStoragePermission() {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** True when camera and microphone are granted; otherwise asks for them and returns false. */
    public static boolean checkCallPermission(Activity activity) {
        return check(activity, CALL_PERMISSIONS);
    }

    /** True when every permission of PERMISSIONS is granted; otherwise asks and returns false. */
    public static boolean checkPermission(Activity activity) {
        return check(activity, PERMISSIONS);
    }

    private static boolean check(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!granted(permission)) {
                if (activity != null) {
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                }
                return false;
            }
        }
        return true;
    }
}
