/*
 * Builds upload and download tasks on transfer modules that are looked up by name through
 * RAF.getModule. Single-file upload and download return null when their module lookup returns
 * null. Upload tasks get the active login's token through applyAccountAuth before anything starts
 * them. uploadFile and downloadFile start their task right away and pass listener events on to
 * simple callbacks. createUploadTask and createMultiUploadTask return tasks the caller must start.
 * serialize and getUploadUrl are standalone helpers.
 */
package com.tencent.rapidapp.base.modulehelper;

import android.text.TextUtils;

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

public class TransferModuleHelper2 {
    private static final String TAG = "TransferModuleHelper";

    /**
     * 创建上传任务（不会自动开始）
     * @param file 上传文件的路径
     * @param listener 上传状态的监听器
     * @return 上传任务
     */
    public static IRAUploadTask createUploadTask(String file, IRATaskStateListener listener) {
        // If the framework has no module under this name, null is returned and no task is created,
        // so callers must check the result.
        RAQzUploader qzUploader = RAF.getModule("IRAQzUploader");
        if (qzUploader == null) {
            return null;
        }

        IRAUploadTask task = qzUploader.createTask(file, null, listener);
        // Auth data is attached here, before the caller calls start(), so the upload begins with
        // the active account's token already set.
        applyAccountAuth(task);

        return task;

    }

    /**
     * 设置appid
     *
     * @param imageAppId   图片上传用
     * @param videoAppId   视频上传用
     * @param otherAppId   文件上传用
     */
    public static void setAppIds(String imageAppId, String videoAppId, String otherAppId) {
        // Each null or empty id is skipped without calling setExtraParam, so whatever value that
        // key held before stays in place.
        RAQzUploader qzUploader = RAF.getModule("IRAQzUploader");
        if (qzUploader == null) {
            return;
        }
        if(!TextUtils.isEmpty(imageAppId)) {
            qzUploader.setExtraParam(TransferUtils.KEY_IMG_APPID, imageAppId);
        }
        if(!TextUtils.isEmpty(videoAppId)) {
            qzUploader.setExtraParam(TransferUtils.KEY_VIDEO_APPID, videoAppId);
        }
        if(!TextUtils.isEmpty(otherAppId)) {
            qzUploader.setExtraParam(TransferUtils.KEY_FILE_APPID, otherAppId);
        }
    }

    /**
     * 上传文件
     */
    public static IRAUploadTask uploadFile(String file, UploadCallback cb) {

        RAQzUploader qzUploader = RAF.getModule("IRAQzUploader");
        if (qzUploader == null) {
            return null;
        }

        // May be null; the listener checks it before each use, so a null callback only means the
        // result is logged and dropped.
        final UploadCallback callback = cb;
        IRAUploadTask task = qzUploader.createTask(file, null, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() +" enqueue waiting");
            }

