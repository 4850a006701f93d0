/*
 * Receives JSON-encoded calls from Flutter on the dataReport channel and turns the single
 * supported "report" call into a typed reportEvent call. onMethodCall unpacks the argument object
 * into four strings, an optional string map and a real-time flag. It then hands them, with the
 * Flutter result, to the subclass, which must answer that result. Any other method name is
 * answered with notImplemented.
 */
package hms.protocol;

import com.tencent.videocall.flutter.FlutterModule;
import com.tencent.videocall.utils.JsonConverter;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.util.Map;

import org.json.JSONObject;

/** Flutter 打点 Module */
public abstract class DataReportModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String MODULE_NAME = "flutter.DataReportModule";
    public static final String CHANNEL_NAME = "dataReport";
    public static final MethodCodec METHOD_CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "report": {
                // With JSONMethodCodec the arguments arrive as a JSONObject, so the cast requires
                // Flutter to send a map rather than a list or a bare value.
                JSONObject arg = (JSONObject) call.arguments;
                // isNull is true both for a missing key and for an explicit JSON null, so both
                // become "" rather than optString's text "null"; e.g. {"action":"click"} gives
                // uid, domain and module "" and action "click".
                String uid = arg.isNull("uid") ? "" : arg.optString("uid", "");
                String domain = arg.isNull("domain") ? "" : arg.optString("domain", "");
                String module = arg.isNull("module") ? "" : arg.optString("module", "");
                String action = arg.isNull("action") ? "" : arg.optString("action", "");
                // optJSONObject returns null when params is absent or not an object, which leaves
                // params null rather than empty.
                JSONObject paramsObject = arg.optJSONObject("params");
                String paramsJson = paramsObject == null ? null : paramsObject.toString();
                Map<String, String> params = paramsJson == null ? null : JsonConverter.toMap(
                    paramsJson,
                    String.class,
                    String.class);
                boolean isRealTime = arg.optBoolean("isRealTime", false);
                reportEvent(uid, domain, module, action, params, isRealTime, result);
            }
            break;
            default: {
                result.notImplemented();
            }
            break;
        }
    }

    //region abstract method
    /**
     * 事件上报
     * @param uid 用户id，空字符串表示不填写
     * @param domain 大模块，空字符串表示不填写
     * @param module 接入域，空字符串表示不填写
     * @param action 事件，空字符串表示不填写
     * @param params 自定义参数
     * @param isRealTime 是否实时上报
     * @param result 上报结果通过回调通知Flutter
     */
    protected abstract void reportEvent(String uid, String domain, String module, String action, Map<String, String> params, boolean isRealTime, MethodChannel.Result result);
    //endregion
}
