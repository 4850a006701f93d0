/*
 * Shared string identifiers and integer codes for a calling feature whose action strings carry
 * "video" and "av" segments. There is no method and no instance state, so callers read every
 * member directly as a static field. Most fields are compile-time constants, so another class that
 * reads one takes the value when that class is compiled. A few static fields are not final
 * (sEnabled, sDefaultFlag, the quaReport and qav fields, MemoryStatusDefaults.defaultValue), and
 * these are shared mutable values read at run time. The nested interfaces group further codes, and
 * many values repeat across groups, so an int or string alone does not show which group it came
 * from.
 */
package hms.protocol;

/**
 * The class declares no methods, so nothing here checks that a value belongs to the group its name
 * suggests. Any int with the right number passes wherever an int is expected, so the meaning of a
 * value depends on the code that reads it.
 */
public class AvChatConstants {
    /**
     * Every action string is matched only by its exact, case-sensitive text. The segment after the
     * first dot varies from one string to another, and so do the direction segments ("v2q",
     * "q2v"). Copy the whole literal when sending or matching, rather than building it from
     * pieces.
     */
    public static final String ACTION_SET_CHAT_STATUS = "tencent.video.v2q.setChatStatus";
    public static final String ACTION_UPDATE_CHAT_INFO = "tencent.video.v2q.updateChatInfo";
    public static final String ACTION_DOWNLOAD_AV_SO = "tencent.video.v2q.downloadAvSo";
    public static final String ACTION_UPGRADE_INVITE = "tencent.video.v2q.upgradeInvite";
    public static final String ACTION_DOWNLOAD_GAUDIO_SOUND = "tencent.video.v2q.downloadGAudioSound";
    public static final String ACTION_GENERAL_FUNC_CALL = "tencent.video.v2q.generalFuncCall";
    public static final String ACTION_FAIL_ENTER_AS_IS_INVITING = "tencent.video.v2q.ypc2b.failEnter.asIsInviting";
    /**
     * In this literal and the next two, the last segment is spelled differently from the constant
     * name. The literal is what any receiver compares, so search the code by the literal text when
     * tracing who handles it.
     */
    public static final String ACTION_ENTER_GROUP_VIDEO = "tencent.video.v2q.ACTION_ENTER_GROUP_VEDIO";
    public static final String ACTION_GROUP_VIDEO_INVITE_END = "tencent.video.v2q.ACTION_GROUP_VEDIO_INVITE_END";
    public static final String ACTION_DEAL_INVITE_TO_ENTER_GROUP_VIDEO = "tencent.video.v2q.ACTION_DEAL_INVITE_TO_ENTER_GROUP_VEDIO";
    public static final String ACTION_NOTIFY_AUDIO_HAS_BEEN_REQUEST_FOCUSED = "tencent.video.v2q.ACTION_NOTIFY_AUDIO_HAS_BEEN_REQUEST_FOCUSED";
    /**
     * A fully qualified class name held as a plain string. It names the class with no compile-time
     * reference to it, so renaming or moving that class leaves this literal unchanged and does not
     * stop the build.
     */
    public static final String VCHAT_ACTIVITY_CLASS = "com.tencent.av.ui.VChatActivity";
    /**
     * This string and the camera-availability action further down start with a different prefix
     * from the dotted video actions around them. A filter built on the common video prefix would
     * not match either of them.
     */
    public static final String ACTION_NEARBY_VIDEO_CHAT_AWAKE = "com.tencent.mobileqq.nearbyvideochat.awake";
    public static final String ACTION_RECV_SHARP_VIDEO_CALL = "tencent.video.q2v.RecvSharpVideoCall";
    public static final String ACTION_RECV_MULTI_VIDEO_CALL = "tencent.video.q2v.RecvMultiVideoCall";
    public static final String ACTION_UPDATE_CONFIG = "tencent.video.q2v.UpdateConfig";
    public static final String ACTION_Q2V_MULTI_VIDEO = "tencent.video.q2v.MultiVideo";
    public static final String ACTION_MEMBERS_CHANGE = "tencent.video.q2v.membersChange";
    public static final String ACTION_ADD_DISCUSS_MEMBER = "tencent.video.q2v.AddDiscussMember";
    public static final String ACTION_SWITCH_TO_DISCUSS = "tencent.video.q2v.SwitchToDiscuss";
    /**
     * This finish action and ACTION_ANNIMATE_DOWNLOAD_START further down differ in their direction
     * segment as well as their suffix. A single prefix therefore does not cover the pair.
     */
    public static final String ACTION_ANNIMATE_DOWNLOAD_FINISH = "tencent.video.q2v.AnnimateDownloadFinish";
    public static final String ACTION_GVIDEO_GIFT = "tencent.video.q2v.GvideoGift";
    public static final String ACTION_GVIDEO_LEVEL_UPGRADE = "tencent.video.q2v.GvideoLevelUpgrade";
    public static final String ACTION_GVIDEO_RANK_LIST_UPDATE = "tencent.video.q2v.GvideoRankListUpdate";
    public static final String ACTION_JOIN_OPEN_GROUP = "tencent.video.q2v.JoinOpenGroup";
    public static final String ACTION_KICK_OUT_VISITOR = "tencent.video.q2v.KickOutVisitor";
    public static final String QAV_NOTIFY_FLAG = "qav_notify_flag";
    public static final String ACTION_SELECT_MEMBER = "tencent.video.q2v.SelectMember";
    public static final String ACTION_SMALL_SCREEN_STATE = "tencent.video.v2q.SmallScreenState";
    public static final String ACTION_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED = "tencent.video.q2v.ACTION_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED";
    public static final String ACTION_CAMERA_AVAILABILITY = "com.tencent.mobileqq.qav.camera.availability";
    public static final String ACTION_ON_UPDATE_FRIEND_INFO = "tencent.video.q2v.ACTION_ON_UPDATE_FRIEND_INFO";
    public static final String ACTION_MEMBER_SPEAKING = "tencent.video.v2q.memberSpeaking";
    public static final String ACTION_HIDE_WEB_CONFIG = "tencent.video.v2q.hide.webConfig";
    /**
     * The request and response strings differ only in their last word, REQ versus RSP. They share
     * a prefix that none of the "video" actions use.
     */
    public static final String ACTION_EXIT_QZONE_LIVE_REQ = "tencent.av.EXIT_QZONE_LIVE_REQ_ACTION";
    public static final String ACTION_EXIT_QZONE_LIVE_RSP = "tencent.av.EXIT_QZONE_LIVE_RSP_ACTION";
    public static final String ACTION_SEND_QUERY_ROOM_INFO_REQUEST = "tencent.video.q2v.sendQueryRoomInfoRequest";
    /**
     * This literal has no direction segment, unlike most of the actions around it.
     */
    public static final String ACTION_DESTROY_SERVICE = "tencent.video.destroyService";
    public static final String ACTION_ADD_MEMBERS_TO_GROUP = "tencent.video.v2q.AddMembersToGroup";
    /**
     * The two values are 0 and 1. An int field that is never assigned holds 0, so it reads as
     * ADD_MEMBERS_TYPE_0 in any comparison with these.
     */
    public static final int ADD_MEMBERS_TYPE_0 = 0;
    public static final int ADD_MEMBERS_TYPE_1 = 1;
    /**
     * The keys mix CamelCase ("SelfUin") and snake_case ("camera_id"). Keys are compared as exact
     * text, so "FriendUin" and "friendUin" would be two different keys.
     */
    public static final String KEY_SELF_UIN = "SelfUin";
    public static final String KEY_FRIEND_UIN = "FriendUin";
    public static final String KEY_FACE_ID = "FaceID";
    public static final String KEY_FRIEND_NAME = "FriendName";
    public static final String KEY_MESSAGE_BODY = "MessageBody";
    public static final String KEY_BE_M2M = "BeM2M";
    public static final String KEY_MESSAGE_TIME = "MessageTime";
    public static final String KEY_CAMERA_ID = "camera_id";
    public static final String KEY_AVAILABILITY = "availability";
    /**
     * An int that is never assigned defaults to 0, which equals CAMERA_UNAVAILABLE. An unset value
     * therefore compares as unavailable, never as available.
     */
    public static final int CAMERA_AVAILABLE = 1;
    public static final int CAMERA_UNAVAILABLE = 0;
    public static final String KEY_SELECT_MEMBER_LIST = "SelectMemberList";
    public static final String ACTION_CHANGE_VISITOR_SPEAK_MODE = "tencent.video.q2v.ChangeVisitorSpeakMode";
    public static final String ACTION_GVIDEO_MEM_REJECT_INVITE = "tencent.video.q2v.GvideoMemRejectInvite";
    public static final String ACTION_GVIDEO_MEM_INVITE_UPDATE = "tencent.video.q2v.GvideoMemInviteUpdate";
    public static final String ACTION_VIDEO_SEND_GIFT = "tencent.video.q2v.VideoSendGift";
    public static final String ACTION_VISITOR_SEND_GIFT = "tencent.video.q2v.VisitorSendGift";
    public static final String ACTION_GVIDEO_MEM_UNT_INVITE = "tencent.video.q2v.GvideoMemUntInvite";
    public static final String ACTION_GVIDEO_MEDAL_CHANGE = "tencent.video.q2v.GVideoMedalChange";
    /**
     * ACTION_CLOSE_INVITE_MSG_BOX is a prefix of the next literal. A startsWith test on the
     * shorter string also matches the longer one, so use equals to tell the two actions apart.
     */
    public static final String ACTION_CLOSE_INVITE_MSG_BOX = "tencent.video.q2v.close_invite_msg_box";
    public static final String ACTION_CLOSE_INVITE_MSG_BOX_BY_INVITE_ID = "tencent.video.q2v.close_invite_msg_box_by_invite_id";
    public static final String ACTION_BACK_TO_VIDEO_ROOM = "tencent.video.q2v.back2VideoRoom";
    public static final String ACTION_RANDOM_MULTI_OWNER_ONLINE_PUSH = "tencent.video.q2v.randomMultiOwnerOnlinePush";
    public static final String ACTION_RANDOM_1V1_ONLINE_PUSH = "tencent.video.q2v.random1V1OnlinePush";
    public static final String ACTION_START_UPLOAD_PTV = "tencent.video.q2v.startUploadPTV";
    public static final String ACTION_NIGHT_MODE = "tencent.video.q2v.nightMode";
    public static final String ACTION_AVREPORT_ONLINE_PUSH = "tencent.video.q2v.avreportOnlinePush";
    public static final String ACTION_NEARBY_VIDEO_CHAT_PUSH = "tencent.video.q2v.nearbyVideoChatPush";
    public static final String ACTION_AUDIO_TRANS_PUSH = "tencent.video.q2v.AudioTransPush";
    public static final String ACTION_GROUP_INFO_CHANGED = "tencent.video.q2v.GroupInfoChanged";
    public static final String ACTION_SDK_ON_REQUEST_VIDEO = "tencent.video.q2v.sdk.onRequestVideo";
    public static final String ACTION_NEARBY_VIDEO_EXIT = "tencent.video.v2nearbyV.exit";
    /**
     * 1013 is also the value of ResultCodes.ERROR_BT_SOCKET_FAILED, and the two constants are not
     * linked. Changing one leaves the other unchanged, and an incoming 1013 cannot be told apart
     * by value alone.
     */
    public static final int CODE_1013 = 1013;
    public static final String ACTION_GROUP_SYSTEM_MSG = "tencent.video.q2v.GroupSystemMsg";
    public static final String ACTION_Q2V_AUDIO_ENGINE_READY = "tencent.video.q2v.AudioEngineReady";
    public static final String ACTION_GET_NEARBY_PROFILE = "tencent.video.q2v.getNearByProfile";
    public static final String ACTION_ADD_FRIEND_MSG = "tencent.video.q2v.AddfrindMsg";
    public static final String ACTION_INSERT_SYSTEM_CALL = "tencent.video.v2q.insertSystemCall";
    /**
     * Use this to join fields and SEPARATOR_REGEX to split them. "12|34".split("\\|") yields
     * {"12","34"}, and a trailing separator is dropped: "12|".split("\\|") yields {"12"}. Passing
     * this plain "|" to split is read as an empty alternation and splits between every character.
     */
    public static final String SEPARATOR = "|";
    /**
     * The EVENT_ codes are declared in three blocks: 21–56 here, 0–20 further down and 58–65 later
     * still. No constant exists for 26, 27, 30–34, 36–38 or 57. Code that walks a numeric range
     * can reach numbers that have no name.
     */
    public static final int EVENT_21 = 21;
    public static final int EVENT_22 = 22;
    public static final int EVENT_23 = 23;
    public static final int EVENT_24 = 24;
    public static final int EVENT_25 = 25;
    public static final int EVENT_28 = 28;
    public static final int EVENT_29 = 29;
    public static final int EVENT_35 = 35;
    public static final int EVENT_39 = 39;
    public static final int EVENT_40 = 40;
    public static final int EVENT_41 = 41;
    public static final int EVENT_42 = 42;
    public static final int EVENT_43 = 43;
    public static final int EVENT_44 = 44;
    public static final int EVENT_45 = 45;
    public static final int EVENT_46 = 46;
    public static final int EVENT_47 = 47;
    public static final int EVENT_48 = 48;
    public static final int EVENT_49 = 49;
    public static final int EVENT_50 = 50;
    public static final int EVENT_51 = 51;
    public static final int EVENT_52 = 52;
    public static final int EVENT_53 = 53;
    public static final int EVENT_54 = 54;
    public static final int EVENT_55 = 55;
    public static final int EVENT_56 = 56;
    public static final String KEY_SMALL_SCREEN_STATE = "SmallScreenState";
    public static final String KEY_IS_RESUME = "isResume";
    public static final String KEY_EVENT_SEQ = "event_seq";
    public static final String KEY_FROM_INTERNAL = "from_internal";
    public static final String KEY_FROM_APP_CONTACT = "from_app_contact";
    /**
     * With the 21–25 run above, these make 0–25 a gap-free run of EVENT_ values.
     */
    public static final int EVENT_0 = 0;
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    public static final int EVENT_5 = 5;
    public static final int EVENT_6 = 6;
    public static final int EVENT_7 = 7;
    public static final int EVENT_8 = 8;
    public static final int EVENT_9 = 9;
    public static final int EVENT_10 = 10;
    public static final int EVENT_11 = 11;
    public static final int EVENT_12 = 12;
    public static final int EVENT_13 = 13;
    public static final int EVENT_14 = 14;
    public static final int EVENT_15 = 15;
    public static final int EVENT_16 = 16;
    public static final int EVENT_17 = 17;
    public static final int EVENT_18 = 18;
    public static final int EVENT_19 = 19;
    public static final int EVENT_20 = 20;
    // Regex form of SEPARATOR, for String.split
    public static final String SEPARATOR_REGEX = "\\|";
    /**
     * REASON_11 to REASON_15 continue REASON_0 to REASON_10, which are declared further down,
     * giving 0–15 with no gaps. The numbers also equal EVENT_11 to EVENT_15 and RESULT_11 to
     * RESULT_15, so only context shows which group a value came from.
     */
    public static final int REASON_11 = 11;
    public static final int REASON_12 = 12;
    public static final int REASON_13 = 13;
    public static final int REASON_14 = 14;
    public static final int REASON_15 = 15;
    /**
     * The RESULT_ values are split across blocks as 10–30, 31–52, 61–64 and 65–89. The values
     * 53–60 and anything below 10 have no RESULT_ constant.
     */
    public static final int RESULT_10 = 10;
    public static final int RESULT_11 = 11;
    public static final int RESULT_12 = 12;
    public static final int RESULT_13 = 13;
    public static final int RESULT_14 = 14;
    public static final int RESULT_15 = 15;
    public static final int RESULT_16 = 16;
    public static final int RESULT_17 = 17;
    public static final int RESULT_18 = 18;
    public static final int RESULT_19 = 19;
    public static final int RESULT_20 = 20;
    public static final int RESULT_21 = 21;
    public static final int RESULT_22 = 22;
    public static final int RESULT_23 = 23;
    public static final int RESULT_24 = 24;
    public static final int RESULT_25 = 25;
    public static final int RESULT_26 = 26;
    public static final int RESULT_27 = 27;
    public static final int RESULT_28 = 28;
    public static final int RESULT_29 = 29;
    public static final int RESULT_30 = 30;
    public static final int EVENT_58 = 58;
    public static final int EVENT_59 = 59;
    /**
     * This has the same value as EVENT_59. A switch cannot use both names as case labels, because
     * two labels with the value 59 are a duplicate-label compile error.
     */
    public static final int EVENT_59_ALIAS = 59;
    public static final int EVENT_60 = 60;
    public static final int EVENT_61 = 61;
    public static final int EVENT_62 = 62;
    public static final int EVENT_63 = 63;
    public static final int EVENT_64 = 64;
    /**
     * This is equal to EVENT_64, so the duplicate-label rule applies to this pair as well.
     */
    public static final int EVENT_64_ALIAS = 64;
    public static final int EVENT_65 = 65;
    /**
     * STATE_0 to STATE_4 match SessionStates.STATE_0 to STATE_4 in value, but they are separate
     * constants. SessionStates also adds NONE = -1, which has no counterpart here.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int REASON_0 = 0;
    public static final int REASON_1 = 1;
    public static final int REASON_2 = 2;
    public static final int REASON_3 = 3;
    public static final int REASON_4 = 4;
    public static final int REASON_5 = 5;
    public static final int REASON_6 = 6;
    public static final int REASON_7 = 7;
    public static final int REASON_8 = 8;
    public static final int REASON_9 = 9;
    public static final int REASON_10 = 10;
    public static final String ACTION_ADD_VIDEO_MSG = "tencent.video.v2q.AddVideoMsg";
    public static final int RESULT_65 = 65;
    public static final int RESULT_66 = 66;
    public static final int RESULT_67 = 67;
    public static final int RESULT_68 = 68;
    public static final int RESULT_69 = 69;
    public static final int RESULT_70 = 70;
    public static final int RESULT_71 = 71;
    public static final int RESULT_72 = 72;
    public static final int RESULT_73 = 73;
    public static final int RESULT_74 = 74;
    public static final int RESULT_75 = 75;
    public static final int RESULT_76 = 76;
    public static final int RESULT_77 = 77;
    public static final int RESULT_78 = 78;
    public static final int RESULT_79 = 79;
    public static final int RESULT_80 = 80;
    public static final int RESULT_81 = 81;
    public static final int RESULT_82 = 82;
    public static final int RESULT_83 = 83;
    public static final int RESULT_84 = 84;
    public static final int RESULT_85 = 85;
    public static final int RESULT_86 = 86;
    public static final int RESULT_87 = 87;
    public static final int RESULT_88 = 88;
    public static final int RESULT_89 = 89;
    /**
     * ERROR_708 and ERROR_709 are declared further down, so the 707–709 run is split across the
     * class.
     */
    public static final int ERROR_707 = 707;
    public static final int RESULT_31 = 31;
    public static final int RESULT_32 = 32;
    public static final int RESULT_33 = 33;
    public static final int RESULT_34 = 34;
    public static final int RESULT_35 = 35;
    public static final int RESULT_36 = 36;
    public static final int RESULT_37 = 37;
    public static final int RESULT_38 = 38;
    public static final int RESULT_39 = 39;
    public static final int RESULT_40 = 40;
    public static final int RESULT_41 = 41;
    public static final int RESULT_42 = 42;
    public static final int RESULT_43 = 43;
    public static final int RESULT_44 = 44;
    public static final int RESULT_45 = 45;
    public static final int RESULT_46 = 46;
    public static final int RESULT_47 = 47;
    public static final int RESULT_48 = 48;
    public static final int RESULT_49 = 49;
    public static final int RESULT_50 = 50;
    public static final int RESULT_51 = 51;
    public static final int RESULT_52 = 52;
    public static final int RESULT_61 = 61;
    public static final int RESULT_62 = 62;
    public static final int RESULT_63 = 63;
    public static final int RESULT_64 = 64;
    public static final String ACTION_VIDEO_FLOW_SIZE = "tencent.video.v2q.VideoFlowSize";
    /**
     * The STATUS_ values are spread over two blocks and form the runs 200–210, 301–309, 400–404,
     * 406, 408–411, 500–502, 513–518 and 600. The values 405 and 407 have no constant.
     */
    public static final int STATUS_404 = 404;
    public static final int STATUS_406 = 406;
    public static final int STATUS_408 = 408;
    public static final int STATUS_409 = 409;
    public static final int STATUS_410 = 410;
    public static final int STATUS_411 = 411;
    public static final int STATUS_500 = 500;
    public static final int STATUS_501 = 501;
    public static final int STATUS_502 = 502;
    public static final int STATUS_600 = 600;
    public static final int STATUS_513 = 513;
    public static final int STATUS_514 = 514;
    public static final int STATUS_515 = 515;
    public static final int STATUS_516 = 516;
    public static final int STATUS_517 = 517;
    public static final int STATUS_518 = 518;
    /**
     * With SCENE_30 to SCENE_37 further down, the SCENE_ constants cover 20–37 with no gaps.
     */
    public static final int SCENE_20 = 20;
    public static final int SCENE_21 = 21;
    public static final int SCENE_22 = 22;
    public static final int SCENE_23 = 23;
    public static final int SCENE_24 = 24;
    public static final int SCENE_25 = 25;
    public static final int SCENE_26 = 26;
    public static final int SCENE_27 = 27;
    public static final int SCENE_28 = 28;
    public static final int SCENE_29 = 29;
    public static final int ERROR_708 = 708;
    public static final int ERROR_709 = 709;
    public static final int STATUS_200 = 200;
    public static final int STATUS_201 = 201;
    public static final int STATUS_202 = 202;
    public static final int STATUS_203 = 203;
    public static final int STATUS_204 = 204;
    public static final int STATUS_205 = 205;
    public static final int STATUS_206 = 206;
    public static final int STATUS_207 = 207;
    public static final int STATUS_208 = 208;
    public static final int STATUS_209 = 209;
    public static final int STATUS_210 = 210;
    public static final int STATUS_301 = 301;
    public static final int STATUS_302 = 302;
    public static final int STATUS_303 = 303;
    public static final int STATUS_304 = 304;
    public static final int STATUS_305 = 305;
    public static final int STATUS_306 = 306;
    public static final int STATUS_307 = 307;
    public static final int STATUS_308 = 308;
    public static final int STATUS_309 = 309;
    public static final int STATUS_400 = 400;
    public static final int STATUS_401 = 401;
    public static final int STATUS_402 = 402;
    public static final int STATUS_403 = 403;
    public static final String ACTION_V2Q_MULTI_VIDEO = "tencent.av.v2q.MultiVideo";
    /**
     * With TYPE_0 and TYPE_1 further down, the TYPE_ constants run 0–23 without gaps and then jump
     * to 28 and 30.
     */
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    public static final int TYPE_23 = 23;
    public static final int TYPE_28 = 28;
    public static final int TYPE_30 = 30;
    /**
     * LEVEL_3 is declared further down. The nested LevelCodes and QualityLevels also define
     * LEVEL_1 and LEVEL_2, and inside those interfaces the simple name refers to their own field,
     * not to this one.
     */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int SCENE_30 = 30;
    public static final int SCENE_31 = 31;
    public static final int SCENE_32 = 32;
    public static final int SCENE_33 = 33;
    public static final int SCENE_34 = 34;
    public static final int SCENE_35 = 35;
    public static final int SCENE_36 = 36;
    public static final int SCENE_37 = 37;
    /**
     * At -1, this value sits one below MODE_0. A check such as mode >= MODE_0 therefore separates
     * set modes from the unset marker.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    /**
     * STEP_0 to STEP_10 are eleven consecutive values, so a step number n can be compared with
     * plain arithmetic, for example n < STEP_10.
     */
    public static final int STEP_0 = 0;
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;
    public static final int STEP_5 = 5;
    public static final int STEP_6 = 6;
    public static final int STEP_7 = 7;
    public static final int STEP_8 = 8;
    public static final int STEP_9 = 9;
    public static final int STEP_10 = 10;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final String ACTION_START_VIDEO_CHAT = "tencent.av.v2q.StartVideoChat";
    public static final int SOURCE_0 = 0;
    public static final int SOURCE_1 = 1;
    public static final int SOURCE_2 = 2;
    public static final int STAGE_0 = 0;
    public static final int STAGE_1 = 1;
    public static final int STAGE_2 = 2;
    public static final int STAGE_3 = 3;
    public static final int STAGE_4 = 4;
    public static final int STAGE_5 = 5;
    public static final int STAGE_6 = 6;
    /**
     * Together with NOTIFY_116 to NOTIFY_125 further down, these cover 100–125 with no gaps.
     */
    public static final int NOTIFY_100 = 100;
    public static final int NOTIFY_101 = 101;
    public static final int NOTIFY_102 = 102;
    public static final int NOTIFY_103 = 103;
    public static final int NOTIFY_104 = 104;
    public static final int NOTIFY_105 = 105;
    public static final int NOTIFY_106 = 106;
    public static final int NOTIFY_107 = 107;
    public static final int NOTIFY_108 = 108;
    public static final int NOTIFY_109 = 109;
    public static final int NOTIFY_110 = 110;
    public static final int NOTIFY_111 = 111;
    public static final int NOTIFY_112 = 112;
    public static final int NOTIFY_113 = 113;
    public static final int NOTIFY_114 = 114;
    public static final int NOTIFY_115 = 115;
    public static final int LEVEL_3 = 3;
    /**
     * This is 2^16 − 1. Masking a Java short with it gives its unsigned value: (short) -1 & 65535
     * = 65535, and (short) -2 & 65535 = 65534.
     */
    public static final int MAX_UNSIGNED_SHORT = 65535;
    /**
     * This is MAX_UNSIGNED_SHORT + 1, which is 2^16. Adding it to a negative short gives the same
     * result as masking: -2 + 65536 = 65534. A value taken modulo this stays within 0–65535.
     */
    public static final int UNSIGNED_SHORT_RANGE = 65536;
    /**
     * The OPTION_ constants run 40–60, but 50 has no constant.
     */
    public static final int OPTION_40 = 40;
    public static final int OPTION_41 = 41;
    public static final int OPTION_42 = 42;
    public static final int OPTION_43 = 43;
    public static final int OPTION_44 = 44;
    public static final int OPTION_45 = 45;
    public static final int OPTION_46 = 46;
    public static final int OPTION_47 = 47;
    public static final int OPTION_48 = 48;
    public static final int OPTION_49 = 49;
    public static final int OPTION_51 = 51;
    public static final int OPTION_52 = 52;
    public static final int OPTION_53 = 53;
    public static final int OPTION_54 = 54;
    public static final int OPTION_55 = 55;
    public static final int OPTION_56 = 56;
    public static final int OPTION_57 = 57;
    public static final int OPTION_58 = 58;
    public static final int OPTION_59 = 59;
    public static final int OPTION_60 = 60;
    public static final int ROLE_0 = 0;
    public static final int ROLE_1 = 1;
    public static final int ROLE_2 = 2;
    public static final String ACTION_START_DOUBLE_VIDEO_MEETING = "tencent.av.v2q.StartDoubleVideoMeeting";
    /**
     * CATEGORY_100 is declared between 9 and 10, and declaration order carries no meaning. The
     * values 5, 6 and 8 have no CATEGORY_ constant.
     */
    public static final int CATEGORY_0 = 0;
    public static final int CATEGORY_1 = 1;
    public static final int CATEGORY_2 = 2;
    public static final int CATEGORY_3 = 3;
    public static final int CATEGORY_4 = 4;
    public static final int CATEGORY_7 = 7;
    public static final int CATEGORY_9 = 9;
    public static final int CATEGORY_100 = 100;
    public static final int CATEGORY_10 = 10;
    /**
     * PHASE_ starts at 0, while the nested PhaseCodes starts at 1 (DEFAULT). PHASE_1 and
     * PhaseCodes.DEFAULT are therefore equal as ints even though they belong to different scales,
     * so do not mix the two.
     */
    public static final int PHASE_0 = 0;
    public static final int PHASE_1 = 1;
    public static final int PHASE_2 = 2;
    public static final int PHASE_3 = 3;
    public static final int PHASE_4 = 4;
    /**
     * KIND_NONE is -1, below every real KIND_ value. The values 7 and 9 have no constant, and
     * KIND_13 and KIND_14 are declared further down.
     */
    public static final int KIND_NONE = -1;
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_8 = 8;
    public static final int KIND_10 = 10;
    public static final int KIND_11 = 11;
    public static final int KIND_12 = 12;
    public static final int NOTIFY_116 = 116;
    public static final int NOTIFY_117 = 117;
    public static final int NOTIFY_118 = 118;
    public static final int NOTIFY_119 = 119;
    public static final int NOTIFY_120 = 120;
    public static final int NOTIFY_121 = 121;
    public static final int NOTIFY_122 = 122;
    public static final int NOTIFY_123 = 123;
    public static final int NOTIFY_124 = 124;
    public static final int NOTIFY_125 = 125;
    /**
     * COMMAND_200 to COMMAND_215 skip 213. Their values overlap STATUS_2xx, CODE_200 and
     * MessageCodes.MSG_2xx, so an int in this range does not identify its group by itself.
     */
    public static final int COMMAND_200 = 200;
    public static final int COMMAND_201 = 201;
    public static final int COMMAND_202 = 202;
    public static final int COMMAND_203 = 203;
    public static final int COMMAND_204 = 204;
    public static final int COMMAND_205 = 205;
    public static final int COMMAND_206 = 206;
    public static final int COMMAND_207 = 207;
    public static final int COMMAND_208 = 208;
    public static final int COMMAND_209 = 209;
    public static final int COMMAND_210 = 210;
    public static final int COMMAND_211 = 211;
    public static final int COMMAND_212 = 212;
    public static final int COMMAND_214 = 214;
    public static final int COMMAND_215 = 215;
    /**
     * This field is not final, so it is not inlined into other classes. Every reader sees the
     * value as it is at run time, and any assignment anywhere changes it for all users of the
     * class. It starts as true.
     */
    public static boolean sEnabled = true;
    public static final String ACTION_AV_SWITCH = "tencent.av.v2q.AvSwitch";
    /**
     * QUALITY_5 is declared apart from QUALITY_0 to QUALITY_4 further down. The values 0–3 are
     * also used by QualityLevels.LEVEL_0 to LEVEL_3, and those constants are independent of these.
     */
    public static final int QUALITY_5 = 5;
    /**
     * These values equal SwitchCodes.OFF/ON, ToggleCodes.OFF/ON and STATE_OFF/STATE_ON. All of
     * them are separate constants, so editing one does not move the others.
     */
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_1 = 1;
    public static final int ROTATION_2 = 2;
    public static final int ROTATION_3 = 3;
    /**
     * These repeat the values of the nested PriorityCodes. The two sets are not linked, so keeping
     * them equal is up to whoever edits either set.
     */
    public static final int PRIORITY_1 = 1;
    public static final int PRIORITY_2 = 2;
    public static final int PRIORITY_3 = 3;
    public static final int PRIORITY_4 = 4;
    /**
     * The REPORT_ values form two runs, 300–305 and 400–403.
     */
    public static final int REPORT_300 = 300;
    public static final int REPORT_301 = 301;
    public static final int REPORT_302 = 302;
    public static final int REPORT_303 = 303;
    public static final int REPORT_304 = 304;
    public static final int REPORT_305 = 305;
    public static final int REPORT_400 = 400;
    public static final int REPORT_401 = 401;
    public static final int REPORT_402 = 402;
    public static final int REPORT_403 = 403;
    /**
     * ENTRANCE_0 to ENTRANCE_5 are consecutive, and the rest are sparse (7, 9, 11, 13, 14, 16, 18,
     * 45, 47, 55), declared further down.
     */
    public static final int ENTRANCE_0 = 0;
    public static final int ENTRANCE_1 = 1;
    public static final int ENTRANCE_2 = 2;
    public static final int ENTRANCE_3 = 3;
    public static final int ENTRANCE_4 = 4;
    public static final int KIND_13 = 13;
    public static final int KIND_14 = 14;
    public static final int CODE_199 = 199;
    /**
     * SESSION_TYPE_, DEVICE_STATE_ and NET_TYPE_ each start at 0 and rise by one with no gaps.
     * Each group overlaps the others in value.
     */
    public static final int SESSION_TYPE_0 = 0;
    public static final int SESSION_TYPE_1 = 1;
    public static final int SESSION_TYPE_2 = 2;
    public static final int SESSION_TYPE_3 = 3;
    public static final int SESSION_TYPE_4 = 4;
    public static final int SESSION_TYPE_5 = 5;
    public static final int SESSION_TYPE_6 = 6;
    public static final int DEVICE_STATE_0 = 0;
    public static final int DEVICE_STATE_1 = 1;
    public static final int DEVICE_STATE_2 = 2;
    public static final int DEVICE_STATE_3 = 3;
    public static final int DEVICE_STATE_4 = 4;
    public static final int NET_TYPE_0 = 0;
    public static final int NET_TYPE_1 = 1;
    public static final int NET_TYPE_2 = 2;
    public static final int NET_TYPE_3 = 3;
    public static final int NET_TYPE_4 = 4;
    public static final int NET_TYPE_5 = 5;
    public static final int QUALITY_0 = 0;
    public static final int QUALITY_1 = 1;
    public static final int QUALITY_2 = 2;
    public static final int QUALITY_3 = 3;
    public static final int QUALITY_4 = 4;
    /**
     * This literal differs from ACTION_START_VIDEO_CHAT only in the word Start/Stop, so matching
     * on a shared prefix would catch both.
     */
    public static final String ACTION_STOP_VIDEO_CHAT = "tencent.av.v2q.StopVideoChat";
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int CODE_110 = 110;
    /**
     * The three keys share the prefix "Forward_Discuss_" and differ only in their last word.
     * Lookups by key are case-sensitive.
     */
    public static final String KEY_FORWARD_DISCUSS_MEM = "Forward_Discuss_Mem";
    public static final String KEY_FORWARD_DISCUSS_LINE = "Forward_Discuss_Line";
    public static final String KEY_FORWARD_DISCUSS_FROM = "Forward_Discuss_From";
    /**
     * FORWARD_FROM_ values are declared out of numeric order across three blocks. Together they
     * cover 1–13, 20, 30–39, 42–46, 50–52, 61, 70–80, 90–98, 101–109, 129–142, 147–149, 157 and
     * 2048. At 2^11, 2048 lies far above all the others and collides with none of them.
     */
    public static final int FORWARD_FROM_1 = 1;
    public static final int FORWARD_FROM_2 = 2;
    public static final int FORWARD_FROM_3 = 3;
    public static final int FORWARD_FROM_4 = 4;
    public static final int FORWARD_FROM_2048 = 2048;
    public static final int FORWARD_FROM_5 = 5;
    public static final int FORWARD_FROM_6 = 6;
    public static final int FORWARD_FROM_7 = 7;
    public static final int FORWARD_FROM_8 = 8;
    public static final int FORWARD_FROM_9 = 9;
    public static final int FORWARD_FROM_10 = 10;
    public static final int FORWARD_FROM_11 = 11;
    public static final int FORWARD_FROM_12 = 12;
    public static final int FORWARD_FROM_13 = 13;
    public static final int FORWARD_FROM_20 = 20;
    public static final int FORWARD_FROM_30 = 30;
    public static final int FORWARD_FROM_31 = 31;
    public static final int FORWARD_FROM_32 = 32;
    public static final int FORWARD_FROM_33 = 33;
    public static final int FORWARD_FROM_34 = 34;
    public static final int ENTRANCE_5 = 5;
    public static final int ENTRANCE_7 = 7;
    public static final int ENTRANCE_9 = 9;
    public static final int ENTRANCE_11 = 11;
    public static final int ENTRANCE_13 = 13;
    public static final int ENTRANCE_14 = 14;
    public static final int ENTRANCE_16 = 16;
    public static final int ENTRANCE_18 = 18;
    public static final int ENTRANCE_45 = 45;
    public static final int ENTRANCE_47 = 47;
    public static final int ENTRANCE_55 = 55;
    public static final int CODE_5521 = 5521;
    /**
     * CALL_STATE_NONE is -1, and CALL_STATE_0 to CALL_STATE_11 follow as twelve consecutive
     * values. Any state can be tested against the range 0–11 to tell it from the -1 marker.
     */
    public static final int CALL_STATE_NONE = -1;
    public static final int CALL_STATE_0 = 0;
    public static final int CALL_STATE_1 = 1;
    public static final int CALL_STATE_2 = 2;
    public static final int CALL_STATE_3 = 3;
    public static final int CALL_STATE_4 = 4;
    public static final int CALL_STATE_5 = 5;
    public static final int CALL_STATE_6 = 6;
    public static final int CALL_STATE_7 = 7;
    public static final int CALL_STATE_8 = 8;
    public static final int CALL_STATE_9 = 9;
    public static final int CALL_STATE_10 = 10;
    public static final int CALL_STATE_11 = 11;
    /**
     * This field has no initializer, so it starts as false, the default for a boolean field. Like
     * sEnabled, it is mutable and shared by every user of the class.
     */
    public static boolean sDefaultFlag;
    public static final String ACTION_ADD_MSG_SIG = "tencent.video.v2q.AddMsgSig";
    public static final int FORWARD_FROM_91 = 91;
    public static final int FORWARD_FROM_92 = 92;
    public static final int FORWARD_FROM_93 = 93;
    public static final int FORWARD_FROM_94 = 94;
    public static final int FORWARD_FROM_95 = 95;
    public static final int FORWARD_FROM_96 = 96;
    public static final int FORWARD_FROM_97 = 97;
    public static final int FORWARD_FROM_98 = 98;
    public static final int FORWARD_FROM_101 = 101;
    public static final int FORWARD_FROM_102 = 102;
    public static final int FORWARD_FROM_103 = 103;
    public static final int FORWARD_FROM_104 = 104;
    public static final int FORWARD_FROM_105 = 105;
    public static final int FORWARD_FROM_106 = 106;
    public static final int FORWARD_FROM_107 = 107;
    public static final int FORWARD_FROM_108 = 108;
    public static final int FORWARD_FROM_109 = 109;
    public static final int FORWARD_FROM_129 = 129;
    public static final int FORWARD_FROM_130 = 130;
    public static final int FORWARD_FROM_131 = 131;
    public static final int FORWARD_FROM_132 = 132;
    public static final int FORWARD_FROM_133 = 133;
    public static final int FORWARD_FROM_134 = 134;
    public static final int FORWARD_FROM_135 = 135;
    public static final int FORWARD_FROM_136 = 136;
    public static final int FORWARD_FROM_137 = 137;
    public static final int FORWARD_FROM_35 = 35;
    public static final int FORWARD_FROM_36 = 36;
    public static final int FORWARD_FROM_37 = 37;
    public static final int FORWARD_FROM_38 = 38;
    public static final int FORWARD_FROM_39 = 39;
    public static final int FORWARD_FROM_42 = 42;
    public static final int FORWARD_FROM_43 = 43;
    public static final int FORWARD_FROM_44 = 44;
    public static final int FORWARD_FROM_45 = 45;
    public static final int FORWARD_FROM_46 = 46;
    public static final int FORWARD_FROM_50 = 50;
    public static final int FORWARD_FROM_51 = 51;
    public static final int FORWARD_FROM_52 = 52;
    public static final int FORWARD_FROM_61 = 61;
    public static final int FORWARD_FROM_70 = 70;
    public static final int FORWARD_FROM_71 = 71;
    public static final int FORWARD_FROM_72 = 72;
    public static final int FORWARD_FROM_73 = 73;
    public static final int FORWARD_FROM_74 = 74;
    public static final int FORWARD_FROM_75 = 75;
    public static final int FORWARD_FROM_76 = 76;
    public static final int FORWARD_FROM_77 = 77;
    public static final int FORWARD_FROM_78 = 78;
    public static final int FORWARD_FROM_79 = 79;
    public static final int FORWARD_FROM_80 = 80;
    public static final int FORWARD_FROM_90 = 90;
    public static final String ACTION_ADD_CONTACTS_TO_DISCUSS = "tencent.video.v2q.AddContactsToDiscuss";
    /**
     * GIFT_SELECT_ runs 0–3. GIFT_TYPE_ further down is a separate set (0, 1, 2, 4, 5, 6, 30) with
     * no 3, so the two overlap in value but not in coverage.
     */
    public static final int GIFT_SELECT_0 = 0;
    public static final int GIFT_SELECT_1 = 1;
    public static final int GIFT_SELECT_2 = 2;
    public static final int GIFT_SELECT_3 = 3;
    public static final int CODE_800 = 800;
    public static final String KEY_STOP_REASON_3RD = "stopReason3rd";
    public static final String KEY_GROUP_ID = "groupId";
    public static final int DEFAULT_GROUP_TYPE = 1;
    public static final String KEY_JUMP_FROM = "jump_from";
    /**
     * "gvideo" is a prefix of JUMP_FROM_GVIDEO_H5's literal. A startsWith test on this value also
     * matches the H5 value, so tell them apart with equals.
     */
    public static final String JUMP_FROM_GVIDEO = "gvideo";
    public static final String JUMP_FROM_GVIDEO_H5 = "gvideo_h5";
    /**
     * Any use outside this class draws a deprecation warning, but the value still compiles in and
     * works as before.
     */
    @Deprecated
    public static final String GAVIDEO_AVMEETING = "gavideo_avmeeting";
    /**
     * This literal has a different shape from the dotted video actions: it has an extra leading
     * segment and no direction segment. Only an exact copy matches it.
     */
    public static final String ACTION_EXIT_GROUP_VIDEO = "com.gvideo.com.tencent.av.EXIT_GROUP_VIDEO";
    public static final String WEREWOLVES_PLUGIN_PACKAGE = "com.tencent.werewoves.plugin";
    public static final String ACTION_EXIT_VIDEO_PROCESS = "com.tencent.av.EXIT_VIDEO_PROCESS";
    public static final int EXIT_TYPE = 2;
    /**
     * These quaReport and qav fields are not final. They cannot be used as switch case labels, and
     * any reassignment changes them for every reader. For example, setting quaReportType1 = 7
     * elsewhere means later readers see 7.
     */
    public static String quaReportCurrent = "qua_report_current";
    public static String quaReportException = "qua_report_exception";
    public static int quaReportType1 = 1;
    public static int quaReportType2 = 2;
    public static int quaReportType3 = 3;
    public static int quaReportType4 = 4;
    public static int quaReportType5 = 5;
    public static int quaReportType6 = 6;
    /**
     * The keys use lowercase snake_case with a "qav_" prefix. The literal for qavCommitted further
     * down is spelled differently from the field name, and the literal text is what a key lookup
     * compares.
     */
    public static String qavScoreCount = "qav_score_count";
    public static String qavScoreBeginTime = "qav_score_begintime";
    public static final int FORWARD_FROM_138 = 138;
    public static final int FORWARD_FROM_139 = 139;
    public static final int FORWARD_FROM_140 = 140;
    public static final int FORWARD_FROM_141 = 141;
    public static final int FORWARD_FROM_142 = 142;
    public static final int FORWARD_FROM_147 = 147;
    public static final int FORWARD_FROM_148 = 148;
    public static final int FORWARD_FROM_149 = 149;
    public static final int FORWARD_FROM_157 = 157;
    /**
     * MEDIA_ starts at 1, so an unassigned int (0) matches no MEDIA_ value.
     */
    public static final int MEDIA_1 = 1;
    public static final int MEDIA_2 = 2;
    public static final int MEDIA_3 = 3;
    /**
     * AUDIO_MODE_ and VIDEO_MODE_ use the same three values 0–2. An int alone does not show which
     * of the two families it belongs to.
     */
    public static final int AUDIO_MODE_0 = 0;
    public static final int AUDIO_MODE_1 = 1;
    public static final int AUDIO_MODE_2 = 2;
    public static final int VIDEO_MODE_0 = 0;
    public static final int VIDEO_MODE_1 = 1;
    public static final int VIDEO_MODE_2 = 2;
    public static final int GIFT_TYPE_0 = 0;
    public static final int GIFT_TYPE_1 = 1;
    public static final int GIFT_TYPE_2 = 2;
    public static final int GIFT_TYPE_4 = 4;
    public static final int GIFT_TYPE_5 = 5;
    public static final int GIFT_TYPE_6 = 6;
    public static final int GIFT_TYPE_30 = 30;
    public static final String ACTION_GIFT_SELECT_EXTRA = "tencent.av.gift.SelectExtra";
    public static final String ACTION_MEETING_MEMBER_MANAGER = "tencent.video.v2q.MeetingMemberManager";
    /**
     * Each value is a distinct power of two, so these combine without overlap. For example, FLAG_4
     * | FLAG_16 = 20, 20 & FLAG_16 = 16, and 20 & FLAG_8 = 0.
     */
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static String qavScoreEndTime = "qav_score_endtime";
    public static String qavSdkVersion = "qav_sdk_version";
    public static String qavPeerSdkVersion = "qav_peer_sdk_version";
    public static String qavIp = "qav_ip";
    public static String qavBusinessType = "qav_business_type";
    public static String qavBusinessFlag = "qav_business_flag";
    public static String qavToUin = "qav_touin";
    public static String qavCommitted = "qav_commited";
    /**
     * The constant name writes the suffix in upper case, but the literal uses lower case. The
     * command is matched on the literal, which is case-sensitive. OIDB_TYPE_1 to OIDB_TYPE_3
     * follow as consecutive values.
     */
    public static final String CMD_OIDB_0XA75 = "OidbSvc.0xa75";
    public static final int OIDB_TYPE_1 = 1;
    public static final int OIDB_TYPE_2 = 2;
    public static final int OIDB_TYPE_3 = 3;
    // ARGB 0xFF181B1E
    public static final int DARK_COLOR = -15197410;
    public static final int DISPLAY_0 = 0;
    public static final int DISPLAY_1 = 1;
    public static final int DISPLAY_2 = 2;
    public static final int DISPLAY_3 = 3;
    public static final int DISPLAY_4 = 4;
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int CODE_200 = 200;
    /**
     * FLAG_0 is 0, so x & FLAG_0 is always 0 and cannot be tested as a bit. FLAG_1 and FLAG_2 are
     * single bits, distinct from FLAG_4 to FLAG_128.
     */
    public static final int FLAG_0 = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final String ACTION_ADD_CONTACTS_FROM_C2C = "tencent.video.v2q.AddContactsFromC2C";
    public static final String ACTION_REPLY_MSG = "tencent.video.v2q.replyMsg";
    public static final String ACTION_LEAVE_MSG = "tencent.video.v2q.leaveMsg";
    public static final String ACTION_ANOTHER_TER_CHATING = "tencent.av.v2q.AnotherTerChating";
    /**
     * This literal differs from ACTION_Q2V_AUDIO_ENGINE_READY only in its direction segment, so
     * each side has to use the exact one it means.
     */
    public static final String ACTION_V2Q_AUDIO_ENGINE_READY = "tencent.video.v2q.AudioEngineReady";
    public static final String ACTION_GAUDIO_OPEN_TROOP_CARD = "tencent.video.v2q.GaudioOpenTroopCard";
    public static final String ACTION_CALLING_DIALOG = "tencent.video.v2q.CallingDialog";
    /**
     * ACTION_CALLING_DIALOG's literal is a prefix of this one, so a startsWith test on the shorter
     * string also matches this action.
     */
    public static final String ACTION_CALLING_DIALOG_MULTI = "tencent.video.v2q.CallingDialogMulti";
    public static final String ACTION_BIND_CONTACT = "tencent.video.v2q.BindContact";
    public static final String ACTION_OPEN_CONTACT_LIST = "tencent.video.v2q.OpenContactList";
    public static final String ACTION_ANNIMATE_DOWNLOAD_START = "tencent.video.v2q.AnnimateDownloadStart";
    public static final String ACTION_COMMING_RING_DOWNLOAD = "tencent.video.v2q.commingRingDownload";
    public static final String ACTION_CHECK_CHAT_ABILITY = "tencent.av.v2q.CheckChatAbility";

