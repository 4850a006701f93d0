/*
 * Static helpers for HTTP downloads and uploads through framework transfer modules, plus URL
 * utilities for signed media links. Download and single upload build a task with a logging state
 * listener that forwards success or error to a simple callback, then start it at once.
 * `getUploadTaskWithAuth` and `createMultiTask` return tasks without starting them. Single uploads
 * get login credentials through `addAuthInfo`, which reads the active account from the
 * communication module. The URL helpers parse the `dis_t` timestamp parameter, strip queries, and
 * pull an id from the last path segment.
 */
package com.tencent.melonteam.modulehelper;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.TransferUtils;
import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.transfer.upload.MultiUploadTask;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfTokenInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

public class TransferModuleHelper {
    private final static String TAG = "TransferModuleHelper";

    public interface SimpleDownloadInterface {
        void onSuccess(String downloadPath);
        void onError(int errorCode);
    }

    /**
     * Returns the started task, or null when the downloader module or the task is missing.
     * Progress, waiting and pause events are only logged, and success reports the caller's
     * `localPath`, not a path read from the task.
     */
    public static IRADownloadTask downLoad(final String url, final String localPath, SimpleDownloadInterface simpleDownloadInterface) {

        final SimpleDownloadInterface simpleInterface = simpleDownloadInterface;
        RAHttpDownloader downloader = (RAHttpDownloader) RAF.getModule("IRAHttpDownloader");
        if (downloader == null) {
            MLog.e("transfer", " service get null");
            return null;
        }
        // `url` and `localPath` are final so the anonymous listener can log them and return
        // `localPath` on success.
        IRADownloadTask task = downloader.createTask(url, localPath,new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask iraTask) {
                MLog.d(TAG, "task" + iraTask.getTag() + " enqueue waiting");
            }

            @Override
            public void onWorking(IRATask iraTask) {
                MLog.d(TAG, "task" + iraTask.getTag() + " enqueue working");
            }

            @Override
            public void onProgress(IRATask iraTask,int progress) {
                MLog.d(TAG, "task in progress: " + progress);
            }

            @Override
            public void onPaused(IRATask iraTask) {
                MLog.d(TAG, "task" + iraTask.getTag() + " task paused");
            }

            @Override
            public void onSuccess(IRATask iraTask) {
                MLog.d(TAG," succeed");
                simpleInterface.onSuccess(localPath);
            }

            @Override
            public void onError(IRATask iraTask,int errorCode) {
                MLog.e(TAG," error:" + errorCode + ", of url:" + url + ", and local Path:" + localPath);
                simpleInterface.onError(errorCode);
            }
        }
        );
        if (task != null){
            // The tag is set before `start()` so the state logs carry it. Every download shares
            // the same tag.
            task.setTag("downloadTask");
            task.start();
        } else {
            MLog.e(TAG,"downLoad task create fail!");
        }
        return task;
    }


    public interface SimpleUploadListener {
        void onSuccess(String url);
        void onError(int errorCode);
    }

    /**
     * Missing files do not stop the task while at least one path exists. All given paths, present
     * or not, go to `MultiUploadTask`.
     */
    public static IRAUploadTask createMultiTask(List<String> originPaths, IRATaskStateListener iraTaskStateListener) {
        if (originPaths == null || originPaths.size() == 0) {
            return null;
        }

        // Give up only when none of the given files exists
        int missingCount = 0;
        for (int i = 0; i < originPaths.size(); i++) {
            if (!FileModuleHelper.isFileExists(originPaths.get(i))) {
                missingCount++;
            }
        }
        if (missingCount == originPaths.size()) {
            return null;
        }

        IRAUploader qzPublicUploader = (IRAUploader) RAF.getModule("IRAQzUploader");
        TaskManager taskManager = (TaskManager) RAF.getModule("ITaskManger");
        UploadTask task = new MultiUploadTask(originPaths, iraTaskStateListener, qzPublicUploader, taskManager);
        // The task is left in WAITING state and not started. `onWaiting` fires synchronously
        // before this method returns, so the listener must be ready when it is passed in.
        task.setState(RATASKSTATE.WAITING);
        if (iraTaskStateListener != null) {
            iraTaskStateListener.onWaiting(task);
        }
        return task;
    }

    /**
     * Same creation as `upload` but with the caller's listener and no `start()`, so the caller
     * must start the returned task.
     */
    public static IRAUploadTask getUploadTaskWithAuth(String filePath, IRATaskStateListener uploadListener) {
        RAQzUploader service = (RAQzUploader) RAF.getModule("IRAQzUploader");
        if (service == null) {
            return null;
        }

        IRAUploadTask task = service.createTask(filePath, null, uploadListener);
        // Credentials are attached before the task is returned, so they are in place before the
        // caller starts it.
        addAuthInfo(task);
        return task;
    }

    public static IRAUploadTask upload(String filePath, final SimpleUploadListener simpleUploadListener) {
        RAQzUploader service = (RAQzUploader) RAF.getModule("IRAQzUploader");
        if (service == null) {
            return null;
        }
        IRAUploadTask task = service.createTask(filePath, null, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask iraTask) {
                MLog.d(TAG, "task" + iraTask.getTag() + " enqueue waiting");
            }

            @Override
            public void onWorking(IRATask iraTask) {
                MLog.d(TAG, "task" + iraTask.getTag() + " start upload");
            }

            @Override
            public void onProgress(IRATask iraTask,int progress) {
                // Logs only at multiples of 10, such as 0, 10 and 20, to limit log volume.
                if (progress % 10 == 0) {
                    MLog.d(TAG, "progress:" + progress);
                }
            }

            @Override
            public void onPaused(IRATask iraTask) {
                MLog.d(TAG, "task" + iraTask.getTag() + " pause upload");
            }

            @Override
            public void onSuccess(IRATask iraTask) {
                // The success path casts to `UploadTask` to read the destination URL that is
                // passed to the listener.
                MLog.d(TAG, "task " + iraTask.getTag() + " succeed" + " the url is " + ((UploadTask)iraTask).getDestUrl());
                if(simpleUploadListener != null){
                    simpleUploadListener.onSuccess(((UploadTask)iraTask).getDestUrl());
                }
            }

            @Override
            public void onError(IRATask iraTask,int errorCode) {
                MLog.e(TAG, "task " + iraTask.getTag() + " error:" + errorCode);
               if(simpleUploadListener != null){
                   simpleUploadListener.onError(errorCode);
               }
            }
        });

        // Auth data is attached before `start()`, so the upload begins with credentials when an
        // account is logged in.
        addAuthInfo(task);
        task.setTag("single_upload_tag");
        task.start();
        return task;
    }

    /*
     * 网络url不同场景下的时间戳前缀
     * */
    public static String setTimeStamp(final String destUrl) {
        String url;
        // The query is dropped before stamping, so "a/b?x=1" is passed on as "a/b".
        int i = destUrl.indexOf("?");
        if(i != -1){
            url = destUrl.substring(0, destUrl.indexOf("?"));
        }else{
            url = destUrl;
        }

        return TransferUtils.setTimeStamp(url);
    }

    public static String getUrlByUploadId(String id, FileType type) {
        return TransferUtils.getUrlByUploadId(id, type);
    }

    /**
     * 判断存储去猜弄的url是否有效
     * @param destUrl
     * @return
     */
    public static boolean isTimeStampValid(final String destUrl){
        // Expects "dis_t=<seconds>" after index 0, ended by the next '&' or the end of the URL.
        // "...dis_t=1000&k=v" and "...?x=2&dis_t=1000" both yield "1000".
        int tStartPos = destUrl.lastIndexOf("dis_t=");
        // A match at index 0 also counts as absent, because a URL cannot begin with the parameter.
        if(tStartPos <= 0)
            return false;

        int tEndPos = destUrl.indexOf("&", tStartPos);

        if(tEndPos < 0)
            tEndPos = destUrl.length();

        // Skips the 6 characters of "dis_t=" so the substring holds only the number.
        tStartPos += 6;
        String timeStamp = destUrl.substring(tStartPos, tEndPos);
        try {
            long timeStampL =  Long.valueOf(timeStamp);
            long currentT = System.currentTimeMillis()/1000;

            // Valid while fewer than 18000 seconds have passed since the stamp. With now = 20000
            // and dis_t=1000, the difference is 19000 and the result is false. A stamp in the
            // future gives a negative difference and counts as valid.
            if((currentT - timeStampL) < 18000)
                return true;
        }catch (Exception e){
            // A non-numeric or empty value makes parsing fail, and the URL is then treated as not
            // valid.
            e.printStackTrace();
        }

        return false;
    }

    public static String resolveIdFromUrl(String url) {
        // With no '/', `lastIndexOf` gives -1, so the id starts at index 0.
        int beginIdx = url.lastIndexOf("/") + 1;
        int endIdx = url.indexOf("?");
        // A missing '?' or one at index 0 makes the id run to the end of the string. For example,
        // "a/b/abc.jpg?x=1" gives "abc.jpg" before the suffix is cut.
        if (endIdx <= 0) {
            endIdx = url.length();
        }

        String id = url.substring(beginIdx, endIdx);

        // 如果有后缀名，则删除后缀名
        int idx = id.indexOf(".");
        // Cuts at the first '.', so "abc.tar.gz" becomes "abc". A leading dot (index 0) is kept.
        if (idx > 0) {
            id = id.substring(0, idx);
        }

        return id;
    }

    /**
     * webSource是否存在
     * @param source
     * @return
     */
    public static boolean isWebSource(String source) {
         return source.contains("http") || source.contains("https");
    }

    public static boolean isRAAudioSource(String source) {
        if(null == source){
            return false;
        }

        // Matches either the audio host text or the pair of signed parameters `dis_k` and `dis_t`,
        // so any signed URL also passes `isRAVideoSource`.
        return source.contains("audio.media.example") || (source.contains("dis_k") && source.contains("dis_t"));
    }

    public static  boolean isRAVideoSource(String source){
        if(null == source){
            return false;
        }

        return source.contains("video.media.example") || (source.contains("dis_k") && source.contains("dis_t"));
    }

    /**
     * 添加上传Auth信息
     * @param task
     */
    public static void addAuthInfo(IRAUploadTask task) {
        // Returns quietly when the communication module or its login logic is absent, leaving the
        // task without auth data.
        IRALoginLogic loginLogic;
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationModule != null) {
            loginLogic = communicationModule.getLoginLogic();
        } else {
            loginLogic = null;
        }
        if (loginLogic == null) {
            return;
        }

        RAAccountInfo accountInfo = loginLogic.getActiveAccountInfo();
        if (accountInfo != null) {
            QmfTokenInfo mQmfTokenInfo = new QmfTokenInfo();
            if (accountInfo.getType() == RALoginType.LOGINTYPE_QQ) {
                // Account types other than the two listed leave `Type` at its default.
                mQmfTokenInfo.Type = 224;
            } else if (accountInfo.getType() == RALoginType.LOGINTYPE_WEIXIN) {
                mQmfTokenInfo.Type = 192;
            }
            // A null token becomes an empty key rather than a null field.
            mQmfTokenInfo.Key = accountInfo.getToken() == null ? new byte[0] : accountInfo.getToken().getBytes();
            mQmfTokenInfo.ext_key = new HashMap<>();
            mQmfTokenInfo.ext_key.put(1, accountInfo.getOpenId().getBytes());
            // Only `RAQzUploadTask` instances receive the token. For other task types nothing is
            // attached, but the success line below is still logged.
            if(task instanceof RAQzUploadTask){
                RAQzUploadTask qzUploadTask = (RAQzUploadTask)task;
                try {
                    // The uid must parse as a long. Otherwise no auth data is set, the
                    // exception is printed and an error is logged.
                    long uin = Long.parseLong(accountInfo.getUid());
                    qzUploadTask.setAuthData(mQmfTokenInfo.toByteArray(), new byte[10], uin);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    MLog.e(TAG, "uid is not numeric, A2 is not set");
                    return;
                }
            }
            MLog.d(TAG, " A2 is set");
        } else {
            MLog.d(TAG, "login not exist");
        }
    }

    /**
     * obj 转byte[]
     * @param obj
     * @return
     */
    public static byte[] objToByte(Object obj) throws IOException {
        // Uses standard Java serialization, so `obj` and everything it references must be
        // `Serializable`, or an `IOException` is thrown.
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutputStream oout = new ObjectOutputStream(bout);
        oout.writeObject(obj);
        byte[] byteArray = bout.toByteArray();
        return byteArray;
    }
}
