/*
 * Static helpers that connect file transfer to the chat layer. They look up uploader, downloader
 * and communication modules in the RAF registry by name, build transfer tasks, and pass task state
 * on to small listener interfaces. Upload tasks get login credentials from addAuthInfo before they
 * are returned or started. getUrlFromServer sends the id returned by an upload to the server and
 * decodes the reply. The remaining string helpers take links apart and check them, including the
 * time stamp that isTimeStampValid reads from the dis_t parameter and accepts for five hours.
 */
package com.tencent.melonteam.modulehelper;

import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdReq;
import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdRsp;
import com.tencent.melonteam.framework.chat.pb.url_adapt.IdType;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.communication.RANetworkError;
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
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

/**
 * 传输相关的模块的管理类
 */

public class ChatTransferModuleHelper {
    private static final String TAG = "ChatTransferModuleHelper";

    /**
     * Command string sent with each encoded GetUrlByIdReq packet in getUrlFromServer.
     */
    private static final String CMD_GET_URL_BY_ID = "BeautyVideoService.GetUrlById";

    /**
     * 构造一个上传任务 qzone sdk供应商版本
     * @param filePath 文件本地路径
     * @param callback 任务状态回调监听
     */
    public static IRAUploadTask getUploadTaskWithAuth(String filePath,
                                                      final IRATaskStateListener callback) {
        // getModule gives null when nothing is registered under this name, and then the method
        // returns null. The cast assumes the registered module is an RAQzUploader.
        RAQzUploader qzUploader = (RAQzUploader) RAF.getModule("IRAQzUploader");
        if (qzUploader == null) return null;
        // The task is created but not started here, so the caller must call start() on it.
        IRAUploadTask task = qzUploader.createTask(filePath,null,callback);
        // addAuthInfo returns quietly when there is no communication module or no login, so the
        // task may come back without credentials.
        addAuthInfo(task);
        return task;
    }

    /**
     * Builds the task the same way as the two-argument overload, and also leaves it unstarted.
     */
    public static IRAUploadTask getUploadTaskWithAuth(String filePath,
                                                      final IRATaskStateListener callback,
                                                      final FileType type) {
        RAQzUploader qzUploader = (RAQzUploader) RAF.getModule("IRAQzUploader");
        if (qzUploader == null) return null;
        IRAUploadTask task = qzUploader.createTask(filePath,null,callback);
        addAuthInfo(task);
        return task;
    }


