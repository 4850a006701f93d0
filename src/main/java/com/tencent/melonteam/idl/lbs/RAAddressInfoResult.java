/*
 * Wraps the outcome of an address lookup: a status code, its description, the request id and the
 * address found. ILocationListener.onAddressInfoRsp receives this type.
 */
package com.tencent.melonteam.idl.lbs;

/**
 \c 地址信息结果
 */
public class RAAddressInfoResult {
    /**
    * 请求返回码
    */

    public int mStatus;
    /**
    * 请求结果描述
    */

    public String mDescription;
    /**
    * 请求ID
    */

    public long mRequestId;
    /**
    * 当前位置
    */

    public RAAddressInfo mAddressInfo;

    /**
     * The request id is a long here, while IRALbsModule.requestAddressInfo takes its id as a
     * String. Matching a result to its request therefore needs a conversion.
     */
    public RAAddressInfoResult(int status, String description, long requestId, RAAddressInfo addressinfo) {
        this.mStatus = status;
        this.mDescription = description;
        this.mRequestId = requestId;
        this.mAddressInfo = addressinfo;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public RAAddressInfo getAddressInfo() {
        return mAddressInfo;
    }

    @Override
    public String toString() {
        // The nested address prints through RAAddressInfo.toString, or as null when absent.
        return "RAAddressInfoResult{" +
                "mStatus=" + mStatus +
                ",mDescription=" + mDescription +
                ",mRequestId=" + mRequestId +
                ",mAddressInfo=" + mAddressInfo +
                "}";
    }
}
