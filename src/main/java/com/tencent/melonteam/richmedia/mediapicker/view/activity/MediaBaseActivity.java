/*
 * Base activity for the picker screens: each of the three setContentView overloads sets the layout
 * and then tints the status bar with the ip_color_primary_dark color, passing 0 as the last
 * StatusBarUtil argument.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.StatusBarUtil;

public class MediaBaseActivity extends FragmentActivity {

    @Override
    public void setContentView(int id) {
        // The color is applied after super.setContentView, so it runs once the content view is in
        // place.
        super.setContentView(id);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.ip_color_primary_dark), 0);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.ip_color_primary_dark), 0);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.ip_color_primary_dark), 0);
    }

}
