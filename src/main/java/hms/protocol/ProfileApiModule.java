/*
 * Bridges Flutter's profile channels to native code: method calls and event-stream subscriptions
 * are matched by name and handed to four abstract hooks that subclasses implement. Both channels
 * use the JSON codec, so arguments arrive as org.json values and replies are encoded as JSON.
 */
package hms.protocol;

import com.tencent.melonteam.log.MLog;

import com.tencent.videocall.flutter.FlutterModule;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ProfileApiModule extends FlutterModule
    implements EventChannel.StreamHandler, MethodChannel.MethodCallHandler {

    public static final String CHANNEL_NAME = "flutter.ProfileAPIModule";

    private static final String EVENT_NAME_onUserProfileModified = "onUserProfileModified";
    private static final String METHOD_NAME_getCurrentProfile = "getCurrentProfile";
    private static final String METHOD_NAME_updateProfile = "updateProfile";
    public static final String METHOD_CHANNEL_NAME = "profile";
    public static final String EVENT_CHANNEL_NAME = "profile";
    public static final MethodCodec METHOD_CODEC = JSONMethodCodec.INSTANCE;
    public static final MethodCodec EVENT_CODEC = JSONMethodCodec.INSTANCE;

    // Result = string
    public static final String[] EVENT_NAMES = new String[]{
        EVENT_NAME_onUserProfileModified
    };


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Any method name other than the two constants gets notImplemented, so the Dart side
        // receives a not-implemented reply.
        switch (call.method) {
            case METHOD_NAME_getCurrentProfile: {
                getCurrentProfile(result);
                break;
            }

            case METHOD_NAME_updateProfile: {
                // The cast expects a JSON object; a missing field or profileUserInfo key yields
                // null from the opt calls, which updateProfile receives as is.
                JSONObject updateProfile = (JSONObject) call.arguments;
                MLog.d(CHANNEL_NAME, "args:" + updateProfile.toString());
                JSONArray fields = updateProfile.optJSONArray("field");
                JSONObject map = updateProfile.optJSONObject("profileUserInfo");
                updateProfile(fields, map, result);
                break;
            }

            default: {
                result.notImplemented();
            }
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink eventSink) {
        // The listen argument names the event; a non-string or unknown name is ignored, so no
        // events start.
        if (!(arguments instanceof String)) {
            return;
        }
        String name = (String) arguments;
        switch (name) {
            case EVENT_NAME_onUserProfileModified: {
                startProfileEvents(eventSink);
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onCancel(Object arguments) {
        // Mirrors onListen: only the onUserProfileModified name stops events.
        if (!(arguments instanceof String)) {
            return;
        }
        String name = (String) arguments;
        switch (name) {
            case EVENT_NAME_onUserProfileModified: {
                stopProfileEvents();
                break;
            }

            default: {
                break;
            }
        }
    }


    // 获取Profile
    protected abstract void getCurrentProfile(MethodChannel.Result result);

    /**
     * Implementations answer through result; field and map may be null.
     */
    protected abstract void updateProfile(JSONArray field, JSONObject map, MethodChannel.Result result);

    /**
     * The sink belongs to this stream subscription; stopProfileEvents is its counterpart.
     */
    protected abstract void startProfileEvents(EventChannel.EventSink eventSink);

    protected abstract void stopProfileEvents();
}
