/*
 * Hosts the preparation layout. When the activity is destroyed it disposes the shared
 * MaterialRepository instance.
 */
package com.tencent.videocall.call.masquerade.view.prepare;

import android.os.Bundle;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.beauty.MaterialRepository;

public class MasqueradePrepareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masquerade_prepare);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the repository singleton's resources along with
        // the activity.
        MaterialRepository.getInstance().dispose();
    }
}
