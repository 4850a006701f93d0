/*
 * Singleton front for two reporting channels: a beacon reporter for events and a DC core with a
 * database-backed queue. Callers build a report with newBeaconReport or newDcReport, chain field
 * setters, then call a report method. That method routes the built event or record back through
 * the singleton to the matching channel. Each channel exists only after its init method runs;
 * until then its reports are logged as errors and dropped. A static debug flag, once set, makes
 * both builders also write their log line to android.util.Log.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.application.VideoCallAppInterface;
import com.tencent.videocall.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 数据上报管理类，对外提供上报接口
 *
 */
public final class ReportManager {

    private static final String TAG = "DataReport.ReportManager";

    /**
     * Static so the nested builders can read it without an instance; set by enableDebug and never
     * cleared.
     */
    private static boolean debugEnabled = false;

    /**
     * Null until initDc runs; every DC path checks it before use.
     */
    private DcReportCore dcReporter;
    /**
     * Null until initBeacon runs; every beacon path checks it before use.
     */
    private BeaconReporter beaconReporter;

    public static ReportManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ReportManager() {
    }

    /**
     * Each call builds a new core with the default network client, DAO and a HandlerScheduler.
     * start() then posts CMD_INIT, which reloads stored records on the scheduler thread and
     * flushes them.
     */
    public void initDc(DcReportConfig config) {
        // 初始化DC相关逻辑
        dcReporter = new DcReportCore.Builder()
                .setConfig(config)
                .setNetClient(new com.tencent.videocall.base.report.net.DefaultReportNetClient())
                .setDbStore(new com.tencent.videocall.base.report.db.DefaultReportDao())
                .setScheduler(new HandlerScheduler())
                .build();

        dcReporter.start();
    }

    /**
     * The module is initialized before the BeaconReporter is created, because the reporter fetches
     * the same module in its field initializer. The boolean says whether the app interface is a
     * VideoCallAppInterface.
     */
    public void initBeacon(IRADataReportConfig config) {
        IRADataReportModule dataReportModule = (IRADataReportModule) RAF.getModule("IRADataReportModule");
        dataReportModule.init(config, Global.getAppInterface() instanceof VideoCallAppInterface);
        beaconReporter = new BeaconReporter();
        beaconReporter.start();
        MLog.d("yellow", "initBeacon:" + config.toString());
    }

    /**
     * Forwards to each channel already initialized. The beacon side reloads its account fields at
     * once; the DC side queues a switch that wipes its stored records.
     */
    public void onAccountChanged() {
        if (beaconReporter != null) {
            beaconReporter.onAccountChanged();
        }
        if (dcReporter != null) {
            dcReporter.onAccountChanged();
        }
    }

    /**
     * BeaconReporter.flush is empty, so in effect only the DC queue is flushed, and that happens
     * later on its scheduler thread.
     */
    public void flushReports() {
        if (beaconReporter != null) {
            beaconReporter.flush();
        }
        if (dcReporter != null) {
            dcReporter.flush();
        }
    }

    /**
     * 开启DC、Beacon的debug，用于联调
     */
    public void enableDebug() {
        // The flag is set before the channel calls, so it takes effect even when a channel is
        // missing or its debug hook fails.
        debugEnabled = true;
        if (beaconReporter != null) {
            beaconReporter.enableDebug();
        }
        if (dcReporter != null) {
            dcReporter.enableDebug();
        }
    }

    /** An event report; the same builder as newBeaconReport. */
    public static BeaconReportBuilder newEvent() {
        return newBeaconReport();
    }

    /**
     * Another entry name that returns a fresh, unshared builder on each call.
     */
    public static BeaconReportBuilder newReport() {
        return newBeaconReport();
    }

    public static BeaconReportBuilder create() {
        return newBeaconReport();
    }

    // Callers that start a report from the instance: each starts a new beacon report.

    public BeaconReportBuilder addParam(String key, Object value) {
        // The value is turned into text with String.valueOf, so a null value is stored as the
        // four-character string "null".
        return newBeaconReport().addParam(key, value);
    }

    /**
     * Goes to setAct on the builder, so the value becomes both the act param and the event's act
     * argument.
     */
    public BeaconReportBuilder setAction(Object value) {
        return newBeaconReport().setAction(value);
    }

    /**
     * This method and the similar instance methods that follow only put a param under their own
     * key; they leave act, page and pageModule untouched, except where noted.
     */
    public BeaconReportBuilder setCmdPath(Object value) {
        return newBeaconReport().setCmdPath(value);
    }

    public BeaconReportBuilder setEventCode(Object value) {
        return newBeaconReport().setEventCode(value);
    }

