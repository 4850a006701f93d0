/*
 * Hosts a Flutter page in a fragment and returns the page's result to whoever opened it. On
 * creation, the route and its params are taken from the intent's data URI when there is one,
 * otherwise from the intent extras, and passed to the fragment. Activity results and back presses
 * go to the fragment first. When the page delivers a result, it is offered to a callback
 * registered under this activity's request code; if no callback takes it, the map is set as
 * RESULT_OK and the activity finishes. A presented mode makes the page slide in from the bottom
 * and out toward the top.
 */
package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.tencent.melonteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class XFlutterActivity extends BaseActivity implements ResultListener {

    public static final int PRESENTED_NO = 0;
    public static final int PRESENTED_YES = 1;
    public static final String EXTRA_IS_PRESENTED = "isPresented";

    /**
     * Static, so callbacks outlive single instances; entries are keyed by request code and looked
     * up in onResult.
     */
    public static ConcurrentHashMap<Integer, ResultCallback> pendingCallbacks = new ConcurrentHashMap<>();

    private int requestCode;

    int presentedMode;

    private static String TAG = "XFlutterActivity";

    private View rootView;

    private QMUITipDialog tipDialog;

    private boolean enabled = true;

    public interface ResultCallback {
        public boolean handle(Activity activity, int requestCode, HashMap result);
    }

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        this.setContentView(R.layout.flutter_wrapper_actvity);

        // Read before the fragment transaction so the opening animation can be set while the
        // activity is starting.
        this.presentedMode = getIntent().getIntExtra(EXTRA_IS_PRESENTED, PRESENTED_NO);

        FlutterWrapperFragment flutterFragment = new FlutterWrapperFragment();
        if (this.presentedMode == PRESENTED_YES) {
            overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
        }

        // 0 is the default and is treated in onResult as "no request code", which skips the
        // callback lookup.
        this.requestCode = this.getIntent().getIntExtra("ExtraRequestCode", 0);

        Uri routeUri = this.getIntent().getData();
        if (routeUri != null) {
            // The URI's host and path form the route; its query parameters become the route params.
            Set<String> paramNames = routeUri.getQueryParameterNames();
            Bundle params = new Bundle();
            for (String paramName : paramNames) {
                String paramVal = routeUri.getQueryParameter(paramName);
                params.putString(paramName, paramVal);
            }
            String route = routeUri.getHost() + routeUri.getPath();

            Bundle bundle = new Bundle();
            bundle.putString("route", route);
            bundle.putBundle("params", params);

            flutterFragment.setArguments(bundle);
        } else {
            // With no data URI, the intent extras are passed to the fragment as they are.
            flutterFragment.setArguments(this.getIntent().getExtras());
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flutter_fullscreen_fragment, flutterFragment);
        fragmentTransaction.commit();

    }

    public void prepareResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.flutter_fullscreen_fragment);
        if (f instanceof FlutterWrapperFragment) {
            // The delegate is fetched through a static accessor, not from the found fragment
            // instance, and super.onActivityResult is not called.
            FlutterDelegate delegate = FlutterWrapperFragment.getDelegate();
            if (delegate != null) {
                delegate.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.flutter_fullscreen_fragment);
        if (f instanceof FlutterWrapperFragment) {
            // If the Flutter page consumes the back press, the activity stays open; otherwise
            // default back handling runs.
            if (((FlutterWrapperFragment) f).handleBackPressed()) return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResult(HashMap result) {
        ResultCallback callback = pendingCallbacks.get(requestCode);
        if (requestCode != 0 && callback != null) {
            prepareResult();
            // A callback returning true keeps this activity open and its entry is removed;
            // returning false leaves the entry registered and finishes with the result as
            // RESULT_OK.
            boolean handled = callback.handle(this, requestCode, result);
            if (!handled) {
                Intent data = new Intent();
                data.putExtra("result", result);
                this.setResult(RESULT_OK, data);
                finish();
            } else {
                pendingCallbacks.remove(requestCode);
            }
        } else {
            Intent data = new Intent();
            data.putExtra("result", result);
            this.setResult(RESULT_OK, data);
            finish();
        }
    }

    public void dismissTipDialog() {
        if (this.tipDialog != null) {
            this.tipDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Placed after super.finish so the closing animation replaces the default one, matching
        // the slide-in used in presented mode.
        if (this.presentedMode == PRESENTED_YES) {
            overridePendingTransition(R.anim.activity_hold_still, R.anim.activity_slide_out_from_top);
        }

    }

}
