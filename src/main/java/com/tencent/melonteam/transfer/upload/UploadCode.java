/*
 * Defines result codes for uploads, and getMessage turns a code into a user-facing Chinese
 * message. The two login-state codes share one message, and SUCCESS gets an empty message. Any
 * code without its own case, ERR_GENERAL included, falls through to the generic upload-failure
 * text.
 */
package com.tencent.melonteam.transfer.upload;

public class UploadCode {
    // 上传qzone 返回code
    /**
     * 上传成功
     */
    public static final int SUCCESS = 0;

    /**
     * 一般错误
     */
    public static final int ERR_GENERAL = 1;
    public static final int ERR_CANCELLED = -999;

    /**
     * 文件不存在
     */
    public static final int ERR_FILE_NOT_EXIST = 1700;

    /**
     * 登录态数据为空
     */
    public static final int ERR_LOGIN_STATUS_EMPTY = 1702;

    /**
     * 登录账号非法
     */
    public static final int ERR_LOGIN_UIN_ILLEGAL = 1703;

    /**
     * 上传结果返回空（参数非法）
     */
    public static final int ERR_UPLOAD_RESULT_ILLEGAL = 1704;

    /**
     * 登录未完成
     */
    public static final int ERR_NO_LOGIN = 1705;

    public static String getMessage(int code) {
        String msg = "";
        switch (code) {
            case ERR_FILE_NOT_EXIST:
                msg = "文件不存在，请检查文件";
                break;
            case ERR_LOGIN_STATUS_EMPTY:
                msg = "登录态异常，请重新登录后重试";
                break;
            case ERR_LOGIN_UIN_ILLEGAL:
                msg = "登录态异常，请重新登录后重试";
                break;
            case ERR_UPLOAD_RESULT_ILLEGAL:
                msg = "上传返回结果失败";
                break;
            case ERR_NO_LOGIN:
                msg = "登录未完成，请稍后重试";
                break;
            case SUCCESS:
                msg = "";
                break;
            case ERR_CANCELLED:
                msg = "任务已被取消";
                break;
            // Reached by ERR_GENERAL (1) and by any unlisted code, for example 1701, which sits
            // between the listed 1700 and 1702.
            default:
                msg = "上传失败";
                break;
        }
        return msg;
    }
}
