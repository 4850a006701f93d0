/*
 * Holds the fake-face match-entry settings as plain fields. convertFrom copies them from the
 * protocol FakeFaceEntryConfig2, unboxing optional numbers through RelationUtils, and splits the
 * communicationBreaks JSON text into five int fields. The @Json-named fields are what Moshi reads
 * and writes. The transient timeout and limit fields are skipped by Moshi, so they come only from
 * convertFrom or direct assignment.
 */
package com.tencent.videocall.live.profile.model;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.RelationUtils;

import hms.protocol.FakeFaceEntryConfig2;

import org.json.JSONObject;
import com.squareup.moshi.Json;

public class FakeFaceEntryConfig {

    @Json(name = "title")
    public String title;
    @Json(name = "desc")
    public String desc;
    @Json(name = "coverUrl")
    public String coverUrl;
    @Json(name = "detail")
    public String detail;
    @Json(name = "poolNumber")
    public int poolNumber;
    @Json(name = "needWaitTime")
    public long needWaitTime;
    @Json(name = "remainTime")
    public long remainTime;
    @Json(name = "isActive")
    public boolean isActive;
    @Json(name = "prepare_number")
    public int prepare_number;
    @Json(name = "add_friend_forward")
    public int add_friend_forward;
    @Json(name = "add_friend_backward")
    public int add_friend_backward;
    @Json(name = "unmask1")
    public int unmask1;
    @Json(name = "unmask2")
    public int unmask2;
    @Json(name = "blink")
    public int blink;
    @Json(name = "bg_color")
    public String bg_color;
    @Json(name = "text_color")
    public String text_color;

    /**
     * Transient fields are left out of Moshi JSON, so after a Moshi round trip these five read
     * back as 0.
     */
    public transient int match_wait_timeout; // 匹配等待的超时
    public transient int match_confirm_timeout; // 匹配组队确认的超时
    public transient int match_loading_timeout; // 匹配后推流连接的超时
    public transient int max_match_times;
    public transient int max_communication_time;

    public static class CommunicationBreaks {
        public static final String KEY_ADD_FRIEND_FORWARD = "add_friend_forward";
        public static final String KEY_ADD_FRIEND_BACKWARD = "add_friend_backward";
        public static final String KEY_UNMASK1 = "unmask1";
        public static final String KEY_UNMASK2 = "unmask2";
        public static final String KEY_BLINK = "blink";
    }

    public static FakeFaceEntryConfig convertFrom(FakeFaceEntryConfig2 instance) {
        // Null input gives null, not an empty config.
        if (instance == null) {
            return null;
        }

        FakeFaceEntryConfig config = new FakeFaceEntryConfig();
        config.title = instance.title;
        config.desc = instance.desc;
        config.coverUrl = instance.coverUrl;
        config.detail = instance.detail;
        // The three timeouts are assigned directly, without the RelationUtils.unbox used for the
        // counts and times below.
        config.match_wait_timeout = instance.matchWaitTimeout;
        config.match_confirm_timeout = instance.matchConfirmTimeout;
        config.match_loading_timeout = instance.matchLoadingTimeout;
        config.prepare_number = RelationUtils.unbox(instance.prepareNumber);
        config.max_match_times = RelationUtils.unbox(instance.maxMatchTimes);
        config.bg_color = instance.bgColor;
        config.text_color = instance.textColor;

        config.needWaitTime = RelationUtils.unbox(instance.needWaitTime);
        config.remainTime = RelationUtils.unbox(instance.remainTime);
        config.poolNumber = RelationUtils.unbox(instance.poolNumber);
        config.isActive = RelationUtils.unbox(instance.isActive);
        config.max_communication_time = RelationUtils.unbox(instance.maxCommunicationTime);

        try {
            // optInt yields 0 for a missing or non-numeric key. For example, {"unmask1":30} sets
            // unmask1 to 30 and the other four fields to 0.
            JSONObject object = new JSONObject(instance.communicationBreaks);

            config.add_friend_forward = object.optInt(CommunicationBreaks.KEY_ADD_FRIEND_FORWARD);
            config.add_friend_backward = object.optInt(CommunicationBreaks.KEY_ADD_FRIEND_BACKWARD);
            config.unmask1 = object.optInt(CommunicationBreaks.KEY_UNMASK1);
            config.unmask2 = object.optInt(CommunicationBreaks.KEY_UNMASK2);
            config.blink = object.optInt(CommunicationBreaks.KEY_BLINK);

        } catch (Exception e) {
            // Text that fails to parse is logged and leaves all five fields at 0; the rest of
            // config is still returned.
            MLog.printErrStackTrace("FakeFaceEntryConfig", "decode communication_breaks", e);
        }

        return config;
    }
}
