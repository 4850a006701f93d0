/*
 * A settings row that reads a title and icon from the SettingItem styleable attributes, turns on a
 * press effect and adds layout_setting_item as its child with those values filled in.
 */
package com.tencent.videocall.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;

public class SettingItem extends PressEffectRelativeLayout {

    public String title; //标题
    public Drawable icon; //标题图标

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null && attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.SettingItem, 0, 0);
            try {
                // Indices 0 and 1 are positions in the R.styleable.SettingItem array; this code
                // reads the title at 0 and the icon at 1.
                title = typedArray.getString(0);
                icon = typedArray.getDrawable(1);
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                typedArray.recycle();
            }
        }

        setPressEffect(0.5f, 200);

        //设置布局嵌入
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_setting_item, this, false);
        ImageView imageView = view.findViewById(R.id.settings_icon);
        imageView.setImageDrawable(icon);
        TextView titleView = view.findViewById(R.id.settings_text);
        titleView.setText(title);

        this.addView(view);
    }
}