    /**
     * Fills page_module and the event's pageModule argument.
     */
    public BeaconReportBuilder setModule(Object value) {
        return newBeaconReport().setModule(value);
    }

    /**
     * Converted to String here, then the builder's String setPage also sets the event's page
     * argument.
     */
    public BeaconReportBuilder setPage(Object value) {
        return newBeaconReport().setPage(String.valueOf(value));
    }

    public BeaconReportBuilder setScene(Object value) {
        return newBeaconReport().setScene(value);
    }

    public BeaconReportBuilder setSeq(Object value) {
        return newBeaconReport().setSeq(value);
    }

    public BeaconReportBuilder setSessionId(Object value) {
        return newBeaconReport().setSessionId(value);
    }

    public BeaconReportBuilder setSubEventCode(Object value) {
        return newBeaconReport().setSubEventCode(value);
    }

    /**
     * Writes target_uid, the same key as the builder's targetUid alias.
     */
    public BeaconReportBuilder setTargetUid(Object value) {
        return newBeaconReport().setTargetUid(value);
    }

    /**
     * Each builder owns a new BeaconEvent and nothing resets it after reporting, so a builder must
     * not be reused for a second report.
     */
    public static BeaconReportBuilder newBeaconReport() {
        return new BeaconReportBuilder();
    }

    /**
     * Each builder starts with an empty params map; page, action and extra are held apart from
     * that map.
     */
    public static DcReportBuilder newDcReport() {
        return new DcReportBuilder();
    }

    /**
     * Returns args[index], or "" when args is null or has no element at that index; for example
     * argAt(2, "a", "b") gives "".
     */
    @NonNull
    private static String argAt(int index, String... args) {
        return (args != null && args.length > index) ? args[index] : "";
    }

    /**
     * @description 信鸽灯塔包装类，封装信鸽灯塔的上报字段，使用链式调用
     */
    public static class BeaconReportBuilder {

        /**
         * Tag for the pipe-joined value line written by logEvent.
         */
        private static final String TAG_BEACON = "DataReport.ReportManager.beacon";

        /**
         * Filled by the setters and handed to the beacon reporter on report; the reporter then
         * adds open_id and account_type to the same params map.
         */
        private final BeaconEvent event;
        /**
         * Collects each appended value behind a "|" separator; keys are not recorded, so the log
         * line is read by position.
         */
        private StringBuilder logBuilder = new StringBuilder();

        private BeaconReportBuilder() {
            event = new BeaconEvent();
        }

        /**
         * Later keys overwrite earlier ones, and these values are not appended to the log line,
         * unlike the named setters.
         */
        public BeaconReportBuilder setExtras(Map<String, String> extras) {
            // 合并到已设置的字段中
            event.params.putAll(extras);
            return this;
        }

        /**
         * Writes to_uid, the same key toUid(Object) uses; a null argument appends "null" to the
         * log line.
         */
        public BeaconReportBuilder setToUid(String toUid) {
            appendField("to_uid", toUid);
            return this;
        }

        /**
         * Uses room_id, which roomId(Object) also writes.
         */
        public BeaconReportBuilder setRoomId(String roomId) {
            appendField("room_id", roomId);
            return this;
        }

        /**
         * Example: setActTimes(3) stores "3" under act_times and appends "|3" to the log line.
         */
        public BeaconReportBuilder setActTimes(long actTimes) {
            appendField("act_times", String.valueOf(actTimes));
            return this;
        }

        public BeaconReportBuilder setPhoneStatus(String phoneStatus) {
            appendField("phone_status", phoneStatus);
            return this;
        }

        /**
         * Sets both the act param and event.act, the value the reporter passes as its own act
         * argument; the page and page-module setters follow the same pattern.
         */
        public BeaconReportBuilder setAct(String act) {
            appendField("act", act);
            event.act = act;
            return this;
        }

        public BeaconReportBuilder setPage(String page) {
            appendField("page", page);
            event.page = page;
            return this;
        }

        public BeaconReportBuilder setPageModule(String pageModule) {
            appendField("page_module", pageModule);
            event.pageModule = pageModule;
            return this;
        }

        /**
         * Only a param named from_page; the event's page argument is set by setPage alone.
         */
        public BeaconReportBuilder setFromPage(String fromPage) {
            appendField("from_page", fromPage);
            return this;
        }

        /**
         * ext_str1 to ext_str5 and ext_int1 to ext_int5 are fixed keys; the long setters store the
         * decimal text, so setExtInt1(-5) stores "-5".
         */
        public BeaconReportBuilder setExtStr1(String extStr1) {
            appendField("ext_str1", extStr1);
            return this;
        }

