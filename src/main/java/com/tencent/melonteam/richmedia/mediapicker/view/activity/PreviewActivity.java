/*
 * The list passed under KEY_MEDIAS is read once in onCreate, and the pager adapter makes a new
 * PreviewFragment for a page each time it is asked for one. setBarStatus is public and flips the
 * top bar on each call.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.PreviewFragment;

import java.util.ArrayList;

/**
 * Pages through the picked media, one PreviewFragment each; a tap on an image shows or hides the
 * top bar.
 */
public class PreviewActivity extends MediaBaseActivity {
    public static final String KEY_MEDIAS = "preview_medias";
    private View topBar;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        final ArrayList<BaseMedia> medias = (ArrayList<BaseMedia>) getIntent().getSerializableExtra(KEY_MEDIAS);
        topBar = findViewById(R.id.top_bar);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.preview_pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PreviewFragment.newInstance(medias.get(position));
            }

            @Override
            public int getCount() {
                // A missing list gives zero pages, so getItem is never called with a null list.
                return medias == null ? 0 : medias.size();
            }
        });
    }

    public void setBarStatus() {
        // Anything other than VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes GONE.
        topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
