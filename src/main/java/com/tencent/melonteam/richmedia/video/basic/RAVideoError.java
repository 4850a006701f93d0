/*
 * Error value carrying a message and a numeric code, with accessors and a readable string form.
 */
package com.tencent.melonteam.richmedia.video.basic;

public class RAVideoError
{
    /**
     * Public and non-final, so callers can change them after construction.
     */
    public String mMsg;

    public long mCode;

    public RAVideoError(String msg, long code)
    {
        mMsg = msg;
        mCode = code;
    }

    public String getMsg()
    {
        return mMsg;
    }

    public long getCode()
    {
        return mCode;
    }

    @Override
    public String toString()
    {
        return "RAVideoError{" + "mMsg=" + mMsg + ",mCode=" + mCode + "}";
    }

}
