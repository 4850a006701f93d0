/*
 * Shows an AudioRecordView built in code with this activity as its context, as the whole screen,
 * without any XML layout.
 */
package com.tencent.melonteam.richmedia.audio.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class DemoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AudioRecordView(this));

    }
}
