/*
 * Base class for download tasks. It keeps the source URL and destination path given at
 * construction, plus the timeout, retry count and progress values that subclasses read and update.
 * The timeout is held in milliseconds and defaults to 10000. The header and connection-count
 * setters here refuse every call by returning false, and getMaxConnections reports 1, so a
 * subclass must override them to support either.
 */
package com.tencent.melonteam.transfer.download;

import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.transfer.common.AbstractTask;

public abstract class DownloadTask extends AbstractTask implements IRADownloadTask {
    protected  int mTimeOut = 10 * 1000;
    protected int mMaxConnectionCount = 10;
    protected int mAutoRetryTimes;
    /**
     * Written by subclasses; RAHttpDownloadTask stores a whole percentage here.
     */
    protected int progress;
    protected String mSrcUrl;
    protected String mDestFile;

    public DownloadTask(String srcUrl, String destFilePath ) {
        super();
        this.mSrcUrl = srcUrl;
        this.mDestFile = destFilePath;
    }

    @Override
    public String getSrcUrl() {
        return mSrcUrl;
    }

    @Override
    public String getDestFilePath() {
        return mDestFile;
    }

    public boolean addHeader(java.lang.String key, java.lang.String value){
        return false;
    }

    /**
     * -1 means no timeout and stores Integer.MAX_VALUE. 0 is refused and keeps the old value. Any
     * other value, including other negatives, is stored converted to milliseconds.
     */
    public boolean setTimeout(int sec){
        if (sec == -1) {  //不超时
            mTimeOut = Integer.MAX_VALUE;
            return true;
        }
        if (sec == 0){
            return false;
        }else{
            mTimeOut = sec * 1000;
            return  true;
        }

    }

    public int getTimeout(){
       return mTimeOut;
    }

    /**
     * Negative counts are refused and leave the previous count in place; zero is accepted and is
     * also the default.
     */
    public boolean setAutoRetryTimes(int times){
        if (times >=0){
            mAutoRetryTimes = times;
            return true;
        } else
        return false;
    }
    public int getAutoRetryTimes(){
        return  mAutoRetryTimes;
    }

    public int getProgress(){
        return progress;
    }

    public boolean setMaxConnectionCount(int count){
        return  false;
    }

    public int getMaxConnections(){
        return  1;
    }
}