        public BeaconReportBuilder setExtStr2(String extStr2) {
            appendField("ext_str2", extStr2);
            return this;
        }

        public BeaconReportBuilder setExtStr3(String extStr3) {
            appendField("ext_str3", extStr3);
            return this;
        }

        public BeaconReportBuilder setExtStr4(String extStr4) {
            appendField("ext_str4", extStr4);
            return this;
        }

        public BeaconReportBuilder setExtStr5(String extStr5) {
            appendField("ext_str5", extStr5);
            return this;
        }

        public BeaconReportBuilder setExtInt1(long extInt1) {
            appendField("ext_int1", String.valueOf(extInt1));
            return this;
        }

        public BeaconReportBuilder setExtInt2(long extInt2) {
            appendField("ext_int2", String.valueOf(extInt2));
            return this;
        }

        public BeaconReportBuilder setExtInt3(long extInt3) {
            appendField("ext_int3", String.valueOf(extInt3));
            return this;
        }

        public BeaconReportBuilder setExtInt4(long extInt4) {
            appendField("ext_int4", String.valueOf(extInt4));
            return this;
        }

        public BeaconReportBuilder setExtInt5(long extInt5) {
            appendField("ext_int5", String.valueOf(extInt5));
            return this;
        }

        public BeaconReportBuilder setMessageType(int messageType) {
            appendField("message_type", String.valueOf(messageType));
            return this;
        }

        public BeaconReportBuilder setMessageId(long messageId) {
            appendField("message_id", String.valueOf(messageId));
            return this;
        }

        /**
         * 支持动态添加需要上报的字段
         *
         * @param key   字段名
         * @param value 字段值
         */
        public BeaconReportBuilder putField(String key, String value) {
            // Takes the same path as the named setters. A repeated key overwrites the map entry
            // but both values stay in the log line: putField("k", "a") then putField("k", "b")
            // leaves k=b and logs "|a|b".
            appendField(key, value);
            return this;
        }

        // The callers name the fields in many ways: these map each name to the act, page or
        // page module above, or else add it under its own key.

        public BeaconReportBuilder action(Object value) {
            // action, event, setAction, setActionType, setEventAction, setEventType and
            // setOperation all end in setAct, so whichever runs last decides the act.
            return setAct(String.valueOf(value));
        }

        /**
         * Every Object alias converts with String.valueOf, so a null argument arrives as the text
         * "null" rather than as an absent key.
         */
        public BeaconReportBuilder add(Object value) {
            return putField("add", String.valueOf(value));
        }

        public BeaconReportBuilder addParam(String key, Object value) {
            return putField(key, String.valueOf(value));
        }

        /**
         * count and setCount write the same key, as do detail/setDetail, element/setElement,
         * source/setSource, target/setTarget, value/setValue, extra/setExtra and
         * targetUid/setTargetUid; the last call wins.
         */
        public BeaconReportBuilder count(Object value) {
            return putField("count", String.valueOf(value));
        }

        public BeaconReportBuilder detail(Object value) {
            return putField("detail", String.valueOf(value));
        }

        public BeaconReportBuilder element(Object value) {
            return putField("element", String.valueOf(value));
        }

        public BeaconReportBuilder event(Object value) {
            return setAct(String.valueOf(value));
        }

        /**
         * Same as addParam: the caller picks the key.
         */
        public BeaconReportBuilder extra(String key, Object value) {
            return putField(key, String.valueOf(value));
        }

        public BeaconReportBuilder extra(Object value) {
            return putField("extra", String.valueOf(value));
        }

        /**
         * module, setModule and setModuleId all fill page_module and event.pageModule.
         */
        public BeaconReportBuilder module(Object value) {
            return setPageModule(String.valueOf(value));
        }

        public BeaconReportBuilder msgSeq(Object value) {
            return putField("msg_seq", String.valueOf(value));
        }

        public BeaconReportBuilder msgType(Object value) {
            return putField("msg_type", String.valueOf(value));
        }

        /**
         * page, setPageId, setPageName and setPageType all route to setPage, so the last one
         * called sets event.page.
         */
        public BeaconReportBuilder page(Object value) {
            return setPage(String.valueOf(value));
        }

        /**
         * Alias of reportImmediate.
         */
        public void reportNow() {
            reportImmediate();
        }

        public BeaconReportBuilder roomId(Object value) {
            return putField("room_id", String.valueOf(value));
        }

        /**
         * Alias of report.
         */
        public void send() {
            report();
        }

        public BeaconReportBuilder setAction(Object value) {
            return setAct(String.valueOf(value));
        }

