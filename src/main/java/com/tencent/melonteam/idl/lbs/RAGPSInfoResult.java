/*
 * Pairs a GPS fix with the status code, description and request id of the request that produced
 * it.
 */
package com.tencent.melonteam.idl.lbs;

/**
 \c GPS信息结果
 */
public class RAGPSInfoResult {
    /**
    * 请求返回码
    */

    public int mStatus;
    /**
    * 请求结果描述
    */

    public String mDesc;
    /**
    * 请求ID
    */

    public String mRequestId;
    /**
    * GPS信息
    */

    public RAGPSInfo mGPSInfo;

    /**
     * Here the request id is a String, the same type IRALbsModule.requestGPSInfo takes, whereas
     * the other two result classes use a long. The text field is also named mDesc rather than
     * mDescription.
     */
    public RAGPSInfoResult(int status, String desc, String requestId, RAGPSInfo gpsinfo) {
        this.mStatus = status;
        this.mDesc = desc;
        this.mRequestId = requestId;
        this.mGPSInfo = gpsinfo;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public RAGPSInfo getGPSInfo() {
        return mGPSInfo;
    }

    @Override
    public String toString() {
        // The nested fix prints through RAGPSInfo.toString, or as null.
        return "RAGPSInfoResult{" +
                "mStatus=" + mStatus +
                ",mDesc=" + mDesc +
                ",mRequestId=" + mRequestId +
                ",mGPSInfo=" + mGPSInfo +
                "}";
    }
}