    /**
     * Because it implements MemoryStatusKeys, every key is reachable through this class too, for
     * example MemoryStatusDefaults.STATE. The only field declared here, defaultValue, is not final
     * and starts as "0".
     */
    public static class MemoryStatusDefaults implements MemoryStatusKeys {
        public static String defaultValue = "0";
    }

    /**
     * Fields of an interface are implicitly public, static and final. Member types declared inside
     * an interface are implicitly public and static, so the nested code interfaces below are
     * reachable from any package even without a modifier.
     */
    public interface MemoryStatusKeys {
        /**
         * "lowMemory" (IS_LOW_MEMORY_STATUS) is a prefix of this literal, and "availMem" is a
         * prefix of "availMem2". Matching keys with startsWith would confuse both pairs, so
         * compare with equals.
         */
        public static final String IS_LOW_MEMORY_LEVEL = "lowMemoryLevel";
        public static final String BATTERY_VALUE = "batteryValue";
        public static final String AVAILABLE_MEMORY = "availMem";
        public static final String THRESHOLD = "threshold";
        public static final String IS_LOW_MEMORY_STATUS = "lowMemory";
        public static final String STATE = "state";
        public static final String BACKGROUND_REASON = "backgroundReason";
        public static final String DEVICE_MEMORY = "deviceMemory";
        public static final String MODE = "mode";
        public static final String MANUFACTURER = "manufacturer";
        public static final String SCREEN_STATUS = "screenState";
        public static final String INVITE_UI_REMOVE_STATE = "inviteUIState";
        public static final String AVG_MEMORY = "avgMemory";
        public static final String CALL_DURATION = "callDur";
        public static final String AVAILABLE_MEMORY_2 = "availMem2";
        public static final String QQ_VERSION = "qqVersion";