        public BeaconReportBuilder setActionType(Object value) {
            return setAct(String.valueOf(value));
        }

        public BeaconReportBuilder setCharmValue(Object value) {
            return putField("charm_value", String.valueOf(value));
        }

        public BeaconReportBuilder setContent(Object value) {
            return putField("content", String.valueOf(value));
        }

        public BeaconReportBuilder setCount(Object value) {
            return putField("count", String.valueOf(value));
        }

        public BeaconReportBuilder setDetail(Object value) {
            return putField("detail", String.valueOf(value));
        }

        public BeaconReportBuilder setDuration(Object value) {
            return putField("duration", String.valueOf(value));
        }

        public BeaconReportBuilder setElement(Object value) {
            return putField("element", String.valueOf(value));
        }

        public BeaconReportBuilder setElementId(Object value) {
            return putField("element_id", String.valueOf(value));
        }

        public BeaconReportBuilder setEventAction(Object value) {
            return setAct(String.valueOf(value));
        }

        public BeaconReportBuilder setEventId(Object value) {
            return putField("event_id", String.valueOf(value));
        }

        public BeaconReportBuilder setEventName(Object value) {
            return putField("event_name", String.valueOf(value));
        }

        public BeaconReportBuilder setEventSource(Object value) {
            return putField("event_source", String.valueOf(value));
        }

        public BeaconReportBuilder setEventType(Object value) {
            return setAct(String.valueOf(value));
        }

        public BeaconReportBuilder setExtra(Object value) {
            return putField("extra", String.valueOf(value));
        }

        /**
         * The key extra_1 differs from extra1, which extra1() writes, so these two aliases do not
         * overwrite each other.
         */
        public BeaconReportBuilder setExtra1(Object value) {
            return putField("extra_1", String.valueOf(value));
        }

        public BeaconReportBuilder setExtra2(Object value) {
            return putField("extra_2", String.valueOf(value));
        }

        public BeaconReportBuilder setExtra3(Object value) {
            return putField("extra_3", String.valueOf(value));
        }

        public BeaconReportBuilder setFirstLabel(Object value) {
            return putField("first_label", String.valueOf(value));
        }

        public BeaconReportBuilder setFrom(Object value) {
            return putField("from", String.valueOf(value));
        }

        public BeaconReportBuilder setItemKey(Object value) {
            return putField("item_key", String.valueOf(value));
        }

        public BeaconReportBuilder setItemName(Object value) {
            return putField("item_name", String.valueOf(value));
        }

        public BeaconReportBuilder setModule(Object value) {
            return setPageModule(String.valueOf(value));
        }

        public BeaconReportBuilder setModuleId(Object value) {
            return setPageModule(String.valueOf(value));
        }

        public BeaconReportBuilder setNobleValue(Object value) {
            return putField("noble_value", String.valueOf(value));
        }

        public BeaconReportBuilder setOperation(Object value) {
            return setAct(String.valueOf(value));
        }

        public BeaconReportBuilder setPageId(Object value) {
            return setPage(String.valueOf(value));
        }

        public BeaconReportBuilder setPageName(Object value) {
            return setPage(String.valueOf(value));
        }

        public BeaconReportBuilder setPageType(Object value) {
            return setPage(String.valueOf(value));
        }

        public BeaconReportBuilder setPaidFlag(Object value) {
            return putField("paid_flag", String.valueOf(value));
        }

        public BeaconReportBuilder setParam(Object value) {
            return putField("param", String.valueOf(value));
        }

        public BeaconReportBuilder setPosition(Object value) {
            return putField("position", String.valueOf(value));
        }

        public BeaconReportBuilder setResult(Object value) {
            return putField("result", String.valueOf(value));
        }

        public BeaconReportBuilder setScene(Object value) {
            return putField("scene", String.valueOf(value));
        }

        public BeaconReportBuilder setScope(Object value) {
            return putField("scope", String.valueOf(value));
        }

        public BeaconReportBuilder setSecondLabel(Object value) {
            return putField("second_label", String.valueOf(value));
        }

        public BeaconReportBuilder setSource(Object value) {
            return putField("source", String.valueOf(value));
        }

        public BeaconReportBuilder setSourcePage(Object value) {
            return putField("source_page", String.valueOf(value));
        }

        public BeaconReportBuilder setSourceType(Object value) {
            return putField("source_type", String.valueOf(value));
        }

        public BeaconReportBuilder setSubAction(Object value) {
            return putField("sub_action", String.valueOf(value));
        }

        public BeaconReportBuilder setSubActionType(Object value) {
            return putField("sub_action_type", String.valueOf(value));
        }

        public BeaconReportBuilder setSubModule(Object value) {
            return putField("sub_module", String.valueOf(value));
        }

