/*
 * Shows a short-lived activity that asks the system for one runtime permission and passes the
 * answer on. The static requestPermission stores the listener, context and executor in static
 * fields, then starts this activity with the permission name as an extra. onCreate issues the
 * system request, onRequestPermissionsResult reports to the listener, and finish runs the stored
 * executor. Because this state is static, a second call made before finish replaces the first
 * call's listener and executor.
 */
package com.tencent.melonteam.permission.request;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.permission.PermissionUtils;
import com.tencent.melonteam.permission.RAPermissionModule;

public class PermissionActivity extends FragmentActivity {

    private static final String PERMISSION="permission";

    private static final int REQUEST_CODE = 1;
    private static Context mContext;
    private static RAPermissionModule.RequestExecutor mExecutor;
    private static IRAPermissionListener mPermissionListener;

    public static void requestPermission(RAPermissionModule.RequestExecutor executor, Context context, String permission, IRAPermissionListener listener) {
        mPermissionListener = listener;
        mContext = context;
        mExecutor = executor;
        Intent intent = new Intent(mContext, PermissionActivity.class);
        intent.putExtra(PERMISSION, permission);
        // The context may not be an activity, and starting an activity from a non-activity context
        // requires NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(true);
        final String permissionStr = getIntent().getStringExtra(PERMISSION);
        // Always asks for exactly one permission, so the result handler reads only index 0.
        requestPermissions(new String[]{permissionStr}, REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The platform delivers empty arrays when the request interaction is cancelled, reported
        // here as AND_INTERACTION_FAILED with code -1.
        if (permissions.length == 0) {
            mPermissionListener.onPermissionResult(RAPermissionType.AND_INTERACTION_FAILED, -1);
            finish();
            return;
        } else {
            RAPermissionType permissionType = PermissionUtils.transToPermissionType(permissions[0]);
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPermissionListener.onPermissionResult(permissionType, 0);
            } else {
                mPermissionListener.onPermissionResult(permissionType, grantResults[0]);
            }
        }
        // Finishing 500 ms later, rather than at once, gives the dialog time to close before the
        // executor runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionActivity.this.finish();
            }
        }, 500);

    }

    /**
     * The executor is copied and its field cleared before execute, so it runs at most once even if
     * execute starts another request that stores a new executor.
     */
    @Override
    public void finish() {
        super.finish();
        mPermissionListener = null;
        if (null != mExecutor) {
            RAPermissionModule.RequestExecutor executor = mExecutor;
            mExecutor = null;
            executor.execute();
        }

    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations keeps this transient screen from animating away.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