        /**
         * NORMAL_MEMORY is 0, so an int that is never assigned reads as normal memory, not low.
         */
        interface MemoryLevelCodes {
            public static final int LOW_MEMORY = 1;
            public static final int NORMAL_MEMORY = 0;
        }

        /**
         * The codes are 1 and 2, with no 0. An unassigned int equals neither SCREEN_ON nor
         * SCREEN_OFF, so a check for either one fails on it.
         */
        interface ScreenStateCodes {
            public static final int SCREEN_ON = 1;
            public static final int SCREEN_OFF = 2;
        }

        /**
         * The constants are declared out of order, but their values run 1–3 with no gaps.
         * USER_NOT_VISIBLE is the lowest of them.
         */
        interface InviteStateCodes {
            public static final int USER_AUTHORIZED = 2;
            public static final int USER_NOT_SELECTED = 3;
            public static final int USER_NOT_VISIBLE = 1;
        }

        /**
         * These are strings, so compare them with equals. A "1" built at run time, such as
         * String.valueOf(1), is not necessarily the same object as the literal, so == can be false
         * even though equals is true.
         */
        interface BooleanCodes {
            public static final String ON = "1";
            public static final String OFF = "0";
        }

        /**
         * The values are one-digit strings, so comparing them as strings gives the same order as
         * comparing them as numbers. A two-digit value would break this, because
         * "10".compareTo("2") is negative.
         */
        interface ValueCodes {
            public static final String INIT = "0";
            public static final String TERMINATED = "1";
            public static final String NORMAL = "2";
            public static final String ON_RESUME = "3";
            public static final String ON_DESTROY = "4";
            public static final String ON_FORCE_CLOSE = "5";
        }
    }

