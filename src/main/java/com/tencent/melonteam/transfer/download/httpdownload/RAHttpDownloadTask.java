/*
 * Adapts an okdownload task to the project's download task interface. The constructor stores the
 * state listener and builds the okdownload task. start() rebuilds that task and enqueues it with a
 * listener adapter, which turns okdownload callbacks into the base class's progress, finish,
 * success and error notifications. resume() sets the state back to WAITING and goes through
 * start() again, so a resumed download runs on a freshly built okdownload task.
 */
package com.tencent.melonteam.transfer.download.httpdownload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.tencent.melonteam.filesystem.RAFileManager;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.transfer.download.DownloadTask;

import java.io.File;

/**
 * Every control call first runs the base state change and only touches the okdownload task when that change
 * succeeds.
 */
public class RAHttpDownloadTask extends DownloadTask {

    private static final String TAG = "RAHttpDownloadTask";

    private com.liulishuo.okdownload.DownloadTask mTaskImp;
    private DownloadListener mDownloadListener;
    private boolean mConnectionCountSet;

    public RAHttpDownloadTask(String srcUrl, String destFilePath,IRATaskStateListener taskStateListener) {
        super(srcUrl, destFilePath);
        setTaskListener(taskStateListener);
        initDownloadTaskImp();

    }

    @Override
    public boolean start(){
        boolean startSuccess = super.start();
        if (!startSuccess)
            return false;
        // Rebuilding on every start picks up a connection count set after construction and binds a
        // new adapter to the current task listener.
        initDownloadTaskImp();
        // mTaskImp stays null when initDownloadTaskImp returned early; start then reports false
        // even though the base state change already succeeded.
        if (mTaskImp != null){
            if (mDownloadListener != null){
                mTaskImp.enqueue(mDownloadListener);
                return true;
            }else {
                MLog.e(TAG, "downloadListener is null, failed! ");
                return  false;
            }

        }
        return false;
    }

    @Override
    public boolean cancel(){
        boolean cancelSuccess = super.cancel();
        if (!cancelSuccess)
            return false;
        // Cancel and pause both cancel the okdownload task. They differ only in the state the base
        // class records.
        mTaskImp.cancel();
        return  true;
    }
    @Override
    public boolean pause(){
        boolean pauseSuccess = super.pause();
        if (!pauseSuccess)
            return false;
        mTaskImp.cancel();
        return  true;
    }
    @Override
    public boolean resume(){
        boolean resumeSuccess = super.resume();
        if (resumeSuccess) {
            // The result of start() below is not checked, so resume reports only whether the base
            // resume succeeded.
            setState(RATASKSTATE.WAITING);
            start();

        }
        return  resumeSuccess;

    }

    /**
     * Builds the okdownload task so the file lands in the destination's parent directory under the
     * name RAFileManager derives from the path, with callbacks delivered on the UI thread. A null
     * URL or path, or a path with no parent, returns early and leaves mTaskImp and the listener as
     * they were.
     */
    private void initDownloadTaskImp() {
        if (mDestFile ==null || mSrcUrl == null){
            return;
        }
        File dfile = new File(mDestFile);
        File targetOpaqueDir = dfile.getParentFile();
        if(targetOpaqueDir==null || targetOpaqueDir.getAbsolutePath()==null){
            return ;

        }
        String fileName = RAFileManager.getFileName(dfile);
        System.out.println("initDownloadTaskImp " + fileName);


        com.liulishuo.okdownload.DownloadTask.Builder builder = new com.liulishuo.okdownload.DownloadTask.Builder(mSrcUrl,targetOpaqueDir.getAbsoluteFile())
                .setFilename(RAFileManager.getFileName(dfile)).setAutoCallbackToUIThread(true);
        // Without an explicit count, okdownload picks its own, although getMaxConnections still
        // reports the default of 10.
        if (mConnectionCountSet) {
            builder.setConnectionCount(mMaxConnectionCount);
        }
        mTaskImp = builder.build();
        // listener
        mDownloadListener = convertDownLoadListener(mTaskListener);
    }

    @Override
    public int getMaxConnections() {
        return mMaxConnectionCount;
    }

    @Override
    public boolean setMaxConnectionCount(int count) {
        // Zero and negative counts are refused. An accepted count reaches okdownload only when the
        // task is rebuilt, which happens on the next start().
        if (count <=0){
            return  false;
        }
        mMaxConnectionCount = count;
        mConnectionCountSet = true;
        return true;
    }

    private DownloadListener convertDownLoadListener(final IRATaskStateListener taskStateListener) {
        DownloadListener downloadListenerAdapter = new DownloadListener1() {
            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask downloadTask, @NonNull Listener1Assist.Listener1Model downLoadInfo) {
                MLog.d(TAG, getTag() + " task start");
            }

            @Override
            public void connected(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask downloadTask, long currentOffset, long totalLength) {
                // Percent done, truncated: 512 of 2048 bytes gives 25. A totalLength of 0 gives
                // infinity, which the cast turns into Integer.MAX_VALUE; at offset 0 it gives NaN,
                // which the cast turns into 0.
                progress = (int) (((float) currentOffset * 100.0) / totalLength);
                onProgress(progress);
            }

            @Override
            public void retry(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull ResumeFailedCause retryInfo) {

            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask downloadTask, @NonNull EndCause status, @Nullable Exception e, @NonNull Listener1Assist.Listener1Model downLoadInfo) {
                MLog.d(TAG, getTag() + "taskEnd" + status.toString());
                String errMsg ="";

                if (status == EndCause.COMPLETED) {
                    // On completion, listeners get onTaskFinished with code 0 before onSuccess.
                    onTaskFinished(0, "succeed");
                    onSuccess();
                    MLog.d(TAG, getTag() + " download succeed");
                } else {
                    // errCode defaults to the status ordinal and is replaced by the HTTP response
                    // code when the server refused the download. onTaskFinished always receives
                    // the ordinal.
                    int errCode = status.ordinal();
                    if (e instanceof ServerCanceledException){
                        errCode = ((ServerCanceledException) e).getResponseCode();
                    }
                    if (e != null) {
                        errMsg = e.getMessage();
                        MLog.e(TAG, getTag() + errMsg);
                    }
                    // pause() also ends the okdownload task, so an end that arrives while PAUSED reports
                    // neither finish nor error.
                    if (getState() != RATASKSTATE.PAUSED) {
                        onTaskFinished(status.ordinal(), errMsg);
                        onError(errCode, errMsg);
                    }
                }
            }
        };

        return downloadListenerAdapter;
    }

}