            @Override
            public void onWorking(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " start upload");
            }

            @Override
            public void onProgress(IRATask task, int progress) {
                // Logs only at multiples of ten: a progress of 30 is logged, 31 is not.
                if (progress % 10 == 0) {
                    MLog.d(TAG, "progress:" + progress);
                }
            }

            @Override
            public void onPaused(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " pause upload");
            }

            @Override
            public void onSuccess(IRATask task) {
                String tag = task.getTag();
                // The task reported to this listener is cast to UploadTask so that getDestUrl can
                // provide the uploaded file's URL for the callback.
                UploadTask uploadTask = (UploadTask) task;
                MLog.d(TAG, "task " + tag + " succeed the url is " + uploadTask.getDestUrl());
                if (callback != null) {
                    callback.onSuccess(uploadTask.getDestUrl());
                }
            }

            @Override
            public void onError(IRATask task, int errCode) {
                MLog.e(TAG, "task " + task.getTag() + " error:" + errCode);
                if (callback != null) {
                    callback.onError(errCode);
                }
            }
        });

        // Auth and tag are set before start(), and the listener was already attached at creation,
        // so every state event from the start onward reaches the callback.
        applyAccountAuth(task);
        task.setTag("single_upload_tag");
        task.start();
        return task;
    }

    /**
     * 下载文件
     *
     * @param url  文件地址
     * @param file 下载文件保存地址
     */
    public static IRADownloadTask downloadFile(String url, String file, final DownloadCallback callback) {
        // Captured so onSuccess reports the save path the caller passed in.
        final String path = file;
        RAHttpDownloader httpDownloader = RAF.getModule("IRAHttpDownloader");
        if (httpDownloader == null) {
            MLog.e("transfer", " service get null");
            return null;
        }
        // Unlike uploadFile, the listener calls callback without a null check, so callers must
        // pass a non-null callback.
        IRADownloadTask task = httpDownloader.createTask(url, file, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() +" enqueue waiting");
            }

            @Override
            public void onWorking(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() +" enqueue working");
            }

            @Override
            public void onProgress(IRATask task, int progress) {
                MLog.d(TAG, "task in progress: " + progress);
            }

            @Override
            public void onPaused(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " task paused");
            }

            @Override
            public void onSuccess(IRATask task) {
                MLog.d(TAG, " succeed");
                callback.onSuccess(path);
            }

            @Override
            public void onError(IRATask task, int errCode) {
                MLog.e(TAG, " error:" + errCode);
                callback.onError(errCode);
            }
        });
        // createTask can yield null; then nothing is started and null is returned after logging.
        if (task != null) {
            task.setTag("downloadTask");
            task.start();
        } else {
            MLog.e(TAG, "downLoad task create fail!");
        }
        return task;
    }

    /**
     * 对象转换byte数组，大文件不要用，可能会由于内存不足导致crash
     */
    public static byte[] serialize(Object obj) throws IOException {
        // Writes the object's whole graph into an in-memory buffer; obj and everything it
        // references must be Serializable, or writeObject throws.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(obj);
        return out.toByteArray();
    }

    /**
     * 多文件上传，所有文件都不存在时返回null
     * @param files 文件路径集合
     * @param listener 上传状态的监听器
     * @return 上传多媒体的任务
     */
    public static IRAUploadTask createMultiUploadTask(List<String> files, IRATaskStateListener listener) {
        // A null or empty list returns null before any module lookup.
        if (files == null || files.size() == 0) {
            return null;
        }

        int canNotFindCount = 0;
        // Counts missing paths; null is returned only when every path is missing. For example,
        // three paths with two missing still creates a task, and all three paths are passed on.
        for (int i = 0; i < files.size(); i++) {
            if (!FileHelper.fileExists(files.get(i))) {
                canNotFindCount++;
            }
        }

        if (canNotFindCount == files.size()) {
            // 全挂
            return null;
        }

        IRAUploader uploader = RAF.getModule("IRAQzUploader");
        TaskManager manager = RAF.getModule("ITaskManger");

        // The task is marked WAITING and onWaiting is fired at once, but it is not started; the
        // caller must start it.
        UploadTask task = new MultiUploadTask(files, listener, uploader, manager);
        task.setState(RATASKSTATE.WAITING);
        if (listener != null) {
            listener.onWaiting(task);
        }
        return task;
    }

    /**
     * 根据uploadId获取url
     *
     * @param uploadId uploadId
     * @param fileType 文件类型 IMAGE VIDEO等
     * @return 返回URL
     */
    public static String getUploadUrl(String uploadId, FileType fileType) {
        return TransferUtils.getUrlByUploadId(uploadId, fileType);
    }

    /**
     * Returns without doing anything if the communication module or its login logic is absent;
     * with no active account it only logs.
     */
    public static void applyAccountAuth(IRAUploadTask task) {

        IRACommunicationModule communicationModule = RAF.getModule("IRACommunicationModule");
        IRALoginLogic loginLogic = null;
        if (communicationModule != null) {
            loginLogic = communicationModule.getLoginLogic();
        }

        if (loginLogic == null) {
            return;
        }

        RAAccountInfo accountInfo = loginLogic.getActiveAccountInfo();
        if (accountInfo != null) {
            QmfTokenInfo info = new QmfTokenInfo();
            // The token type is chosen from the login type; for any other login type the field
            // keeps whatever QmfTokenInfo sets by default.
            if (accountInfo.getType() == RALoginType.LOGINTYPE_QQ) {
                info.Type = 224;
            } else if (accountInfo.getType() == RALoginType.LOGINTYPE_WEIXIN) {
                info.Type = 192;
            }
            // A null token becomes an empty key rather than being left unset.
            info.Key = accountInfo.getToken() == null ? new byte[0] : accountInfo.getToken().getBytes();
            info.ext_key = new HashMap<>();
            info.ext_key.put(1, accountInfo.getOpenId().getBytes());
            // Only an RAQzUploadTask gets the auth data. The uid must parse as a long, for example
            // "123" becomes 123L. A non-numeric uid prints the exception and leaves the task
            // without auth data.
            if(task instanceof RAQzUploadTask) {
                RAQzUploadTask t = (RAQzUploadTask) task;
                try{
                    long uid = Long.parseLong(accountInfo.getUid());
                    t.setAuthData(info.toByteArray(), new byte[10], uid);
                } catch(NumberFormatException e ){
                    e.printStackTrace();
                }
            }

            // Logs only whether the token is present, never its value.
            MLog.d(TAG, " A2 is" + (accountInfo.mToken == null ? " null" : " set"));
        } else {
            MLog.d(TAG, "login not exist");
        }
    }

    /**
     * onSuccess gets the destination URL that the finished UploadTask reports.
     */
    public interface UploadCallback {
        public void onSuccess(String url);

        public void onError(int errCode);
    }

    /**
     * onSuccess gets the local save path that was given to downloadFile, not the URL.
     */
    public interface DownloadCallback {
        public void onSuccess(String file);

        public void onError(int errCode);
    }
}
