/*
 * Registers a push receiver for one app id and dispatches decoded pushes to the QavVideoChannel
 * singleton. Each push is parsed as a UTF-8 PushPayload whose busibuff field holds a
 * Base64-encoded QQToBeautyPushBody; that body's cmd picks the handler and its body bytes are
 * passed on. SharpS2C goes to receiveSharpMessage and SharpC2SAck goes to receiveSharpAck; any
 * other command is only logged.
 */
package com.tencent.videocall.rtc.qav;

import android.util.Base64;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.base.push.WnsPushCenter;

import java.io.IOException;

import hms.protocol.PushPayload;
import hms.protocol.QQToBeautyPushBody;
import hms.protocol.SharpCommand;

public class QavPushRegistrar {
    private static final String PUSH_APP_ID = "1000592005";
    
    public static void register() {
        WnsPushCenter.getInstance().registerPushReceiver(PUSH_APP_ID, new IRAPackagePushReceiver() {
            @Override
            public void onPushReceived(long cmd, byte[] bytes) {
                PushPayload payload = new PushPayload();
                payload.setEncoding("utf-8");
                payload.decode(bytes);
                // The value is cast to String before the try block, so a failure here is not
                // caught by the IOException handler below.
                String busiBuff = (String) payload.get("busibuff");
                try {
                    QQToBeautyPushBody respBody = QQToBeautyPushBody.ADAPTER
                            .decode(Base64.decode(busiBuff, Base64.DEFAULT));
                    byte[] wupBuffer = respBody.body.toByteArray();
                    MLog.d(QavVideoChannel.TAG, "onPushReceived cmd=" + respBody.cmd + " wupBufferSize=" + wupBuffer.length + " wupBuffer=" + wupBuffer);
                    if (respBody.cmd == SharpCommand.SharpS2C) {
                        MLog.d(QavVideoChannel.TAG, "onPushReceived SharpS2C");
                        QavVideoChannel.getInstance().receiveSharpMessage(wupBuffer);
                    } else if (respBody.cmd == SharpCommand.SharpC2SAck) {
                        MLog.d(QavVideoChannel.TAG, "onPushReceived SharpC2SAck");
                        QavVideoChannel.getInstance().receiveSharpAck(wupBuffer);
                    } else {
                        MLog.d(QavVideoChannel.TAG, "onPushReceived cmd=" + respBody.cmd);
                    }
                } catch (IOException e) {
                    MLog.printErrStackTrace(QavVideoChannel.TAG, "QavPushHandler", e);
                }
            }
        });
    }
}
