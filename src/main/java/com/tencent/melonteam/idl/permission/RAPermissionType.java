package com.tencent.melonteam.idl.permission;

/**
 * AND_ constants are Android permissions and IOS_ constants are iOS ones. Only the enum constant
 * names are shown, with no mapping to platform permission strings.
 */
public enum RAPermissionType
{
    /**
     * 读日历权限
     * */
    AND_READ_CALENDAR,

    /**
     * 写日历权限
     */
    AND_WRITE_CALENDAR,

    /**
     * 读通话记录权限
     */
    AND_READ_CALL_LOG,

    /**
     * 写通话记录权限
     */
    AND_WRITE_CALL_LOG,

    /**
     * 应用可以监听、修改或终止拨出电话权限
     */
    AND_PROCESS_OUTGOING_CALLS,

    /**
     * 照相权限
     */
    AND_CAMERA,

    /**
     * 读联系人权限
     */
    AND_READ_CONTACTS,

    /**
     * 写联系人权限
     */
    AND_WRITE_CONTACTS,

    /**
     * 读取账号权限
     */
    AND_GET_ACCOUNTS,

    /**
     * GPS精准定位
     */
    AND_ACCESS_FINE_LOCATION,

    /**
     * 低精度定位
     */
    AND_ACCESS_COARSE_LOCATION,

    /**
     * 可以使用录音机进行录音权限
     */
    AND_RECORD_AUDIO,

    /**
     * 读取手机状态权限
     */
    AND_READ_PHONE_STATE,

    /**
     * 拨打电话权限
     */
    AND_CALL_PHONE,


    /**
     * 添加语音信箱权限
     */
    AND_ADD_VOICEMAIL,

    /**
     * 各种SIP呼叫服务权限
     */
    AND_USE_SIP,

    /**
     * 读取你的生命体征传感器，比如心率权限
     */
    AND_BODY_SENSORS,

    /**
     * 发送短信权限
     */
    AND_SEND_SMS,

    /**
     * 接收短信权限
     */
    AND_RECEIVE_SMS,

    /**
     * 读取短信权限
     */
    AND_READ_SMS,

    /**
     * 接收WAP PUSH权限
     */
    AND_RECEIVE_WAP_PUSH,

    /**
     * 接收彩信权限
     */
    AND_RECEIVE_MMS,

    /**
     * 读内存卡权限
     */
    AND_READ_EXTERNAL_STORAGE,

    /**
     * 写内存卡权限
     */
    AND_WRITE_EXTERNAL_STORAGE,

    /**
     * 未知原因
     */
    AND_INTERACTION_FAILED,

    /**
     *  定位
     */
    IOS_LOCATION,

    /**
     *  通讯录
     */
    IOS_CONTACTS,

    /**
     *  日历
     */
    IOS_CALENDAR,

    /**
     *  提醒
     */
    IOS_REMINDER,

    /**
     *  相册
     */
    IOS_PHOTO,

    /**
     *  蓝牙
     */
    IOS_BLUETOOTH,

    /**
     *  麦克风
     */
    IOS_MICROPHONE,

    /**
     *  语音识别
     */
    IOS_SPEECH,

    /**
     *  相机
     */
    IOS_CAMERA,

    /**
     *  媒体资料库
     */
    IOS_MEDIA,

    /**
     * Last constant in the enum. New constants added after it keep existing ordinal() values
     * unchanged.
     */
    IOS_MOTIONANDFITNESS
}