    /**
     * The values 1 and 2 are separate bits, so both fit in one int: 1 | 2 = 3, and 3 &
     * DIAGNOSTIC_MODE = 2.
     */
    public interface ModeFlags {
        public static final int DEVELOPMENT_MODE = 1;
        public static final int DIAGNOSTIC_MODE = 2;
    }

    /**
     * ResultCodes run 1000–1016 with no gaps, and ERROR_GAME_BUSY stands apart at 2000.
     * ERROR_BT_SOCKET_FAILED has the same value as the outer CODE_1013.
     */
    public interface ResultCodes {
        public static final int ERROR_NO_SENSOR_FOUND = 1000;
        public static final int ERROR_NOT_CONNECTED = 1001;
        public static final int LOGIN_NEEDED = 1002;
        public static final int MISSING_ARGUMENTS = 1003;
        public static final int TOO_MANY_REQUESTS = 1004;
        public static final int INVALID_STATE = 1005;
        public static final int REQUEST_ALREADY_IN_PROGRESS = 1006;
        public static final int UNEXPECTED_SERVER_ERROR = 1007;
        public static final int INVALID = 1008;
        public static final int OPERATION_TIMED_OUT = 1009;
        public static final int ERROR_UNKNOWN_HOST = 1010;
        public static final int ERROR_DEVICE_NOT_PAIRED = 1011;
        public static final int ERROR_BT_CONNECTION_FAILED = 1012;
        public static final int ERROR_BT_SOCKET_FAILED = 1013;
        public static final int ERROR_BT_DISCONNECTED = 1014;
        public static final int ERROR_BLUETOOTH_NOT_SUPPORTED = 1015;
        public static final int ERROR_VERSION_UPDATE_REQUIRED = 1016;
        public static final int ERROR_GAME_BUSY = 2000;
    }

