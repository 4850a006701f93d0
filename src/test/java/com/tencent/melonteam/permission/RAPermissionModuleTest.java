/*
 * Exercises the permission module's queue of requests. The module opens one PermissionActivity at
 * a time, and answer plays the system's part. It builds the next started screen, checks that the
 * screen asked for one permission, optionally grants it, delivers the result and idles until the
 * screen finishes. The listener records "TYPE=result" strings, so the tests check both the order
 * and the outcome of the results in a single comparison. A permission that is already held is
 * answered with 0 and no screen is opened.
 */
package com.tencent.melonteam.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.permission.request.PermissionActivity;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RAPermissionModuleTest {
    /**
     * Results are recorded as 0 for granted and -1 for denied, the values of PackageManager's
     * constants.
     */
    private final List<String> results = new ArrayList<>();
    private final IRAPermissionListener listener = new IRAPermissionListener() {
        @Override
        public void onPermissionResult(RAPermissionType type, int result) {
            results.add(type + "=" + result);
        }
    };
    private ShadowApplication app;

    @Before
    public void setUp() {
        ModulesTestEnv.start();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The next permission screen started, passing over the system's own request screens. */
    private Intent nextPermissionScreen() {
        Intent intent;
        // Returns null once no started activity is left, which the tests use to prove that no
        // further screen was opened.
        do {
            intent = app.getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Plays the system's part: answers the screen's request, then lets it finish. */
    private void answer(String permission, int grant) {
        Intent intent = nextPermissionScreen();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // The shadow grant is made before the result is delivered, so the module's own
            // permission check after the callback sees it as held.
            app.grantPermissions(permission);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        // Idling for 500 ms runs delayed main-looper work, such as finishing this screen and
        // starting the next queued one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestsOneAtATimeAndReportsGrantedOrDenied() {
        IRAPermissionModule module = RAF.getModule("IRAPermissionModule");
        // Both requests are accepted at once while neither is answered. Only one screen is open at
        // a time, so the answers must be given in the order the requests were made.
        assertTrue(module.requestPermission(RAPermissionType.AND_CAMERA, listener));
        assertTrue(module.requestPermission(RAPermissionType.AND_RECORD_AUDIO, listener));
        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        answer(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        assertNull(nextPermissionScreen());
        assertEquals("[AND_CAMERA=0, AND_RECORD_AUDIO=-1]", results.toString());

        assertTrue(module.hasPermission(RAPermissionType.AND_CAMERA));
        // A held permission is answered directly with 0 and no screen, adding the third entry.
        module.requestPermission(RAPermissionType.AND_CAMERA, listener);
        assertNull(nextPermissionScreen());
        assertEquals("AND_CAMERA=0", results.get(2));
    }

    @Test
    public void aQueuedPermissionGrantedMeanwhileIsNotAskedAgain() {
        IRAPermissionModule module = RAF.getModule("IRAPermissionModule");
        module.requestPermission(RAPermissionType.AND_CAMERA, listener);
        module.requestPermission(RAPermissionType.AND_RECORD_AUDIO, listener);
        // This permission is granted while its request is still queued. After the camera is
        // answered, the module reports it as 0 without a screen, so the next screen asks for the
        // fine location.
        app.grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        module.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, listener);
        answer(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        assertNull(nextPermissionScreen());
        assertEquals("[AND_CAMERA=0, AND_RECORD_AUDIO=0, AND_ACCESS_FINE_LOCATION=0]", results.toString());
    }
}