        public BeaconReportBuilder setSubType(Object value) {
            return putField("sub_type", String.valueOf(value));
        }

        public BeaconReportBuilder setSubject(Object value) {
            return putField("subject", String.valueOf(value));
        }

        public BeaconReportBuilder setTarget(Object value) {
            return putField("target", String.valueOf(value));
        }

        public BeaconReportBuilder setTargetId(Object value) {
            return putField("target_id", String.valueOf(value));
        }

        public BeaconReportBuilder setTargetUid(Object value) {
            return putField("target_uid", String.valueOf(value));
        }

        public BeaconReportBuilder setThirdLabel(Object value) {
            return putField("third_label", String.valueOf(value));
        }

        public BeaconReportBuilder setTime(Object value) {
            return putField("time", String.valueOf(value));
        }

        public BeaconReportBuilder setUid(Object value) {
            return putField("uid", String.valueOf(value));
        }

        public BeaconReportBuilder setUserId(Object value) {
            return putField("user_id", String.valueOf(value));
        }

        public BeaconReportBuilder setValue(Object value) {
            return putField("value", String.valueOf(value));
        }

        public BeaconReportBuilder source(Object value) {
            return putField("source", String.valueOf(value));
        }

        public BeaconReportBuilder startTime(Object value) {
            return putField("start_time", String.valueOf(value));
        }

        public BeaconReportBuilder target(Object value) {
            return putField("target", String.valueOf(value));
        }

        public BeaconReportBuilder toUid(Object value) {
            return putField("to_uid", String.valueOf(value));
        }

        public BeaconReportBuilder userType(Object value) {
            return putField("user_type", String.valueOf(value));
        }

        public BeaconReportBuilder value(Object value) {
            return putField("value", String.valueOf(value));
        }

        public BeaconReportBuilder setCmdPath(Object value) {
            return putField("cmd_path", String.valueOf(value));
        }

        public BeaconReportBuilder setEventCode(Object value) {
            return putField("event_code", String.valueOf(value));
        }

        public BeaconReportBuilder setSeq(Object value) {
            return putField("seq", String.valueOf(value));
        }

        public BeaconReportBuilder setSessionId(Object value) {
            return putField("session_id", String.valueOf(value));
        }

        public BeaconReportBuilder setSubEventCode(Object value) {
            return putField("sub_event_code", String.valueOf(value));
        }

        public BeaconReportBuilder targetUid(Object value) {
            return putField("target_uid", String.valueOf(value));
        }

        public BeaconReportBuilder extra1(Object value) {
            return putField("extra1", String.valueOf(value));
        }

        public BeaconReportBuilder extra2(Object value) {
            return putField("extra2", String.valueOf(value));
        }

        public BeaconReportBuilder extraInt(Object value) {
            return putField("extra_int", String.valueOf(value));
        }

        /**
         * Every named setter and putField goes through here, which keeps params and the log line
         * in step; only setExtras and fillNetworkType write params without logging.
         */
        private void appendField(String key, String value) {
            event.params.put(key, value);
            logBuilder.append("|").append(value);
        }

        /**
         * Always logs through MLog at info level; when the static debug flag is set, it also
         * writes the same line to android.util.Log.
         */
        private void logEvent() {
            String log = logBuilder.toString();
            MLog.i(TAG_BEACON, log);

            if (debugEnabled) {
                Log.i("DataReport.beacon", log);
            }
        }

        /**
         * Returns "" for an absent key or a stored null.
         */
        private String getField(String key) {
            String ret = event.params.get(key);
            return ret == null ? "" : ret;
        }

        /**
         * Adds network_type, logs, then passes the event through the singleton's
         * reportBeaconForced, so the reporter sends it with forced set to true. If beacon was
         * never initialized, the line is still logged but the event is dropped.
         */
        public void report() {
            fillNetworkType();
            logEvent();
            ReportManager.getInstance().reportBeaconForced(event);
        }

        /**
         * Takes the same steps as report() and ends in the same forced call.
         */
        public void reportImmediate() {
            fillNetworkType();
            logEvent();
            ReportManager.getInstance().reportBeaconForced(event);
        }

