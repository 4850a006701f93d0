/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor. No Dart code
 * runs here: the executor carries channel messages in-process between the platform side (this
 * messenger, where the app's handlers sit) and the Dart side (dart(), which a host or a test
 * drives as the Dart code would). A message to a side with no handler for its channel is
 * answered with null, as the engine does.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final Side dartSide = new Side(dartHandlers, platformHandlers);
    private final Side platformSide = new Side(platformHandlers, dartHandlers);

    /** The Dart side's messenger: what it sends reaches the platform's handlers. */
    public BinaryMessenger dart() {
        return dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        platformSide.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        platformSide.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platformSide.setMessageHandler(channel, handler);
    }

    private static final class Side implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> own;
        private final Map<String, BinaryMessageHandler> other;

        Side(Map<String, BinaryMessageHandler> own, Map<String, BinaryMessageHandler> other) {
            this.own = own;
            this.other = other;
        }

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler;
            synchronized (other) {
                handler = other.get(channel);
            }
            BinaryReply reply = callback != null ? callback : answer -> { };
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            synchronized (own) {
                if (handler == null) {
                    own.remove(channel);
                } else {
                    own.put(channel, handler);
                }
            }
        }
    }
}
