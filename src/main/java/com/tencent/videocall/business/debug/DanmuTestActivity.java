/*
 * Test screen that shows the danmu_test layout and plays an animated WebP from a remote address in
 * its gift view.
 */
package com.tencent.videocall.business.debug;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.widget.WebpPlayerView;

public class DanmuTestActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danmu_test);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }).start();

        // findViewById infers WebpPlayerView as its type, so image_gift must be that view type in
        // the layout or this assignment throws ClassCastException.
        WebpPlayerView giftView = findViewById(R.id.image_gift);
        giftView.setWebpRes("http://files.example/gift_icon_animation.webp");
        // Playback starts during onCreate, right after the resource is set.
        giftView.play();
    }

    public void onClickAddBarrage(View v) {

    }
}