        /**
         * Code 0 when no network is available; otherwise WiFi gives 1, 3G 2, 2G 3, 4G 4 and any
         * other class 6. Example: on a 3G link network_type is "2". The code is written straight
         * to params, so it is absent from the log line.
         */
        private void fillNetworkType() {
            int networkType = 0;
            if (NetworkUtil.isNetworkAvailable(Global.getContext())) {
                NetworkUtil.NetworkClass netStatus = NetworkUtil.getNetworkClass(Global.getContext());
                switch (netStatus) {
                    case NETWORK_WIFI:
                        networkType = 1;
                        break;
                    case NETWORK_CLASS_4_G:
                        networkType = 4;
                        break;
                    case NETWORK_CLASS_3_G:
                        networkType = 2;
                        break;
                    case NETWORK_CLASS_2_G:
                        networkType = 3;
                        break;
                    default:
                        networkType = 6;
                        break;
                }
            }
            event.params.put("network_type", String.valueOf(networkType));
        }
    }

    /**
     * @description DC逻辑上报对象包装类，用于包装逻辑上报的字段，使用链式调用
     */
    public static class DcReportBuilder {

        public static final String DC_REPORT_ID = "dc04753";

        /**
         * Report id every built record starts with; reportWithId and reportWithIdImmediate replace
         * it when given a non-empty id.
         */
        private static final String DC_REPORT_TYPE = "dc04752";
        private static final String TAG_DC = "DataReport.ReportManager.dc";

        /**
         * Keys under which the named setters store values in params; buildRecord reads them back,
         * in declared order, to build the log line.
         */
        private static final String KEY_ACTION_TYPE = "actiontype";
        private static final String KEY_SUBACTION_TYPE = "subactiontype";
        private static final String KEY_RESERVES = "reserves";
        private static final String KEY_RESERVE1 = "reserve1";
        private static final String KEY_RESERVE2 = "reserve2";
        private static final String KEY_RESERVE3 = "reserve3";
        private static final String KEY_RESERVE4 = "reserve4";
        private static final String KEY_RESERVE5 = "reserve5";
        private static final String KEY_TOUSERID = "touserid";
        private static final String KEY_TOUID_ACCOUNT_TYPE = "touid_account_type";
        private static final String KEY_ROOMID = "roomid";
        private static final String KEY_SPEND = "spend";

        /**
         * page, action and extra are kept outside params, so buildRecord writes them into the log
         * line but not into the record.
         */
        private String page;
        private String action;
        private String extra;

        /**
         * Handed to the record in buildRecord; it holds keys from every setter except setPage,
         * setAction and setExtra.
         */
        private final Map<String, String> params;

        private DcReportBuilder() {
            params = new HashMap<>();
        }

        /**
         * Stored under touserid and printed as the twelfth field of the log line.
         */
        public DcReportBuilder setToUserId(String toUserId) {
            params.put(KEY_TOUSERID, toUserId);
            return this;
        }

        public DcReportBuilder setToUidAccountType(String toUidAccountType) {
            params.put(KEY_TOUID_ACCOUNT_TYPE, toUidAccountType);
            return this;
        }

        public DcReportBuilder setRoomId(String roomId) {
            params.put(KEY_ROOMID, roomId);
            return this;
        }

        /**
         * Printed last, as the fifteenth field of the log line.
         */
        public DcReportBuilder setSpend(String spend) {
            params.put(KEY_SPEND, spend);
            return this;
        }

        public DcReportBuilder setActionType(String actionType) {
            params.put(KEY_ACTION_TYPE, actionType);
            return this;
        }

        public DcReportBuilder setPage(String page) {
            this.page = page;
            return this;
        }

        public DcReportBuilder setSubActionType(String subActionType) {
            params.put(KEY_SUBACTION_TYPE, subActionType);
            return this;
        }

        public DcReportBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * Distinct from reserve1 to reserve5: it is the sixth field of the log line, printed
         * before the five numbered reserves.
         */
        public DcReportBuilder setReserves(String reserves) {
            params.put(KEY_RESERVES, reserves);
            return this;
        }

        public DcReportBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public DcReportBuilder setReserve1(String reserve1) {
            params.put(KEY_RESERVE1, reserve1);
            return this;
        }

        public DcReportBuilder setReserve2(String reserve2) {
            params.put(KEY_RESERVE2, reserve2);
            return this;
        }

        public DcReportBuilder setReserve3(String reserve3) {
            params.put(KEY_RESERVE3, reserve3);
            return this;
        }

        public DcReportBuilder setReserve4(String reserve4) {
            params.put(KEY_RESERVE4, reserve4);
            return this;
        }

        public DcReportBuilder setReserve5(String reserve5) {
            params.put(KEY_RESERVE5, reserve5);
            return this;
        }

