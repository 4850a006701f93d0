/*
 * Older module style in which a method call first answers with a numeric callId, and later
 * progress goes back to Flutter as invokeMethod calls on the same channel carrying that id.
 * MethodCallDelegate creates the module on first use and calls setChannel before forwarding any
 * call, so getChannel is set by the time a subclass calls sendEvent. The callId field holds only
 * the latest id: each setCallIdAndReply replaces it, and sendEvent uses the current value.
 */
package com.tencent.videocall.flutter;

import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以前的带callback的模块
 *
 */
@Deprecated
public abstract class MethodWithCallbackModule extends FlutterModule implements MethodChannel.MethodCallHandler {
    private static final String TAG = "MethodWithCallbackAPIMo";
    private MethodChannel channel;

    protected int callId;

    public void setChannel(MethodChannel channel) {
        this.channel = channel;
    }

    public MethodChannel getChannel() {
        return channel;
    }

    public int getCallId() {
        return this.callId;
    }

    /**
     * 调用方法的时候需要把callId通过result返回给flutter
     *
     * @param result flutter给过来的result
     * @param callId call唯一id;
     */
    public void setCallIdAndReply(MethodChannel.Result result, int callId) {
        this.callId = callId;
        // This uses up the Flutter Result, so later updates for this call can only go through
        // sendEvent.
        result.success(callId);
        MLog.d(TAG, "result callId");
    }

    /**
     * 发送消息给Flutter
     *
     * @param method     flutter原生交互消息方法
     * @param reason     传递的参数，为null时只传递{"handlerId":callId,"isComplete":isComplete}
     * @param isComplete true表示通信结束
     */
    public void sendEvent(String method, String reason, boolean isComplete) {
        // Example: callId 7, isComplete true and reason "ok" send the string
        // {"handlerId":7,"isComplete":1,"args":"ok"} as the call argument. The argument is a JSON
        // string, not a map.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("handlerId", getCallId());
            jsonObject.putOpt("isComplete", isComplete ? 1 : 0);
            if (reason != null) {
                jsonObject.put("args", reason);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This needs setChannel to have run first; on a module not created through
        // MethodCallDelegate, getChannel returns null here.
        getChannel().invokeMethod(method, jsonObject.toString());
    }

    @Override
    public abstract void onMethodCall(MethodCall methodCall, MethodChannel.Result result);

    public static final class MethodCallDelegate implements MethodChannel.MethodCallHandler {

        private Class<? extends MethodWithCallbackModule> delegateClass;
        private ModuleFactory factory;
        private MethodWithCallbackModule delegate;
        private MethodChannel channel;


        MethodCallDelegate(@NonNull Class<MethodWithCallbackModule> moduleClass, @NonNull ModuleFactory factory,
                           @NonNull MethodChannel methodChannel) {
            this.delegateClass = moduleClass;
            this.factory = factory;
            this.channel = methodChannel;
        }


        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            // The delegate is resolved and given the channel once, then reused. If creation fails,
            // the next call tries again and answers notImplemented meanwhile.
            if (delegate == null) {
                delegate = factory.getModule(delegateClass, true);
                if (delegate != null) {
                    delegate.setChannel(channel);
                }
            }
            if (delegate != null) {
                delegate.onMethodCall(methodCall, result);
            } else {
                result.notImplemented();
            }
        }
    }
}