    public interface NoneCode {
        public static final int NONE = -1;
    }

    /**
     * These repeat the literals of MemoryStatusKeys.BooleanCodes ("0" and "1") with the names
     * swapped to FALSE/TRUE. The two sets are independent constants.
     */
    public interface BooleanFlags {
        public static final String FALSE = "0";
        public static final String TRUE = "1";
    }

    /**
     * START and STOP have the same literals as in ActionSuffixes, but they are separate fields.
     */
    public interface StartStopActions {
        public static final String START = "START";
        public static final String STOP = "STOP";
    }

    /**
     * The states run 1–6 with no 0, so an unassigned int matches none of them.
     */
    public interface StateCodes {
        public static final int STATE_ACTIVE_RESUME = 1;
        public static final int STATE_INACTIVE_IN_FOREGROUND = 2;
        public static final int STATE_FOREGROUND = 3;
        public static final int STATE_ACTIVE_DESTROY = 4;
        public static final int STATE_INACTIVE_IN_BACKGROUND = 5;
        public static final int STATE_FOREGROUND_RESUME = 6;
    }

    /**
     * Inside this interface, and in any type that implements it, the simple name SEPARATOR refers
     * to "_", not to the outer "|". Qualify the name whenever both could be meant.
     */
    public interface ActionSuffixes {
        public static final String SEPARATOR = "_";
        public static final String START = "START";
        public static final String STOP = "STOP";
        public static final String VSTART = "VSTART";
    }

