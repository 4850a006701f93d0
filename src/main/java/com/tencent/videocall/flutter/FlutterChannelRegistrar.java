/*
 * Wires the platform channels used by the Flutter side to native module classes. registerAll
 * creates one ChannelRegistrar over the messenger and factory, then registers each module class
 * under a channel name built from CHANNEL_PREFIX, a kind segment ("method.", "event." or "basic.")
 * and a name. Each handler is a forwarder that fetches the module from ModuleFactory when a call
 * arrives, so modules are created only when Flutter first uses them. Because the factory caches
 * one instance per class, channels registered with the same class share a module.
 */
package com.tencent.videocall.flutter;

import android.support.annotation.NonNull;

import com.tencent.videocall.flutter.module.BuglyExceptionHandler;
import com.tencent.videocall.flutter.module.ConsoleLogHandler;
import com.tencent.videocall.flutter.module.NetworkApiHandler;
import com.tencent.videocall.flutter.module.NetworkChannelHandler;
import com.tencent.videocall.flutter.module.ToastHandlerImpl;
import com.tencent.videocall.flutter.module.UtilChannelHandler;
import com.tencent.videocall.flutter.module.UtilHandlerImpl;

import hms.protocol.DataReportModuleImpl;
import hms.protocol.ProfileApiModule;
import hms.protocol.ProfileApiModuleImpl;
import hms.protocol.StrangerMatchApiModule;
import hms.protocol.StrangerMatchApiModule2;
import hms.protocol.WalletApiModule;
import hms.protocol.WalletApiModule2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryCodec;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

/**
 * <p>
 * Auto register the Channel and Module.
 *
 * <p>
 * Channel有两种方式，其中MethodChannel一个Method对应一个callback，而EventChannel则是一个对应多个callback，
 * 参考 {@link #registerMethodChannel}、{@link #registerEventChannels}.
 */
public final class FlutterChannelRegistrar {
    /**
     * Example full names: "com.tencent.videocall/method.log" and
     * "com.tencent.videocall/event.profile.<event name>".
     */
    public static final String CHANNEL_PREFIX = "com.tencent.videocall/";

    public static void registerAll(@NonNull ModuleFactory moduleFactory, @NonNull BinaryMessenger messenger) {
        // Each call builds new channels. Flutter keeps one handler per channel name, so
        // registering again on the same messenger replaces the earlier handlers.
        ChannelRegistrar registrar = new ChannelRegistrar(moduleFactory, messenger);
        registrar.registerMethodChannel("log", ConsoleLogHandler.METHOD_CODEC,  ConsoleLogHandler.class);
        registrar.registerMethodChannel("dataReport", DataReportModuleImpl.METHOD_CODEC, DataReportModuleImpl.class);
        registrar.registerMethodChannel("exception", BuglyExceptionHandler.METHOD_CODEC,  BuglyExceptionHandler.class);
        registrar.registerMethodChannel("toast", ToastHandlerImpl.METHOD_CODEC, ToastHandlerImpl.class);


        // The codec comes from StrangerMatchApiModule, but the handler class is
        // StrangerMatchApiModule2. The event channels below use the same class, so method calls
        // and event listens reach one cached instance.
        registrar.registerMethodChannel("strangerMatch", StrangerMatchApiModule.METHOD_CODEC,
                StrangerMatchApiModule2.class);
        registrar.registerMethodChannel("util", UtilChannelHandler.STANDARD_CODEC, UtilHandlerImpl.class);
        registrar.registerEventChannels("strangerMatch", StrangerMatchApiModule.EVENT_CODEC,
                StrangerMatchApiModule.EVENT_NAMES, StrangerMatchApiModule2.class);
        registrar.registerMethodChannel("network", NetworkChannelHandler.STANDARD_CODEC, NetworkApiHandler.class);

        registrar.registerMethodChannel("profile", ProfileApiModule.METHOD_CODEC,
                ProfileApiModuleImpl.class);
        registrar.registerEventChannels("profile", ProfileApiModule.EVENT_CODEC,
                ProfileApiModule.EVENT_NAMES, ProfileApiModuleImpl.class);

        // The name keeps its capital letter, so the Dart side must use
        // "com.tencent.videocall/method.Wallet" exactly.
        registrar.registerMethodChannel("Wallet", WalletApiModule.METHOD_CODEC,
                WalletApiModule2.class);
    }

    private static class ChannelRegistrar {
        ModuleFactory moduleFactory;
        BinaryMessenger messenger;

        ChannelRegistrar(ModuleFactory moduleFactory, BinaryMessenger messenger) {
            this.moduleFactory = moduleFactory;
            this.messenger = messenger;
        }

        /**
         * 注册 MethodChannel， 一个 Method 对应一个回调
         * @param channelName FlutterChannelRegistrar.CHANNEL_PREFIX + method.channelName
         * @param module 实现 MethodCallHandler 的类, 或者继承自 MethodWithCallbackModule
         */
        <M extends FlutterModule & MethodChannel.MethodCallHandler>
        void registerMethodChannel(String channelName, MethodCodec methodCodec, @NonNull Class<M> module) {
            final MethodChannel harmonyChannel = new MethodChannel(messenger, CHANNEL_PREFIX + "method." + channelName,
                    methodCodec);
            // 此处需要根据是否继承自 MethodWithCallbackModule 来判断
            if (MethodWithCallbackModule.class.isAssignableFrom(module)) {
                harmonyChannel.setMethodCallHandler(new MethodWithCallbackModule.MethodCallDelegate
                        (((Class<MethodWithCallbackModule>) module), moduleFactory, harmonyChannel));
            } else {
                harmonyChannel.setMethodCallHandler(new FlutterModule.MethodCallForwarder<>(module, moduleFactory));
            }
        }

        /**
         * 注册 EventChannel，一个 Module 对应多个 EventChannel
         * @param channelName FlutterChannelRegistrar.CHANNEL_PREFIX + event.channelName
         * @param methodCodec EventChannel的编解码器
         * @param eventNames 注册的所有支持的Event
         * @param module 实现 EventChannel.StreamHandler 的类
         */
        <E extends FlutterModule & EventChannel.StreamHandler>
        void registerEventChannels(String channelName, MethodCodec methodCodec, String[] eventNames,
                                   @NonNull Class<E> module) {
            // Each event name gets its own channel and forwarder, but all of them resolve to the
            // same cached module. An empty eventNames array registers nothing.
            for (String name : eventNames) {
                EventChannel eventChannel =  new EventChannel(messenger, CHANNEL_PREFIX + "event." + channelName + "." + name,
                        methodCodec);
                eventChannel.setStreamHandler(new FlutterModule.StreamHandlerForwarder<>(module, moduleFactory));
            }
        }


        <B extends FlutterModule & BasicMessageChannel.MessageHandler>
        void registerBasicChannel(String channelName, @NonNull Class<B> module) {
             // BinaryCodec delivers ByteBuffer messages, which matches the cast in
             // BasicMessageForwarder.onMessage.
             new BasicMessageChannel<>(messenger, CHANNEL_PREFIX + "basic." + channelName,
                     BinaryCodec.INSTANCE).setMessageHandler(new FlutterModule.BasicMessageForwarder<>(module, moduleFactory));
        }
    }
}
