/*
 * Holds one page of a POI list answer: the error code and its text, the request id, the cookie for
 * the next page, an estimated total, the last-page flag and the POIs themselves.
 * ILocationListener.onPOIListRsp receives this type.
 */
package com.tencent.melonteam.idl.lbs;

import java.util.ArrayList;

/**
 \c POI列表返回结果
 */
public class RAPOIListResult {
    /**
    * 请求返回码
    */

    public int mError;
    /**
    * 失败描述
    */

    public String mDescription;
    /**
    * 请求ID
    */

    public long mRequestId;
    /**
    * 扩展字段，从服务端回传过来，存在有nextCookie字段时，表示后面还有其他POI，透传cookie再请求可以获取下一页
    */

    public String mNextCookie;
    /**
    * POI总数，这个是个服务端的估计值，未必精准，实际使用中，应该用isEnd来判断是否是最后一页。
    */

    public long mTotalCount;
    /**
    * 是否是最后页
    */

    public boolean mIsEnd;
    /**
    * POI列表
    */

    public ArrayList<RAPOI> mPois;

    /**
     * The POI list is stored by reference, and a null or empty list is accepted as is.
     */
    public RAPOIListResult(int error, String description, long requestid, String nextcookie, long totalcount, boolean isend, ArrayList<RAPOI> pois) {
        this.mError = error;
        this.mDescription = description;
        this.mRequestId = requestid;
        this.mNextCookie = nextcookie;
        this.mTotalCount = totalcount;
        this.mIsEnd = isend;
        this.mPois = pois;
    }

    public int getError() {
        return mError;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getRequestId() {
        return mRequestId;
    }

    /**
     * RAPOIListParam has no cookie field, so this value is not tied to the next query by either
     * class.
     */
    public String getNextCookie() {
        return mNextCookie;
    }

    public long getTotalCount() {
        return mTotalCount;
    }

    /**
     * Use this flag, not mTotalCount, to stop paging. For example, with 45 POIs at 20 per page, a
     * total estimate of 40 would suggest stopping after two pages, but the third page is the last.
     */
    public boolean getIsEnd() {
        return mIsEnd;
    }

    public ArrayList<RAPOI> getPois() {
        return mPois;
    }

    @Override
    public String toString() {
        // The POI list prints through ArrayList's toString, which shows each RAPOI's own toString
        // inside brackets.
        return "RAPOIListResult{" +
                "mError=" + mError +
                ",mDescription=" + mDescription +
                ",mRequestId=" + mRequestId +
                ",mNextCookie=" + mNextCookie +
                ",mTotalCount=" + mTotalCount +
                ",mIsEnd=" + mIsEnd +
                ",mPois=" + mPois +
                "}";
    }
}
