/*
 * Connects HmsCore's network needs to the app's communication module. Outgoing commands are sent
 * as packages named "hms." plus the command name, and their responses or errors are wrapped into
 * HMSResult for the core's callback. Incoming pushes are decoded and kept only when their app id
 * matches the one given at construction. A matching push is either Base64 data handed to the core
 * or an offline push passed to the listener. Connectivity changes reach the core through
 * notifyNetworkChange: a broadcast receiver below API 21 and a NetworkCallback from API 21 on.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.melonteam.framework.chat.IOfflinePushListener;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;

import java.nio.charset.Charset;

import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSException;
import hms.protocol.HMSResult;
import hms.protocol.HmsCommand;
import hms.protocol.HmsNetworkDelegate;
import hms.protocol.HmsPushToken;
import hms.protocol.PushPayload;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class IMNetworkTransfer extends HmsNetworkDelegate implements IRAPackagePushReceiver {
    private static final String TAG = "ra.im.IMNetworkTransfer";
    private IOfflinePushListener mOfflinePushListener;
    private String mWnsAppid;

    /**
     * Monitoring is registered on the application context from Global before the module lookup, so
     * a missing module throws only after that registration has happened.
     */
    public IMNetworkTransfer(String wnsAppid, IOfflinePushListener pushListener) {
        mOfflinePushListener = pushListener;
        mWnsAppid = wnsAppid;
        if (Build.VERSION.SDK_INT < 21) {
            Context context = Global.getContext();
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A null active network is reported as disconnected.
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                    boolean connected = false;
                    if (networkInfo != null) {
                        connected = networkInfo.isConnected();
                    }
                    notifyNetworkChange(connected);
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            registerNetworkState(Global.getContext());
        }

        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationModule == null) {
            throw new IllegalStateException("communicationService not found, check log");
        }
        communicationModule.getNetworkLogic().setPackagePushReceiver(this);
    }

    @TargetApi(21)
    private void registerNetworkState(Context context) {
        android.net.ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // The request is built with no extra settings, and every available or lost network it
        // matches reports through NetworkStateCallback.
        connectivityManager.registerNetworkCallback(builder.build(), new NetworkStateCallback());
    }

    @TargetApi(21)
    public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            notifyNetworkChange(true);
        }

        @Override
        public void onUnavailable() {
            notifyNetworkChange(false);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network does not mean being offline, so this re-checks the active
            // network. For example, dropping Wi-Fi while mobile data is up still reports true.
            ConnectivityManager manager = (ConnectivityManager) Global.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            notifyNetworkChange(networkInfo != null && networkInfo.isConnected());
        }
    }

    @Override
    public void onPushReceived(long id, byte[] data) {
        //解析payload
        PushPayload payload = new PushPayload();
        // The encoding is set before decode so that string values such as the app id are read as
        // UTF-8.
        payload.setEncoding("utf-8");
        payload.decode(data);

        // Pushes for another app id are ignored. TextUtils.equals treats two nulls as equal, and
        // the cast throws if the appid value is not a String.
        if (TextUtils.equals((String) payload.get("hms.push.appid"), mWnsAppid)) {
            MLog.d(TAG, "onPushReceived , data = " + new String(data, Charset.defaultCharset()));
            String base64Data = (String) payload.get("hms.push.data");
            // Non-empty data is Base64-decoded and fed to the core; Base64.decode throws
            // IllegalArgumentException on malformed input. An absent or empty data field marks an
            // offline push, which is dropped if no listener was given.
            if (!TextUtils.isEmpty(base64Data)) {
                byte[] byteData = Base64.decode(base64Data, Base64.DEFAULT);
                notifyPushData(byteData);
                MLog.i(TAG, "handle hms push " + new String(data, Charset.defaultCharset()));
            } else if (mOfflinePushListener != null) {
                mOfflinePushListener.onOfflinePushReceived(payload);
                MLog.d(TAG, "rec and handle hms offline push");
            }
        }
    }

    @Override
    public void registerPushToken(@NotNull HmsPushToken pushToken, @NotNull HMSDisposableCallback<HMSResult<Unit>> callback) {
    }

    /**
     * The communication module is looked up again on each request, and the long timeout is
     * narrowed to int for sendPackage.
     */
    @Override
    public void sendRequest(@NotNull HmsCommand command, @NotNull byte[] requestData, long timeout,
                            @NotNull final HMSDisposableCallback<HMSResult<byte[]>> hmsDisposableCallback) {
        ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic().sendPackage(makeCommand(command), requestData, (int) timeout, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String cmd, byte[] respData) {
                HMSResult.Success<byte[]> result = new HMSResult.Success<>(respData);
                hmsDisposableCallback.onResult(result);
            }

            @Override
            public void onError(long requestId, String cmd, RANetworkError error) {
                // The error code is narrowed to int, and String.valueOf turns a null message into
                // the text "null".
                HMSResult.Failure<byte[]> result = new HMSResult.Failure<>(new HMSException((int) error.mErrorCode, String.valueOf(error.mErrorMsg), null, false));
                hmsDisposableCallback.onResult(result);
            }
        });
    }

    private String makeCommand(@NotNull HmsCommand command) {
        // A command whose name() is X is sent as "hms.X".
        return "hms." + command.name();
    }
}
