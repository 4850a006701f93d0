/*
 * Singleton QAV channel that carries the SDK's signalling over the app's network module.
 * requestTerminalIp asks a backend service for the device's address and hands it to the base class
 * through setTerminalAddress. Outgoing Sharp messages and Sharp acks lose a 4-byte prefix, are
 * wrapped in a BeautyVideoPushReq tagged SharpC2S or SharpS2CAck, and are sent to one service with
 * a 5000 ms timeout. SharpS2C and SharpC2SAck arrive instead by push through QavPushRegistrar.
 * Send results are only logged.
 */
package com.tencent.videocall.rtc.qav;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.io.IOException;

import okio.ByteString;

import hms.protocol.BeautyVideoPushReq;
import hms.protocol.QavChannelBase;
import hms.protocol.SharpCommand;
import hms.protocol.TerminalIpRequest;
import hms.protocol.TerminalIpResponse;

public class QavVideoChannel extends QavChannelBase {
    public static final String TAG = "QavVideoChannelImpl";
    private static final String BEAUTY_TO_QQ_SERVICE = "BeautyVideoService.BeautyToQQVideo";
    private static final String TERMINAL_IP_SERVICE = "BeautyVideoService.GetTerminalIp";
    private static QavVideoChannel instance;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static QavVideoChannel getInstance() {
        if (instance == null) {
            synchronized (QavVideoChannel.class) {
                if (instance == null) {
                    instance = new QavVideoChannel();
                }
            }
        }
        return instance;
    }

    private long channelHandle = -1;

    @Override
    protected long getSelfId() {
        return Long.valueOf("55363272");
    }

    @Override
    protected void requestTerminalIp() {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
        // The request is built with no fields set.
        TerminalIpRequest req = new TerminalIpRequest.TerminalIpRequestBuilder()
                .build();
        // Sent with a 5000 ms timeout; on failure the error is only logged and no address is set.
        networkLogic.sendPackage(TERMINAL_IP_SERVICE, TerminalIpRequest.adapter.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                try {
                    TerminalIpResponse resp = TerminalIpResponse.adapter.decode(bytes);
                    // An ipType of 1 uses the ipv4 field; any other value decodes the ipv6 bytes
                    // as UTF-8 text. The port is passed as received.
                    QavVideoChannel.this.setTerminalAddress(resp.ipType == 1 ? resp.ipv4 : resp.ipv6.utf8()
                            , resp.port);
                } catch (IOException e) {
                    // A response that fails to parse is logged, and setTerminalAddress is not
                    // called.
                    MLog.d(TAG, "GetTerminalIpReq exception: " + e.toString());
                }
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.e(TAG, "GetTerminalIpReq errorCode = " + raNetworkError.getErrorCode() + ", errorMsg =" + raNetworkError.getErrorMsg());
            }
        });
    }

    @Override
    protected void sendSharpVideoMsgInternal(byte[] payload) {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
        // Drops the first 4 bytes of payload and sends the rest as the body; for example, a
        // 20-byte payload yields a 16-byte body starting at offset 4. A payload shorter than 4
        // bytes makes ByteString.of throw.
        BeautyVideoPushReq sharpVideoMessage = new BeautyVideoPushReq.Builder()
                .setCmd(SharpCommand.SharpC2S)
                .setBody(ByteString.of(payload, 4, payload.length - 4))
                .buildMessage();
        networkLogic.sendPackage(BEAUTY_TO_QQ_SERVICE, BeautyVideoPushReq.ADAPTER.encode(sharpVideoMessage), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                MLog.d(TAG, "sendSharpVideoMsgInternal onSuccess");
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.e(TAG, "sendSharpVideoMsgInternal errorCode = " + raNetworkError.getErrorCode() + ", errorMsg =" + raNetworkError.getErrorMsg());
            }
        });
    }

    @Override
    protected void sendSharpVideoAckInternal(byte[] payload) {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
        // Same framing as sendSharpVideoMsgInternal, but tagged SharpS2CAck instead of SharpC2S.
        BeautyVideoPushReq sharpVideoMessage = new BeautyVideoPushReq.Builder()
                .setCmd(SharpCommand.SharpS2CAck)
                .setBody(ByteString.of(payload, 4, payload.length - 4))
                .buildMessage();
        networkLogic.sendPackage(BEAUTY_TO_QQ_SERVICE, BeautyVideoPushReq.ADAPTER.encode(sharpVideoMessage), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                MLog.d(TAG, "sendSharpVideoAckInternal onSuccess");
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.e(TAG, "sendSharpVideoAckInternal errorCode = " + raNetworkError.getErrorCode() + ", errorMsg =" + raNetworkError.getErrorMsg());
            }
        });
    }

    @Override
    protected void sendGroupVideoAckInternal(byte[] payload) {

    }

    @Override
    protected void sendGatewayMsgInternal(byte[] payload) {

    }

    @Override
    protected void sendGroupVideoMsgInternal(byte[] payload) {

    }

    @Override
    protected void onChannelData(long avsdkChannel, byte[] payload) {

    }
}