    /**
     * 简单的上传接口
     * @param filePath 文件路径
     * @param simpleUploadListener 简单的接口回调
     */
    public static IRAUploadTask upload(String filePath, final SimpleUploadListener simpleUploadListener){
        RAQzUploader qzUploader = (RAQzUploader) RAF.getModule("IRAQzUploader");
        if (qzUploader == null) return null;
        // Waiting, working, progress and pause are only logged. Only onSuccess and onError reach
        // simpleUploadListener, and that listener may be null.
        IRAUploadTask task = qzUploader.createTask(filePath,null, new IRATaskStateListener() {

            @Override
            public void onWaiting(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " enqueue waiting");
            }

            @Override
            public void onWorking(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " start upload");
            }

            @Override
            public void onProgress(IRATask task, int progress) {
                // Logs only every tenth percent: 30 is logged, 31 is not.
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
                // The cast assumes the uploader reports UploadTask instances; getDestUrl gives the
                // link that is handed to the listener.
                UploadTask oneTask = (UploadTask) task;
                MLog.d(TAG, "task " + tag + " succeed the url is " + oneTask.getDestUrl());
                if (simpleUploadListener != null) {
                    simpleUploadListener.onSuccess(oneTask.getDestUrl());
                }
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                MLog.e(TAG, "task " + task.getTag() + " error:"+ errorCode);
                if (simpleUploadListener != null) {
                    simpleUploadListener.onError(errorCode);
                }
            }
        });
        // Credentials are set before start() so the upload runs with them. Every task from this
        // method shares the same fixed tag.
        addAuthInfo(task);
        task.setTag("single_upload_tag");
        task.start();
        return task;
    }

    /**
     * 上传
     */
    public static IRAUploadTask upload(String filePath, final SimpleUploadListener simpleUploadListener, final FileType type){
        RAQzUploader qzUploader = (RAQzUploader) RAF.getModule("IRAQzUploader");
        if (qzUploader == null) return null;
        // The listener behaves exactly like the one in the two-argument upload. The task is also
        // authenticated, tagged and started at once.
        IRAUploadTask task = qzUploader.createTask(filePath,null, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " enqueue waiting");
            }

            @Override
            public void onWorking(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " start upload");
            }

            @Override
            public void onProgress(IRATask task, int progress) {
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
                UploadTask oneTask = (UploadTask) task;
                MLog.d(TAG, "task " + tag + " succeed the url is " + oneTask.getDestUrl());
                if (simpleUploadListener != null) {
                    simpleUploadListener.onSuccess(oneTask.getDestUrl());
                }
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                MLog.e(TAG, "task " + task.getTag() + " error:"+ errorCode);
                if (simpleUploadListener != null) {
                    simpleUploadListener.onError(errorCode);
                }
            }
        });
        addAuthInfo(task);
        task.setTag("single_upload_tag");
        task.start();
        return task;
    }

    /**
     * 简单上传回调接口
     */
    public static interface SimpleUploadListener {

        /**
         * 上传成功
         * @param newUrl 上传完成后的链接
         */
        void onSuccess(String newUrl);

        /**
         * 上传失败
         */
        void onError(int errorCode);
    }

    /**
     * 下载
     */
    public static IRADownloadTask downLoad(final String url, final String localPath,
                                           final SimpleDownloadInterface simpleDownloadInterface)
    {
        // Unlike the upload helpers, a missing downloader is logged before null is returned. No
        // callback fires in that case.
        RAHttpDownloader httpDownloader = (RAHttpDownloader) RAF.getModule("IRAHttpDownloader");
        if(httpDownloader == null){
            MLog.e("transfer"," service get null");
            return null ;
        }
        // simpleDownloadInterface is called without a null check in onSuccess and onError, and
        // also when task creation fails, so it must not be null.
        IRADownloadTask task = httpDownloader.createTask(url, localPath, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " enqueue waiting");
            }

            @Override
            public void onWorking(IRATask task) {
                MLog.d(TAG, "task" + task.getTag() + " enqueue working");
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
                // Reports the localPath the caller asked for, not a path read back from the task.
                simpleDownloadInterface.onSuccess(localPath);
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                MLog.e(TAG, " error:"+ errorCode+", of url:"+ url + ", and local Path:"+ localPath);
                simpleDownloadInterface.onError(errorCode);
            }
        });
        // When createTask gives null, the caller learns it twice: onError(-1) is called right away
        // and null is returned.
        if (task != null) {
            task.setTag("downloadTask");
            task.start();
        }else {
            MLog.e(TAG, "downLoad task create fail!");
            simpleDownloadInterface.onError(-1);
        }
        return task;
    }

    /**
     * 简单下载回调接口
     */
    public static interface SimpleDownloadInterface{

        /**
         * 下载成功
         * @param localPath 下载后的本地文件地址
         */
        void onSuccess(String localPath);

        /**
         * 下载失败
         */
        void onError(int errorCode);
    }

    /**
     * 创建一次上传多个文件的任务
     * @param callback 任务状态回调监听
     */
    public static IRAUploadTask createMultiTask(List<String> filePaths, IRATaskStateListener callback){
        // 简单验证
        if (filePaths == null || filePaths.size() == 0) return null;
        // Counts paths whose files are missing. The task is refused only when every path is
        // missing, so a list where some files are missing still yields a task.
        int notAnyFileExist = 0;
        for (int i = 0; i < filePaths.size(); i++) {
            if (!ChatFileModuleHelper.isFileExists(filePaths.get(i))) {
                notAnyFileExist++;
            }
        }
        // For example, 3 paths with 2 missing gives 2 != 3, so a task is built.
        if (notAnyFileExist == filePaths.size()) {
            return null;
        }

        // 构造类
        IRAUploader qzUploader = (IRAUploader) RAF.getModule("IRAQzUploader");
        TaskManager taskManager = (TaskManager) RAF.getModule("ITaskManger");
        // The uploader and task manager are passed on exactly as getModule returned them, with no
        // null check here.
        UploadTask task = new MultiUploadTask(filePaths,callback,qzUploader,taskManager);
        // The task is marked WAITING and the callback gets onWaiting at once, but nothing is
        // started; the caller still has to start the task.
        task.setState(RATASKSTATE.WAITING);
        if (callback != null) {
            callback.onWaiting(task);
        }
        return task;
    }

    /**
     * 向服务侧发包获取上传完成的新链接
     * @param id 上传任务返回的id
     * @param callback 成功回调
     */
    public static void getUrlFromServer(String id, final GetUrlFromServerCallback callback){
        // 构建包
        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Video, id);
        // The module is used without a null check, so the communication module must be registered
        // before this is called.
        IRACommunicationModule communicationService = (IRACommunicationModule)RAF.getModule(
                "IRACommunicationModule");
        // The request is encoded and sent with 5000 as the timeout argument. The result arrives
        // only through the callback.
        communicationService.getNetworkLogic().sendPackage(CMD_GET_URL_BY_ID, GetUrlByIdReq.ADAPTER.encode(req),
                5000, new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long flowId, String cmd, byte[] data) {
                        // Any exception in this block turns into onError(-1, ...). That includes
                        // bad reply bytes and an exception thrown by callback.onSuccess itself.
                        try {
                            GetUrlByIdRsp rsp = GetUrlByIdRsp.ADAPTER.decode(data);
                            MLog.d(TAG, "new url get:" + rsp.toString());
                            callback.onSuccess(rsp);
                        } catch (Exception e) {
                            MLog.e(TAG,"get transfe url response parse error");
                            callback.onError(-1L,"get transfer url response parse error");
                        }
                    }

                    @Override
                    public void onError(long flowId, String cmd, RANetworkError error) {
                        MLog.e(TAG,"audio transfer url get error" + error.mErrorMsg);
                        // Network failures pass on their own error code and message.
                        callback.onError(error.getErrorCode(),error.getErrorMsg());
                    }
                });
    }

    /**
     * 包回调接口
     */
    public static interface GetUrlFromServerCallback{

        /**
         * 成功
         */
        void onSuccess(GetUrlByIdRsp rsp);

        /**
         * 失败
         * @param errorInfo 错误信息或错误包描述
         */
        void onError(long errorCode,String errorInfo);
    }

    /**
     * 通过上传的依据获取返回链接
     */
    public static String getUrlByUploadId(String id, FileType type) {
        return TransferUtils.getUrlByUploadId(id,type);
    }

    /**
     * 设置当前时间戳 过期时间5h
     * 用来拖拽请求功能 排除原始链接存在时间戳时需截取原始链接传入
     */
    public static String setTimeStamp(String url) {
        // Cuts off any existing query string so only the bare link goes to
        // TransferUtils.setTimeStamp. For example, a/b.mp4?x=1 becomes a/b.mp4.
        int index = url.indexOf("?");
        if (index != -1) {
            url = url.substring(0,index);
        }
        return TransferUtils.setTimeStamp(url);
    }

    /**
     * 验证链接是否过期
     * 过期时间5h
     */
    public static boolean isTimeStampValid(String url) {
        // dis_t="xxx"
        int index = url.lastIndexOf("dis_t="); // 末尾开始找
        // A missing dis_t= (index -1) and one at the very start (index 0) both count as invalid.
        if (index <= 0) {
            return false;
        }
        // The value ends at the next '&' after dis_t, or at the end of the link when dis_t is the
        // last parameter.
        int end = url.indexOf("&", index);
        // When dis_t is the last parameter there is no '&' after it, so the value runs to the end
        // of the link.
        if (end < 0) {
            end = url.length();
        }
        // 6 is the length of "dis_t=", so the value starts right after the equals sign.
        int startTimeStamp = index + 6;
        String stamp = url.substring(startTimeStamp,end);
        try {
            // A non-numeric value throws here; the stack trace is printed and the method falls
            // through to false.
            long mStamp  = Long.valueOf(stamp);
            long currentStamp = System.currentTimeMillis() / 1000;
            // Both times are in seconds, and the limit is 18000 s, which is 5 h. Stamp 1000 with
            // now 18999 gives 17999, so the link is valid; with now 19000 it is not.
            if ((currentStamp - mStamp) < 5 * 60 * 60) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从静态url中解析出资源id
     */
    public static String resolveIdFromUrl(String url) {
        int start = url.lastIndexOf("/");
        int end =  url.indexOf("?");
        // end <= 0 covers both no '?' and a '?' at position 0. In both cases the text runs to the
        // end of the string.
        if (end <= 0) {
            end = url.length();
        }
        String result = url.substring(start+1,end);
        int dot = result.indexOf(".");
        // dot > 0 keeps a name that starts with a dot whole.
        if (dot > 0) {
            return result.substring(0,dot);
        }
        return result;
    }

    /**
     * 判断资源是远程还是本地的
     */
    public static boolean isWebSource(String url) {
        // A plain substring test: a string that contains "http" anywhere, not only as its scheme,
        // counts as remote.
        if (url.contains("http") || url.contains("https")) {
            return true;
        }
        return false;
    }

    /**
     * 判断语音资源是用会话云的service服务管理的
     */
    public static boolean isRAAudioSource(String url) {
        if (url == null) {
            return false;
        }
        // Matches either the audio host or any link that carries both dis_k and dis_t.
        // isRAVideoSource uses the same second test, so a link with both parameters passes both
        // checks.
        if (url.contains("s.studio.qq.com") ||
                (url.contains("dis_k") && url.contains("dis_t"))) {
            return true;
        }
        return false;
    }

    /**
     * 判断视频资源是用会话云的service服务管理的
     */
    public static boolean isRAVideoSource(String url) {
        if (url == null) {
            return false;
        }
        // Same rule as isRAAudioSource, with the video host in place of the audio host.
        if (url.contains("v.studio.qq.com") ||
                (url.contains("dis_k") && url.contains("dis_t"))) {
            return true;
        }
        return false;
    }

    /**
     * 添加任务验证信息
     */
    public static void addAuthInfo(IRAUploadTask task) {
        // If the module or its login logic is missing, the method returns without touching the
        // task.
        IRACommunicationModule communicationService = (IRACommunicationModule)
                RAF.getModule("IRACommunicationModule");
        IRALoginLogic logic = null;
        if(communicationService != null){
            logic = communicationService.getLoginLogic();
        }else {
            return;
        }
        if (logic == null) {
            return;
        }
        RAAccountInfo info = logic.getActiveAccountInfo();
        if (info != null) {
            QmfTokenInfo data = new QmfTokenInfo();
            // Only these two login types set Type; any other type leaves the field at its default.
            if (info.getType() == RALoginType.LOGINTYPE_QQ) {
                data.Type = 224;
            } else if (info.getType() == RALoginType.LOGINTYPE_WEIXIN) {
                data.Type = 192;
            }
            // Token and openId are encoded with the platform default charset, and the openId is
            // stored under ext_key 1. getToken and getOpenId must not be null here.
            data.Key = info.getToken().getBytes(Charset.defaultCharset());
            data.ext_key = new HashMap<>();
            data.ext_key.put(1,info.getOpenId().getBytes(Charset.defaultCharset()));
            // Only an RAQzUploadTask takes the credentials. Other task types are left unchanged
            // and only get the log line below.
            if (task instanceof RAQzUploadTask) {
                RAQzUploadTask zTask = (RAQzUploadTask) task;
                try {
                    // The uid must parse as a long; otherwise auth is skipped, the stack trace is
                    // printed and an error is logged.
                    long uid = Long.parseLong(info.getUid());
                    byte[] pass = data.toByteArray(); // 转Byte
                    byte[] intecp = new byte[10];
                    // The whole QmfTokenInfo is serialised into pass, and the uid goes in as a
                    // long alongside it.
                    zTask.setAuthData(pass,intecp,uid);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    MLog.e(TAG, "uid is not numeric, A2 is not set");
                    return;
                }
            }
            // Reads info.mToken directly, and runs even when the task was not an RAQzUploadTask.
            MLog.d(TAG, " A2 is" + (info.mToken != null ? " set" : " null"));
        } else {
            MLog.d(TAG, "login not exist");
        }
    }

    /**
     * Uses Java object serialisation, so obj must be Serializable or writeObject throws. The flush
     * pushes buffered stream data into bo before toByteArray reads it.
     */
    public static byte[] objToByte(Object obj) throws IOException {
        ByteArrayOutputStream bo=new ByteArrayOutputStream();
        ObjectOutputStream oo=new ObjectOutputStream(bo);
        oo.writeObject(obj);
        oo.flush();
        //这样就把一个对象转化为了byte[]格式，解码过程就不写了
        return bo.toByteArray();
    }

}
