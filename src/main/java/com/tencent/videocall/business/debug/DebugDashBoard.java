/*
 * Dashboard view that never shows itself and forwards what it receives instead. Status text goes
 * to DebugSettings, and log text is posted through EventBus as a LogEvent.
 */
package com.tencent.videocall.business.debug;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXDashBoard;

import org.greenrobot.eventbus.EventBus;

public class DebugDashBoard extends TXDashBoard {

    public DebugDashBoard(Context context) {
        super(context);
    }

    public DebugDashBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // always stays hidden
    @Override
    public void setVisibility(int visibility) {

        super.setVisibility(GONE);
    }

    @Override
    public void a(String info) {
        DebugSettings.setDashboardStatus(info);
    }

    @Override
    public void a(CharSequence log) {
        // toString() is called on log, so a null argument throws here.
        EventBus.a().d(new DebugSettings.LogEvent(log.toString()));
    }
}
