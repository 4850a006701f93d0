/*
 * Stand-in for the Flutter engine's io.flutter.plugin.common.JSONMethodCodec: method calls and
 * envelopes as UTF-8 JSON text. A call is {"method": name, "args": value}; a success envelope is
 * [result], an error envelope [code, message, details]. Arguments decode to org.json values
 * (JSONObject, JSONArray, String, Number, Boolean), JSON null to null.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JSONMethodCodec implements MethodCodec {

    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private JSONMethodCodec() {
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", methodCall.method);
            map.put("args", wrap(methodCall.arguments));
            return encode(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            Object json = decode(message);
            if (json instanceof JSONObject) {
                JSONObject map = (JSONObject) json;
                return new MethodCall(map.getString("method"), unwrap(map.opt("args")));
            }
            throw new IllegalArgumentException("Invalid method call: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(wrap(errorMessage)).put(wrap(errorDetails)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            Object json = decode(envelope);
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                if (array.length() == 1) {
                    return unwrap(array.opt(0));
                }
                // The engine's codec also requires the message to be null or a String and rejects
                // other envelopes with IllegalArgumentException; here a non-string message fails
                // the cast with ClassCastException.
                if (array.length() == 3 && array.get(0) instanceof String) {
                    throw new FlutterException(array.getString(0), (String) unwrap(array.opt(1)),
                            unwrap(array.opt(2)));
                }
            }
            throw new IllegalArgumentException("Invalid envelope: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    private static Object wrap(Object value) {
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? JSONObject.NULL : wrapped;
    }

    private static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    private static Object decode(ByteBuffer message) throws JSONException {
        if (message == null) {
            return null;
        }
        // Unlike the engine, which does not rewind, this stub reads from position 0, so a buffer
        // fresh from encode, whose position sits at its end, still decodes in full.
        message.rewind();
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
    }
}
