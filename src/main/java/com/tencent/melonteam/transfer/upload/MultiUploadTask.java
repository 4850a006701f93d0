/*
 * Groups several single-file uploads into one task. The constructor asks the given uploader for
 * one child task per local path, and all children share one listener. start() enqueues the
 * children on the TaskManager, and cancel, pause and resume forward to every child. The shared
 * listener records each child's success and reports the group as successful, with a
 * MultiTaskResponseInfo holding all results, once the count reaches the number of files; any child
 * error is reported as an error of the group. Waiting, working, progress and pause events from
 * children are ignored.
 */
package com.tencent.melonteam.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.common.response.MultiTaskResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多任务上传的封装类对单个元素的上传task进行管理，可用于加入事务管理
 */
public class MultiUploadTask extends UploadTask{
    private static final String TAG = "MultiUploadTask";
    List<String> mLoacalFiles;
    ArrayList<IRAUploadTask> mUploadTasks = new ArrayList<IRAUploadTask>();
    Map<String,String> mDestUrls = new HashMap<String, String>();
    List<MultiTaskResponseInfo.UploadTaskResult> uploadTaskResults = new ArrayList<MultiTaskResponseInfo.UploadTaskResult>();
    int mTaskListSize;
    private TaskManager mTaskManager;
    private IRAUploader mRaQzUploader;



    private IRATaskStateListener singleTaskListener = new IRATaskStateListener() {


        @Override
        public void onWaiting(IRATask task) {

        }

        @Override
        public void onWorking(IRATask task) {

        }

        @Override
        public void onSuccess(IRATask task){
            // Children must extend UploadTask, since this cast throws ClassCastException for any
            // other task type.
            UploadTask s = (UploadTask) task;
            String srcFile = s.getSrcFilePath();
            String desUrl = s.getDestUrl();
            MLog.d(TAG,"task:"+task.getTag() +"succeed:" + desUrl);
            MultiTaskResponseInfo.UploadTaskResult result = new MultiTaskResponseInfo.UploadTaskResult(task.getTaskId(),srcFile,desUrl);
            uploadTaskResults.add(result);
            // With three files, the group succeeds on the third child success, and results are
            // kept in completion order, not list order. If no listener is set at that moment,
            // later successes push the count past the file count, so the group never reports
            // success.
            if (uploadTaskResults.size() == mTaskListSize &&mTaskListener != null){
                MultiTaskResponseInfo multiTaskResponseInfo = new MultiTaskResponseInfo(uploadTaskResults);
                setTaskResponse(multiTaskResponseInfo);
                mTaskListener.onSuccess(MultiUploadTask.this);
            }

        }


        @Override
        public void onProgress(IRATask task, int progress) {

        }



        @Override
        public void onError(IRATask task, int errorCode) {
            MLog.d(TAG,"task:"+task.getTag() +"failed:" + errorCode);
            //TODO 需要把qzUpTask 原子化 一个失败 全部失败
            if (mTaskListener != null)
            mTaskListener.onError(MultiUploadTask.this,errorCode);
        }

        @Override
        public void onPaused(IRATask task) {

        }
    };

    public MultiUploadTask(List<String> loacalFiles, IRATaskStateListener taskStateListener, IRAUploader ra_uploader, TaskManager taskManager) {
        super("","");
        this.mLoacalFiles = loacalFiles;
        mTaskListener = taskStateListener;
        // The size is fixed here and overall success waits for that many results. With an empty
        // list no child exists and onSuccess never fires.
        mTaskListSize = loacalFiles.size();
        mRaQzUploader =  ra_uploader;
        mTaskManager =taskManager;
        initUploadTasks();
    }
    public void initUploadTasks(){

        // Without an uploader no children exist, so start enqueues nothing and the group never
        // reports success.
        if (mRaQzUploader ==null){
            MLog.e(TAG,"get RAQzUploader failed");
            return;
        }
        for(int i =0 ; i< mTaskListSize;i++){
            // A null destination is passed, leaving the remote location to the uploader. Calling
            // initUploadTasks again appends a second set of children.
            IRAUploadTask qzTask = mRaQzUploader.createTask(mLoacalFiles.get(i),null,singleTaskListener);
            mUploadTasks.add(qzTask);
        }

    }

    @Override
    public boolean start(){
        // The base start result is ignored. false comes only from a missing TaskManager, and
        // children are enqueued in list order.
        super.start();
        if (mTaskManager ==null){
            return false;
        }
        for (int i=0;i<mUploadTasks.size() ;i++){
            mTaskManager.enqueueTask(mUploadTasks.get(i));
            MLog.d(TAG,"enqueue :" + mUploadTasks.get(i).getSrcFilePath());
        }

        return  true;
    }

    @Override
    public boolean cancel(){
        super.cancel();
        for (int i=0;i<mUploadTasks.size() ;i++){
            mUploadTasks.get(i).cancel();
        }

        return  true;
    }
    @Override
    public boolean pause(){
        super.pause();
        for (int i=0;i<mUploadTasks.size() ;i++){
            mUploadTasks.get(i).pause();
        }

        return  true;
    }
    @Override
    public boolean resume(){
        super.resume();
        for (int i=0;i<mUploadTasks.size() ;i++){
            mUploadTasks.get(i).resume();
        }

        return  true;
    }




}