    /**
     * The codes run 1–9 and 11–13, with no 10. DESKTOP_MODE here is 5 and DESKTOP_WINDOW is 11,
     * while DisplayCodes uses the same names for 1 and 4, so always qualify these names with their
     * interface.
     */
    public interface EventCodes {
        public static final int MAIN_HEAD_MODE = 1;
        public static final int MAIN_WEB_MODE = 2;
        public static final int MAIN_USER_MODE = 3;
        public static final int MAIN_TRY_FRIENDS_MODE = 4;
        public static final int DESKTOP_MODE = 5;
        public static final int AIO_CHAT = 6;
        public static final int CHAT_LIST = 7;
        public static final int AV_CHAT = 8;
        public static final int AIO_SESSION = 9;
        public static final int DESKTOP_WINDOW = 11;
        public static final int MAIN_EVENT_12 = 12;
        public static final int MAIN_STICKER_PANEL = 13;
    }

    /**
     * SignalCodes run 1–9 with no gaps and no 0.
     */
    public interface SignalCodes {
        public static final int SIGN_IN_OFF = 1;
        public static final int INVALID_AUTHENTICATOR = 2;
        public static final int INVALIDATED = 3;
        public static final int REQUEST_DENIED = 4;
        public static final int ERROR_USER_UIN_MISSING = 5;
        public static final int ERROR_INVITE_ID_INVALID = 6;
        public static final int ERROR_SESSION_KEY_MISSING = 7;
        public static final int ERROR_SESSION_KEY_NOT_MATCHING = 8;
        public static final int ERROR_ROOM_INFO_MISSING = 9;
    }