        /**
         * Example: with only setPage("p") and setActionType("1") called, the line is
         * "p|1|||||||||||||", fifteen fields with the thirteen unset ones empty. Alias keys such
         * as biz_id or module go into the record but not into this line.
         */
        private DcReportRecord buildRecord() {
            DcReportRecord record = new DcReportRecord();
            record.setReportId(DC_REPORT_TYPE);
            record.setParams(params);

            MLog.i(TAG_DC, "%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s",
                    TextUtils.isEmpty(page) ? "" : page,
                    getParam(KEY_ACTION_TYPE),
                    TextUtils.isEmpty(action) ? "" : action,
                    getParam(KEY_SUBACTION_TYPE),
                    TextUtils.isEmpty(extra) ? "" : extra,

                    getParam(KEY_RESERVES),
                    getParam(KEY_RESERVE1),
                    getParam(KEY_RESERVE2),
                    getParam(KEY_RESERVE3),
                    getParam(KEY_RESERVE4),

                    getParam(KEY_RESERVE5),
                    getParam(KEY_TOUSERID),
                    getParam(KEY_TOUID_ACCOUNT_TYPE),
                    getParam(KEY_ROOMID),
                    getParam(KEY_SPEND));

            // The same fifteen values also go to android.util.Log when the static debug flag is
            // on.
            if (debugEnabled) {
                Log.i("DataReport.dc",
                        String.format("%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s",
                                TextUtils.isEmpty(page) ? "" : page,
                                getParam(KEY_ACTION_TYPE),
                                TextUtils.isEmpty(action) ? "" : action,
                                getParam(KEY_SUBACTION_TYPE),
                                TextUtils.isEmpty(extra) ? "" : extra,

                                getParam(KEY_RESERVES),
                                getParam(KEY_RESERVE1),
                                getParam(KEY_RESERVE2),
                                getParam(KEY_RESERVE3),
                                getParam(KEY_RESERVE4),

                                getParam(KEY_RESERVE5),
                                getParam(KEY_TOUSERID),
                                getParam(KEY_TOUID_ACCOUNT_TYPE),
                                getParam(KEY_ROOMID),
                                getParam(KEY_SPEND)));
            }
            return record;
        }

        /**
         * An absent key yields ""; a key that is present with a stored null yields that null.
         */
        private String getParam(String key) {
            String ret = params.get(key);
            return ret == null && !params.containsKey(key) ? "" : ret;
        }

        /**
         * 通过高质量队列上报数据，先存入本地，再上报
         */
        // Other names for the fields, as the callers use them; a name without a field above is
        // kept under its own key.

        public DcReportBuilder action(Object value) {
            // Reaches only the log line, since setAction keeps the value outside params.
            return setAction(String.valueOf(value));
        }

        public DcReportBuilder actionCode(Object value) {
            params.put("action_code", String.valueOf(value));
            return this;
        }

        /**
         * bizId and setBizId share the biz_id key, as module and setModule share module, and
         * pageCode and setPageCode share page_code; the last call wins.
         */
        public DcReportBuilder bizId(Object value) {
            params.put("biz_id", String.valueOf(value));
            return this;
        }

        /**
         * Alias of report().
         */
        public void commitReport() {
            report();
        }

        public DcReportBuilder module(Object value) {
            params.put("module", String.valueOf(value));
            return this;
        }

        public DcReportBuilder page(Object value) {
            return setPage(String.valueOf(value));
        }

        public DcReportBuilder pageCode(Object value) {
            params.put("page_code", String.valueOf(value));
            return this;
        }

        public DcReportBuilder roomId(Object value) {
            return setRoomId(String.valueOf(value));
        }

        /**
         * Alias of report().
         */
        public void send() {
            report();
        }

