/*
 * Base class for upload tasks. It stores the source file path, the destination URL, an optional
 * file type that defaults to TYPE_NONE, and a TaskResponse slot that subclasses fill with extra
 * results, as MultiUploadTask does with MultiTaskResponseInfo. It also keeps timeout, retry,
 * progress and connection values behind validating setters. The header and connection-count
 * setters refuse every call by returning false.
 */
package com.tencent.melonteam.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.transfer.common.AbstractTask;
import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.transfer.common.response.TaskResponse;

public abstract class UploadTask extends AbstractTask implements IRAUploadTask {

    protected FileType fileType = FileType.TYPE_NONE;
    protected TaskResponse mTaskResponse;
    public UploadTask(String upLoadFilePath, String destUrl, FileType uploadFileType){
        super();
        this.mUpLoadFilePath = upLoadFilePath;
        this.mDestUrl = destUrl;
        this.fileType = uploadFileType;
    }
    public UploadTask(String upLoadFilePath,String destUrl){
        super();
        this.mUpLoadFilePath = upLoadFilePath;
        this.mDestUrl = destUrl;
    }
    protected String mUpLoadFilePath;

    @Override
    public String getSrcFilePath() {
        return mUpLoadFilePath;
    }

    protected String mDestUrl;

    @Override
    public String getDestUrl(){
        return  mDestUrl;
    };

    /**
     * Replaces the destination after construction; MultiUploadTask reads getDestUrl on each
     * child's success to build its results.
     */
    public void setDestUrl(String url){
        this.mDestUrl = url;
    }

    protected  int mTimeOut = 10 * 1000;
    protected int mMaxConnectionCount = 10;
    protected int mAutoRetryTimes;
    protected int progress;

    @Override
    public int getMaxConnections(){
        return mMaxConnectionCount;
    }

    /**
     * -1 means no timeout, and 0 is refused and keeps the old value. Any other value is stored
     * exactly as given, with no unit conversion, so setTimeout(30) makes getTimeout return 30.
     */
    @Override
    public boolean setTimeout(int sec){
        if (sec == -1) {  //不超时
            mTimeOut = Integer.MAX_VALUE;
            return true;
        }
        if (sec == 0){
            return false;
        }else{
            mTimeOut = sec;
            return  true;
        }

    }

    @Override
    public int getTimeout(){
        return mTimeOut;
    }

    @Override
    public boolean setAutoRetryTimes(int times){
        if (times >=0){
            mAutoRetryTimes = times;
            return true;
        } else
            return false;
    }
    @Override
    public int getAutoRetryTimes(){
        return  mAutoRetryTimes;
    }





    @Override
    public RATASKSTATE getState(){
        return mStatus;
    }




    @Override
    public int getProgress(){
        return progress;
    }
    @Override
    public boolean addHeader(String key, String value) {
        return false;
    }

    @Override
    public boolean setMaxConnectionCount(int count) {
        return false;
    }

    /**
     * Null until setTaskResponse is called.
     */
    public TaskResponse getTaskResponse() {
        return mTaskResponse;
    }
    public void setTaskResponse(TaskResponse taskResponse) {
        this.mTaskResponse = taskResponse;
    }
}
