/*
 * Creates HTTP download tasks after checking their inputs, and returns null for any rejected
 * request, so callers must check the result. A created task has its destination directory in
 * place, is marked WAITING, and its listener is told so. Nothing starts until the caller calls
 * start(). Init, Uninit and setExtraParam do nothing.
 */
package com.tencent.melonteam.transfer.download.httpdownload;

import android.text.TextUtils;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.download.IRADownloader;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.transfer.download.DownloadTask;

import java.io.File;

/**
 * This is a class to download a file
 *
 */
public class RAHttpDownloader implements IRADownloader {


    private static final String TAG = "RAHttpDownloader";

    @Override
    public void Init() {
    }

    @Override
    public void Uninit() {
    }

    public void setExtraParam(String key, String value) {
    }

    @Override
    public IRADownloadTask createTask(String srcUrl, String localDestFile,
                                      IRATaskStateListener taskStateListener) {

        if (TextUtils.isEmpty(srcUrl) || !(srcUrl.startsWith("http://")|| srcUrl.startsWith("https://"))){
            return  null;
        }

        if (TextUtils.isEmpty(localDestFile)){
            return  null;
        }

        File targetFile = new File(localDestFile);
        // A destination with no parent gives getParent() null, so no target directory can be
        // set up for it and null is returned.
        String targetParentPath = targetFile.getParent();
        if (targetParentPath == null) {
            return null;
        }
        File targetOpaqueDir = new File(targetParentPath);
        // mkdirs also creates any missing ancestors; if creation fails, the failure is logged and
        // null is returned.
        if (!targetOpaqueDir.exists()) {

            if (!targetOpaqueDir.mkdirs()) {
                MLog.e(TAG, "create target dir " + targetOpaqueDir.getAbsolutePath() + " failed");
                return null;
            }
        }
        DownloadTask ret = new RAHttpDownloadTask(srcUrl, localDestFile,taskStateListener );

        ret.setState(RATASKSTATE.WAITING);
        if (taskStateListener != null){

            // onWaiting runs before createTask returns, so the listener sees the task before the
            // caller holds it.
            taskStateListener.onWaiting(ret);
        }

        return ret;
    }



}
