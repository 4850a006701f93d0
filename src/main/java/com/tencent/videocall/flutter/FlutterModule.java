/*
 * Base class for native modules called from Flutter, plus three forwarders that adapt channel
 * callbacks to module instances fetched from ModuleFactory when each message arrives. Method
 * calls, listens and basic messages create the module on demand, while onCancel only looks it up.
 * When no module is available, a method call answers notImplemented, a basic message replies null
 * and a listen is dropped. ModuleFactory runs init, and through it onInit, once after constructing
 * a module.
 */
package com.tencent.videocall.flutter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.FlutterStackController;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;

public abstract class FlutterModule {

    public static final class MethodCallForwarder<T extends FlutterModule & MethodChannel.MethodCallHandler> implements MethodChannel.MethodCallHandler {
        private Class<T> moduleClass;
        private ModuleFactory factory;

        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            // The lookup runs on every call, but the factory caches instances, so repeated calls
            // reach the same module. A module whose creation failed is retried on the next call.
            T module = factory.getModule(moduleClass, true);
            if (module != null) {
                module.onMethodCall(methodCall, result);
            } else {
                result.notImplemented();
            }
        }

        MethodCallForwarder(@NonNull Class<T> moduleClass, @NonNull ModuleFactory factory) {
            this.moduleClass = moduleClass;
            this.factory = factory;
        }
    }

    /**
     * 转发 EventChannel.StreamHandler 的 onListen 和 onCancel 消息
     * @see io.flutter.plugin.common.EventChannel.StreamHandler
     */
    public static final class StreamHandlerForwarder<T extends FlutterModule & EventChannel.StreamHandler> implements EventChannel.StreamHandler {
        private Class<T> moduleClass;
        private ModuleFactory factory;

        @Override
        public void onListen(Object o, EventChannel.EventSink eventSink) {
            T module = factory.getModule(moduleClass, true);
            if (null != module) {
                // Any non-null argument is reduced to its toString form, so map or list arguments
                // reach the module as strings.
                String arg = (null == o) ? null : o.toString();
                module.onListen(arg, eventSink);
            }
        }

        @Override
        public void onCancel(Object o) {
            // Passing false keeps a cancel from creating a module that never received onListen.
            T module = factory.getModule(moduleClass, false);
            if (null != module) {
                String arg = (null == o) ? null : o.toString();
                module.onCancel(arg);
            }
        }

        StreamHandlerForwarder(@NonNull Class<T> moduleClass, @NonNull ModuleFactory factory) {
            this.moduleClass = moduleClass;
            this.factory = factory;
        }
    }

    /**
     * 转发 BasicMessageChannel.MessageHandler 的代理
     * @see io.flutter.plugin.common.BasicMessageChannel.MessageHandler
     */
    public static final class BasicMessageForwarder<T extends FlutterModule & BasicMessageChannel.MessageHandler> implements BasicMessageChannel.MessageHandler {

        private Class<T> moduleClass;
        private ModuleFactory factory;

        @Override
        public void onMessage(Object o, BasicMessageChannel.Reply reply) {
            // The cast assumes BinaryCodec, which is the codec registerBasicChannel sets.
            dispatchMessage((ByteBuffer) o, reply);
        }

        BasicMessageForwarder(@NonNull Class<T> moduleClass, @NonNull ModuleFactory factory) {
            this.moduleClass = moduleClass;
            this.factory = factory;
        }

        public void dispatchMessage(ByteBuffer message, BasicMessageChannel.Reply<ByteBuffer> reply) {
            T module = factory.getModule(moduleClass,true);
            if (module != null){
                module.onMessage(message, reply);
            } else {
                reply.reply(null);
            }
        }
    }

    // 由 ModuleFactory 在创建模块后调用
    final void init() {
        // Being final, this cannot be overridden, so subclasses put their setup in onInit.
        onInit();
    }

    protected Activity getActivity() {
        return FlutterStackController.getInstance().getActivity();
    }

    protected void onInit() {

    }

    protected void onDestroy() {

    }
}