    /**
     * StatusCodes run 0–4. TERMINATED is the int 1 here but the string "1" in
     * MemoryStatusKeys.ValueCodes, so the two never compare equal.
     */
    public interface StatusCodes {
        public static final int NORMAL = 0;
        public static final int TERMINATED = 1;
        public static final int WIFI_DISABLED = 2;
        public static final int OFFLINE = 3;
        public static final int WIFI_UNAVAILABLE = 4;
    }

    /**
     * SwitchCodes adds UNSPECIFIED = -1 below OFF and ON. ToggleCodes further down has no such
     * value, so the two are not interchangeable when the state can be unknown.
     */
    public interface SwitchCodes {
        public static final int UNSPECIFIED = -1;
        public static final int OFF = 0;
        public static final int ON = 1;
    }

    /**
     * INVALID_CHAT is 0, so an unassigned int reads as an invalid chat mode, not as audio or
     * video.
     */
    public interface ChatModeCodes {
        public static final int INVALID_CHAT = 0;
        public static final int AUDIO_CHAT = 1;
        public static final int VIDEO_CHAT = 2;
        public static final int AUDIO_CHAT_UNINTERRUPTABLE = 3;
    }

    /**
     * Referring to this interface outside its own declaration draws a deprecation warning. Its
     * values are 0–3 and 6.
     */
    @Deprecated
    public interface DeprecatedCodes {
        public static final int VIDEO_CHAT = 0;
        public static final int VIDEO_CHAT_REJECT = 1;
        public static final int VIDEO_CHAT_SDK_VER2 = 2;
        public static final int OLD_PEER_VERSION = 3;
        public static final int AUDIO_VIDEO_SWITCHCONNECTION_REFUSE = 6;
    }

    @Deprecated
    public interface DeprecatedTypes {
        public static final int DESKTOP_SHORTCUT = 0;
        public static final int QQ_NOTIFICATION = 1;
        public static final int STATUS_NOTIFICATION = 2;
    }

    public interface ToggleCodes {
        public static final int OFF = 0;
        public static final int ON = 1;
    }

    /**
     * PhaseCodes start at DEFAULT = 1, so 0 is not a phase in this set.
     */
    public interface PhaseCodes {
        public static final int DEFAULT = 1;
        public static final int SUCCESS = 2;
        public static final int IN_PROGRESS = 3;
        public static final int COMPLETED = 4;
    }

    /**
     * QualityLevels uses the same names LEVEL_0 to LEVEL_2. A type that implements both interfaces
     * gets a compile error on the bare name LEVEL_1, because the simple name is ambiguous, and
     * must qualify it.
     */
    public interface LevelCodes {
        public static final int LEVEL_0 = 0;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
    }

    /**
     * The error codes run 1–8, then 15, 35 and 40–43, with no constant for the numbers in between.
     */
    public interface ErrorCodes {
        public static final int E_COM_GET_SIGINFO_FAILED = 1;
        public static final int E_COM_GETUIN_FAILED = 2;
        public static final int E_ENCODE_TICKET_FAILED = 3;
        public static final int AV_INTERNAL_ERR = 4;
        public static final int E_COM_INVALID_RECVLIST = 5;
        public static final int E_INTERNAL_LOGIN_FAILED = 6;
        public static final int E_GET_KEY_FAILED = 7;
        public static final int E_COM_UIN_2_OPENID_FAILED = 8;
        public static final int E_COM_UIN_2_OPENID_UNMATCHED = 15;
        public static final int MAGIC_WIFI_LOWSPEED = 35;
        public static final int MAGIC_WIFI_UNSUPPORTED_FOR_SDK = 40;
        public static final int MAGIC_AVTRANS_ADDR_NULL = 41;
        public static final int MAGIC_AVTRANS_STREAM_ADDR_NULL = 42;
        public static final int MAGIC_AVTRANS_GATE_ADDR_NULL = 43;
    }