        public DcReportBuilder setActionFlag(Object value) {
            params.put("action_flag", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setActionId(Object value) {
            params.put("action_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setActionName(Object value) {
            params.put("action_name", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setAppId(Object value) {
            params.put("app_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setBizId(Object value) {
            params.put("biz_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setBusinessId(Object value) {
            params.put("business_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setDuration(Object value) {
            params.put("duration", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setElementId(Object value) {
            params.put("element_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setElementName(Object value) {
            params.put("element_name", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setEventCode(Object value) {
            params.put("event_code", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setEventId(Object value) {
            params.put("event_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setEventType(Object value) {
            params.put("event_type", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setFromPage(Object value) {
            params.put("from_page", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setKey(Object value) {
            params.put("key", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setModule(Object value) {
            params.put("module", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setModuleId(Object value) {
            params.put("module_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjAction(Object value) {
            params.put("obj_action", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjParam1(Object value) {
            params.put("obj_param_1", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjParam2(Object value) {
            params.put("obj_param_2", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjParam3(Object value) {
            params.put("obj_param_3", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjParam4(Object value) {
            params.put("obj_param_4", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjParam5(Object value) {
            params.put("obj_param_5", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjParam6(Object value) {
            params.put("obj_param_6", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setObjType(Object value) {
            params.put("obj_type", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setOpenType(Object value) {
            params.put("open_type", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setOperationId(Object value) {
            params.put("operation_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setPageCode(Object value) {
            params.put("page_code", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setPageFlag(Object value) {
            params.put("page_flag", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setPageId(Object value) {
            params.put("page_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setPageName(Object value) {
            params.put("page_name", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setPageType(Object value) {
            params.put("page_type", String.valueOf(value));
            return this;
        }

        /**
         * Only adds a report_id param; the record's own report id stays DC_REPORT_TYPE unless
         * reportWithId or reportWithIdImmediate is used.
         */
        public DcReportBuilder setReportId(Object value) {
            params.put("report_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setSource(Object value) {
            params.put("source", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setSourceId(Object value) {
            params.put("source_id", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setSubType(Object value) {
            params.put("sub_type", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setSwitch(Object value) {
            params.put("switch", String.valueOf(value));
            return this;
        }

        /**
         * setTargetUid, setToUid and toUid all write touserid through setToUserId, so they also
         * show in the log line.
         */
        public DcReportBuilder setTargetUid(Object value) {
            return setToUserId(String.valueOf(value));
        }

        public DcReportBuilder setToUid(Object value) {
            return setToUserId(String.valueOf(value));
        }

        public DcReportBuilder setType(Object value) {
            params.put("type", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setUid(Object value) {
            params.put("uid", String.valueOf(value));
            return this;
        }

        public DcReportBuilder setValue(Object value) {
            params.put("value", String.valueOf(value));
            return this;
        }

        public DcReportBuilder startTime(Object value) {
            params.put("start_time", String.valueOf(value));
            return this;
        }

        public DcReportBuilder toUid(Object value) {
            return setToUserId(String.valueOf(value));
        }

        /**
         * Queued path: ReportManager hands the record to DcReportCore.enqueue, where it gets a
         * uuid if missing, is stored in the database and uploads with a later batch. It is dropped
         * with an error log if initDc never ran.
         */
        public void report() {
            ReportManager.getInstance().reportDc(buildRecord());
        }

        /**
         * 立即上报，不进行高质量判断。无法保证数据可达，如需保证可达性，请使用
         * report()方法
         */
        public void reportImmediate() {
            // Goes to submitNow, which uploads on the calling thread.
            ReportManager.getInstance().reportDcImmediate(buildRecord());
        }

        /**
         * A null or empty id keeps DC_REPORT_TYPE; any other id replaces it before queueing.
         */
        public void reportWithId(String reportId) {
            DcReportRecord record = buildRecord();
            if (!TextUtils.isEmpty(reportId)) {
                record.setReportId(reportId);
            }

            ReportManager.getInstance().reportDc(record);
        }

        /**
         * Same id rule as reportWithId, but the record is sent through submitNow.
         */
        public void reportWithIdImmediate(String reportId) {
            DcReportRecord record = buildRecord();
            if (!TextUtils.isEmpty(reportId)) {
                record.setReportId(reportId);
            }

            ReportManager.getInstance().reportDcImmediate(record);
        }

    }

    /**
     * Checks initialization, then uses the reporter's non-forced path, where forced follows its
     * debug flag.
     */
    private void reportBeacon(BeaconEvent event) {
        if (beaconReporter == null) {
            MLog.e(TAG, "need call ReportManager.getInstance().initBeacon(config)");
            return;
        }

        beaconReporter.reportBeacon(event);
    }

    /**
     * Checks initialization, then reports with forced always set to true.
     */
    private void reportBeaconForced(BeaconEvent event) {
        if (beaconReporter == null) {
            MLog.e(TAG, "need call ReportManager.getInstance().initBeacon(config)");
            return;
        }

        beaconReporter.reportBeaconForced(event);
    }

    /**
     * Hands the record to the DC queue; the work runs later on the scheduler thread.
     */
    private void reportDc(DcReportRecord record) {
        if (dcReporter == null) {
            MLog.e(TAG, "need call ReportManager.getInstance().initDc(config)");
            return;
        }

        dcReporter.enqueue(record);
    }

    /**
     * Bypasses the queue: submitNow uploads on the caller's thread and keeps no database copy.
     */
    private void reportDcImmediate(DcReportRecord record) {
        if (dcReporter == null) {
            MLog.e(TAG, "need call ReportManager.getInstance().initDc(config)");
            return;
        }
        dcReporter.submitNow(record);
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the singleton is
     * created lazily without explicit locking.
     */
    private static class InstanceHolder {
        private static final ReportManager INSTANCE = new ReportManager();
    }
}
