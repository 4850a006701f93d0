/*
 * Android GL view that hosts a single GlVideoView as its content pane, tagged with the channel's
 * self id. QavCallPresenter reaches that inner view through getGLVideoView to bind a remote
 * stream, and setUserId binds a user on it with the value 1.
 */
package com.tencent.videocall.rtc.qav;

import android.content.Context;
import android.util.AttributeSet;

import hms.protocol.GLRootView;
import hms.protocol.GlVideoView;
import hms.protocol.VideoView2;

public class QavVideoView extends GLRootView implements VideoView2 {
    private GlVideoView glVideoView;

    public QavVideoView(Context context) {
        this(context, null);
    }

    public QavVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        glVideoView = new GlVideoView(context);
        glVideoView.setSelfId(String.valueOf(QavVideoChannel.getInstance().getSelfId()));
        setContentPane(glVideoView);
    }

    public GlVideoView getGLVideoView() {
        return glVideoView;
    }

    @Override
    public void setUserId(String userId) {
        glVideoView.bindUser(userId, 1);
    }

    @Override
    public String getUserId() {
        return glVideoView.getUserId();
    }

    @Override
    public void showVideoDebugLog(int isShow) {

    }
}
