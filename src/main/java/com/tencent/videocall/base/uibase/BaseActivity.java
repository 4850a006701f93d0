package com.tencent.videocall.base.uibase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate calls the set-up hook that a screen overrides; the screens
 * name it differently, so each of the hooks is called in turn and all but the overridden one do
 * nothing. Back presses go first to a visible fragment that intercepts them.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity(savedInstanceState);
        setupContent(savedInstanceState);
        setupViews(savedInstanceState);
        doOnCreate(savedInstanceState);
        onSetup(savedInstanceState);
        onInit(savedInstanceState);
        onCreateContent(savedInstanceState);
    }

    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    protected void setupContent(@Nullable Bundle savedInstanceState) {
    }

    protected void setupViews(@Nullable Bundle savedInstanceState) {
    }

    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
    }

    protected void onSetup(@Nullable Bundle savedInstanceState) {
    }

    protected void onInit(@Nullable Bundle savedInstanceState) {
    }

    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressInterceptor && fragment.isVisible()
                    && ((BackPressInterceptor) fragment).shouldInterceptBack()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