    /**
     * DisplayCodes run 0–5 with no gaps. MULTI_TASK and IDLE are deprecated, so using them draws
     * warnings, but their values 2 and 3 remain taken.
     */
    public interface DisplayCodes {
        public static final int SEAMLESS_MODE = 0;
        public static final int DESKTOP_MODE = 1;
        @Deprecated
        public static final int MULTI_TASK = 2;
        @Deprecated
        public static final int IDLE = 3;
        public static final int DESKTOP_WINDOW = 4;
        public static final int DISCARD_EFFECT = 5;
    }

    /**
     * The constants are declared out of numeric order: 226–251 first, then 200, 252–260, 299, 300
     * and 201–225. Together they cover 200–260 with no gaps, plus 299 and 300.
     */
    public interface MessageCodes {
        public static final int MSG_226 = 226;
        public static final int MSG_227 = 227;
        public static final int MSG_228 = 228;
        public static final int MSG_229 = 229;
        public static final int MSG_230 = 230;
        public static final int MSG_231 = 231;
        public static final int MSG_232 = 232;
        public static final int MSG_233 = 233;
        public static final int MSG_234 = 234;
        public static final int MSG_235 = 235;
        public static final int MSG_236 = 236;
        public static final int MSG_237 = 237;
        public static final int MSG_238 = 238;
        public static final int MSG_239 = 239;
        public static final int MSG_240 = 240;
        public static final int MSG_241 = 241;
        public static final int MSG_242 = 242;
        public static final int MSG_243 = 243;
        public static final int MSG_244 = 244;
        public static final int MSG_245 = 245;
        public static final int MSG_246 = 246;
        public static final int MSG_247 = 247;
        public static final int MSG_248 = 248;
        public static final int MSG_249 = 249;
        public static final int MSG_250 = 250;
        public static final int MSG_251 = 251;
        public static final int MSG_200 = 200;
        public static final int MSG_252 = 252;
        public static final int MSG_253 = 253;
        public static final int MSG_254 = 254;
        public static final int MSG_255 = 255;
        public static final int MSG_256 = 256;
        public static final int MSG_257 = 257;
        public static final int MSG_258 = 258;
        public static final int MSG_259 = 259;
        public static final int MSG_260 = 260;
        public static final int MSG_299 = 299;
        public static final int MSG_300 = 300;
        public static final int MSG_201 = 201;
        public static final int MSG_202 = 202;
        public static final int MSG_203 = 203;
        public static final int MSG_204 = 204;
        public static final int MSG_205 = 205;
        public static final int MSG_206 = 206;
        public static final int MSG_207 = 207;
        public static final int MSG_208 = 208;
        public static final int MSG_209 = 209;
        public static final int MSG_210 = 210;
        public static final int MSG_211 = 211;
        public static final int MSG_212 = 212;
        public static final int MSG_213 = 213;
        public static final int MSG_214 = 214;
        public static final int MSG_215 = 215;
        public static final int MSG_216 = 216;
        public static final int MSG_217 = 217;
        public static final int MSG_218 = 218;
        public static final int MSG_219 = 219;
        public static final int MSG_220 = 220;
        public static final int MSG_221 = 221;
        public static final int MSG_222 = 222;
        public static final int MSG_223 = 223;
        public static final int MSG_224 = 224;
        public static final int MSG_225 = 225;
    }

    public interface QualityLevels {
        public static final int LEVEL_0 = 0;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
    }

    /**
     * These mirror the outer STATE_0 to STATE_4 and add NONE = -1, so a value below 0 marks no
     * session state.
     */
    public interface SessionStates {
        public static final int NONE = -1;
        public static final int STATE_0 = 0;
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
    }

    public interface PriorityCodes {
        public static final int PRIORITY_1 = 1;
        public static final int PRIORITY_2 = 2;
        public static final int PRIORITY_3 = 3;
        public static final int PRIORITY_4 = 4;
    }

    /**
     * UiEventCodes are nine consecutive values, 90–98.
     */
    public interface UiEventCodes {
        public static final int EVENT_90 = 90;
        public static final int EVENT_91 = 91;
        public static final int EVENT_92 = 92;
        public static final int EVENT_93 = 93;
        public static final int EVENT_94 = 94;
        public static final int EVENT_95 = 95;
        public static final int EVENT_96 = 96;
        public static final int EVENT_97 = 97;
        public static final int EVENT_98 = 98;
    }

    /**
     * ReasonCodes are declared out of numeric order (74 and 75 come after 79). They cover -1, 0,
     * 42, 43, 70–80 and 101–110.
     */
    public interface ReasonCodes {
        public static final int NONE = -1;
        public static final int REASON_0 = 0;
        public static final int REASON_70 = 70;
        public static final int REASON_71 = 71;
        public static final int REASON_72 = 72;
        public static final int REASON_73 = 73;
        public static final int REASON_76 = 76;
        public static final int REASON_77 = 77;
        public static final int REASON_78 = 78;
        public static final int REASON_79 = 79;
        public static final int REASON_74 = 74;
        public static final int REASON_75 = 75;
        public static final int REASON_42 = 42;
        public static final int REASON_43 = 43;
        public static final int REASON_80 = 80;
        public static final int REASON_101 = 101;
        public static final int REASON_102 = 102;
        public static final int REASON_103 = 103;
        public static final int REASON_104 = 104;
        public static final int REASON_105 = 105;
        public static final int REASON_106 = 106;
        public static final int REASON_107 = 107;
        public static final int REASON_108 = 108;
        public static final int REASON_109 = 109;
        public static final int REASON_110 = 110;
    }

    /**
     * MediaCodes run 0–8 with no gaps and then jump to 14. The values 9–13 have no constant.
     */
    public interface MediaCodes {
        public static final int VS_INVALID = 0;
        public static final int VS_VIDEO_ONLY = 1;
        public static final int VS_VOICE_ONLY = 2;
        public static final int AUDIO_VIDEO_MAIN = 3;
        public static final int AUDIO_MAIN_VIDEO_VICE = 4;
        public static final int AUDIO_VICE_VIDEO_MAIN = 5;
        public static final int VIDEO_MAIN_AUDIO_VICE = 6;
        public static final int AUDIO_VIDEO_VICE = 7;
        public static final int VIDEO_VICE_AUDIO_MAIN = 8;
        public static final int VS_INTERNAL = 14;
    }

    /**
     * "SmallScreen" is a prefix of KEY_SMALL_SCREEN_STATE's literal, so a startsWith test with
     * NORMAL would also accept that key.
     */
    public interface ScreenModeNames {
        public static final String NORMAL = "SmallScreen";
        public static final String AV_NOTIFICATION = "AVNotification";
    }

    /**
     * WindowCodes are declared out of order and cover 0–22, 24–27 and 29, with no constant for 23
     * or 28. READY and START are deprecated, but their values 24 and 25 remain taken.
     */
    public interface WindowCodes {
        public static final int EXT_LEVEL = 27;
        public static final int INITIATE_GROUP_AUDIO = 29;
        public static final int BACKGROUND_FOCUSED = 0;
        public static final int FOREGROUND_FOCUSED = 1;
        public static final int BACKGROUND_SWITCH_WINDOW = 2;
        public static final int BACKGROUND_INITIATE = 3;
        public static final int BACKGROUND_RESTART = 4;
        public static final int EXT_SMALL_VIEW_CLOSE = 5;
        public static final int BACKGROUND_SWITCH_CAMERA = 6;
        public static final int EXT_EXTRA = 7;
        public static final int BACKGROUND_RESUME = 8;
        public static final int EXT_IS_MULTI_CHAT = 9;
        public static final int EXT_IS_VIDEO_CHAT = 10;
        public static final int EXT_SESSION = 11;
        public static final int HIDDEN = 12;
        public static final int EXT_ENCRYPT = 13;
        public static final int MANAGERS = 14;
        public static final int BACKGROUND_STAY = 15;
        public static final int INITIATE_AV_CONSTANT = 16;
        public static final int BACKGROUND_INITIATE_AV_CONSTANT = 17;
        public static final int EXT_FRIEND = 18;
        public static final int EXT_FRIENDS = 19;
        public static final int EXT_UIN_LIST = 20;
        public static final int EXT_CONTACT_LIST = 21;
        public static final int EXT_EVENT = 22;
        @Deprecated
        public static final int READY = 24;
        @Deprecated
        public static final int START = 25;
        public static final int EXT_FROM_NOTIFICATION = 26;
    }
}
