/*
 * Bridges the Flutter stranger-match screen to native code through a JSON method channel and a
 * JSON event channel that share one name. onMethodCall maps each method name to an abstract
 * request handler, reading typed arguments with defaults where the call carries any, and passes on
 * the Flutter result for the subclass to answer. onListen and onCancel take the event name as
 * their argument and route it to matching listen and cancel hooks, so a pair of subclass methods
 * sets up and tears down each stream.
 */
package hms.protocol;

import com.tencent.videocall.flutter.FlutterModule;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StrangerMatchApiModule extends FlutterModule
        implements EventChannel.StreamHandler, MethodChannel.MethodCallHandler {

    public static final String MODULE_NAME = "flutter.StrangerMatchAPIModule";

    public static final String METHOD_CHANNEL_NAME = "strangerMatch";
    /**
     * JSONMethodCodec decodes call arguments into org.json types, which is why the handlers below
     * cast them to JSONObject.
     */
    public static final MethodCodec METHOD_CODEC = JSONMethodCodec.INSTANCE;

    public static final String EVENT_CHANNEL_NAME = "strangerMatch";
    public static final MethodCodec EVENT_CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getStrangerMatchList": {
                // For {"filterCondition":2} the handler gets filter 2 and shouldRefresh false, and
                // for {} it gets 0 and false. A null argument would make optInt throw, so Flutter
                // must always pass a map here.
                JSONObject arguments = (JSONObject) call.arguments;
                getStrangerMatchList(arguments.optInt("filterCondition", 0),
                        arguments.optBoolean("isRefresh", false), result);
                break;
            }
            case "exitStrangerMatchList": {
                JSONObject arguments = (JSONObject) call.arguments;
                // A call without isClearLocation passes false to the handler.
                exitStrangerMatchList(arguments.optBoolean("isClearLocation", false), result);
                break;
            }
            case "showClearLocationDialog": {
                JSONObject arguments = (JSONObject) call.arguments;
                // A missing scene becomes 0, which the handler receives as mLocationClearScene.
                showClearLocationDialog(arguments.optInt("scene", 0), result);
                break;
            }
            case "batchUpdateProfileInfoList": {
                JSONObject arguments = (JSONObject) call.arguments;
                // optJSONArray yields null when uidList is absent or not an array, and that null
                // goes straight to the handler.
                batchUpdateProfileInfoList(arguments.optJSONArray("uidList"), result);
                break;
            }
            case "showLiveProfile": {
                JSONObject arguments = (JSONObject) call.arguments;
                // A missing or JSON-null uid becomes "" rather than the text "null" that optString
                // gives for JSONObject.NULL.
                String uid = arguments.isNull("uid") ? "" : arguments.optString("uid", "");
                showLiveProfile(uid, result);
                break;
            }
            // This call and the other argument-free ones never read call.arguments, so Flutter may
            // send null for them.
            case "checkRecommendUser": {
                checkRecommendUser(result);
                break;
            }
            case "showLogin": {
                showLogin(result);
                break;
            }
            case "showSettingMenu": {
                showSettingMenu(result);
                break;
            }
            case "refreshMasqueradeMemberCount": {
                refreshMasqueradeMemberCount(result);
                break;
            }
            case "refreshMasqueradeConfig": {
                refreshMasqueradeConfig(result);
                break;
            }
            case "showCompleteProfileAlert": {
                JSONObject arguments = (JSONObject) call.arguments;
                // isCreate defaults to false when absent.
                showCompleteProfileAlert(arguments.optBoolean("isCreate", false), result);
                break;
            }
            case "showOptionActionSheet": {
                showOptionActionSheet(result);
                break;
            }
            default: {
                // Unknown method names are answered with notImplemented, while every named handler
                // must complete its own result.
                result.notImplemented();
            }
            break;
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // The event name arrives as the listen argument; a non-string argument subscribes nothing,
        // and the sink is never handed on.
        if (!(arguments instanceof String)) {
            return;
        }
        // Each case hands the sink to one listen hook; e.g. a stream opened with "onSwitchTab"
        // reaches listenSwitchTab. An unknown name has no case, so that stream stays silent and no
        // error is sent.
        switch ((String) arguments) {
            case "onSelfProfileInfoChangeEvent": {
                listenSelfProfileInfoChange(events);
                break;
            }
            case "onHostRemainCountEvent": {
                listenHostRemainCount(events);
                break;
            }
            case "onNewMessage": {
                listenNewMessage(events);
                break;
            }
            case "onUserOnlineEvent": {
                listenUserOnline(events);
                break;
            }
            case "onRecommendUserOnlinePush": {
                listenRecommendUserOnline(events);
                break;
            }
            case "onAccountStateChange": {
                listenAccountStateChange(events);
                break;
            }
            case "onReactivatedLocation": {
                listenReactivatedLocation(events);
                break;
            }
            case "onSwitchTab": {
                listenSwitchTab(events);
                break;
            }
            case "onUpdateMasqueradeMemberCount": {
                listenMasqueradeMemberCount(events);
                break;
            }
            case "onUpdateMasqueradeConfig": {
                listenMasqueradeConfig(events);
                break;
            }
            case "onUpdateLiveProfileInfo": {
                listenLiveProfileInfo(events);
                break;
            }
            case "onSelfHidingStatusChangeEvent": {
                listenSelfHidingStatus(events);
                break;
            }
        }
    }

    @Override
    public void onCancel(Object arguments) {
        // A non-string cancel argument tears nothing down.
        if (!(arguments instanceof String)) {
            return;
        }
        // The names match onListen case for case, so each cancel hook is reached for the same name
        // that reached its listen hook.
        switch ((String) arguments) {
            case "onSelfProfileInfoChangeEvent": {
                cancelSelfProfileInfoChange();
                break;
            }
            case "onHostRemainCountEvent": {
                cancelHostRemainCount();
                break;
            }
            case "onNewMessage": {
                cancelNewMessage();
                break;
            }
            case "onUserOnlineEvent": {
                cancelUserOnline();
                break;
            }
            case "onRecommendUserOnlinePush": {
                cancelRecommendUserOnline();
                break;
            }
            case "onAccountStateChange": {
                cancelAccountStateChange();
                break;
            }
            case "onReactivatedLocation": {
                cancelReactivatedLocation();
                break;
            }
            case "onSwitchTab": {
                cancelSwitchTab();
                break;
            }
            case "onUpdateMasqueradeMemberCount": {
                cancelMasqueradeMemberCount();
                break;
            }
            case "onUpdateMasqueradeConfig": {
                cancelMasqueradeConfig();
                break;
            }
            case "onUpdateLiveProfileInfo": {
                cancelLiveProfileInfo();
                break;
            }
            case "onSelfHidingStatusChangeEvent": {
                cancelSelfHidingStatus();
                break;
            }
        }
    }

    /**
     * The twelve names equal the case labels of onListen and onCancel in the same order; adding a
     * stream means updating all three.
     */
    public static final String[] EVENT_NAMES = {
            "onSelfProfileInfoChangeEvent",
            "onHostRemainCountEvent",
            "onNewMessage",
            "onUserOnlineEvent",
            "onRecommendUserOnlinePush",
            "onAccountStateChange",
            "onReactivatedLocation",
            "onSwitchTab",
            "onUpdateMasqueradeMemberCount",
            "onUpdateMasqueradeConfig",
            "onUpdateLiveProfileInfo",
            "onSelfHidingStatusChangeEvent"
    };

    //region abstract method

    /**
     * 获取匹配列表
     * @param filterCondition 筛选条件
     * @param shouldRefresh 是否刷新列表
     * @param result 获取列表回调
     */
    protected abstract void getStrangerMatchList(int filterCondition, boolean shouldRefresh, MethodChannel.Result result);

    /**
     * 退出匹配列表
     * @param isClearLocation 是否清除位置
     * @param result 结果回调
     */
    protected abstract void exitStrangerMatchList(boolean isClearLocation, MethodChannel.Result result);

    /**
     * 清除位置弹窗
     * @param mLocationClearScene 场景
     * @param result 结果回调
     */
    protected abstract void showClearLocationDialog(int mLocationClearScene, MethodChannel.Result result);

    /**
     * 监听自己资料信息变更
     * @param eventSink 事件回调
     */
    protected abstract void listenSelfProfileInfoChange(EventChannel.EventSink eventSink);

    /**
     * 监听主播剩余数变更
     * @param eventSink 事件回调
     */
    protected abstract void listenHostRemainCount(EventChannel.EventSink eventSink);

    /**
     * 监听聊天新消息
     * @param eventSink 事件回调
     */
    protected abstract void listenNewMessage(EventChannel.EventSink eventSink);

    /**
     * 监听用户上线事件
     * @param eventSink 事件回调
     */
    protected abstract void listenUserOnline(EventChannel.EventSink eventSink);

    /**
     * 监听推荐用户上线推送
     * @param eventSink 事件回调
     */
    protected abstract void listenRecommendUserOnline(EventChannel.EventSink eventSink);

    /**
     * 监听账号状态变更
     * @param eventSink 事件回调
     */
    protected abstract void listenAccountStateChange(EventChannel.EventSink eventSink);

    /**
     * 检查推荐用户
     * @param result 结果回调
     */
    protected abstract void checkRecommendUser(MethodChannel.Result result);

    /**
     * 批量更新资料信息
     * @param uidList uid 列表
     * @param result 结果回调
     */
    protected abstract void batchUpdateProfileInfoList(JSONArray uidList, MethodChannel.Result result);

    /**
     * 监听重新激活过位置
     * @param eventSink 事件回调
     */
    protected abstract void listenReactivatedLocation(EventChannel.EventSink eventSink);

    /**
     * 监听切换 Tab
     * @param eventSink 事件回调
     */
    protected abstract void listenSwitchTab(EventChannel.EventSink eventSink);

    /**
     * 查看详情页
     * @param uid 对方uid
     * @param navigatorResult 结果回调
     */
    protected abstract void showLiveProfile(String uid, MethodChannel.Result navigatorResult);

    /**
     * 登录
     * @param result 结果回调
     */
    protected abstract void showLogin(MethodChannel.Result result);

    /**
     * 资料完成弹框
     * @param isCreate 是否创建资料
     * @param result 结果回调
     */
    protected abstract void showCompleteProfileAlert(boolean isCreate, MethodChannel.Result result);

    /**
     * 显示操作菜单
     * @param result 结果回调
     */
    protected abstract void showOptionActionSheet(MethodChannel.Result result);

    /**
     * 显示设置菜单
     * @param result 结果回调
     */
    protected abstract void showSettingMenu(MethodChannel.Result result);

    /**
     * 监听匹配会员入口参数更新
     * @param eventSink 事件回调
     */
    protected abstract void listenMasqueradeMemberCount(EventChannel.EventSink eventSink);

    /**
     * 刷新匹配会员入口参数
     * @param navigatorResult 结果回调
     */
    protected abstract void refreshMasqueradeMemberCount(MethodChannel.Result navigatorResult);

    /**
     * 监听匹配会员配置参数更新
     * @param eventSink 事件回调
     */
    protected abstract void listenMasqueradeConfig(EventChannel.EventSink eventSink);

    /**
     * 刷新匹配会员配置参数
     * @param navigatorResult 结果回调
     */
    protected abstract void refreshMasqueradeConfig(MethodChannel.Result navigatorResult);

    /**
     * 监听 liveProfileInfo 变更
     * @param eventSink 事件回调
     */
    protected abstract void listenLiveProfileInfo(EventChannel.EventSink eventSink);

    /**
     * 监听 selfHiding 变更
     * @param eventSink 事件回调
     */
    protected abstract void listenSelfHidingStatus(EventChannel.EventSink eventSink);

    /**
     * These hooks take no sink; each pairs with the listen hook of the same event and is reached
     * from onCancel when Flutter cancels that stream.
     */
    protected abstract void cancelSelfProfileInfoChange();
    protected abstract void cancelHostRemainCount();
    protected abstract void cancelNewMessage();
    protected abstract void cancelUserOnline();
    protected abstract void cancelRecommendUserOnline();
    protected abstract void cancelAccountStateChange();
    protected abstract void cancelReactivatedLocation();
    protected abstract void cancelSwitchTab();
    protected abstract void cancelMasqueradeMemberCount();
    protected abstract void cancelMasqueradeConfig();
    protected abstract void cancelLiveProfileInfo();
    protected abstract void cancelSelfHidingStatus();
    //endregion
}
