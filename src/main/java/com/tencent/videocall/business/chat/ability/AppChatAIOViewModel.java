/*
 * Extends the shared chat ViewModel for a single session. It supplies an AppChatAIORepository and,
 * once conversation info arrives, republishes the repository's draft and the conversation's peer
 * uid as LiveData; it also derives the peer's user record from that uid. The send methods cast the
 * repository and forward audio, GIF, image and video messages to it; for video, the cover and the
 * real dimensions are first resolved on a worker thread. It can save a received image to the
 * gallery through the HTTP downloader, and it listens on the default EventBus so that an IM init
 * event can trigger a conversation load.
 */
package com.tencent.videocall.business.chat.ability;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.elems.ImageElem;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIORepository;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.melonteam.util.thread.ThreadManager;
import com.tencent.rapidapp.mediapicker.utils.MediaUtils2;
import com.tencent.videocall.application.init.InitEvents;
import com.tencent.videocall.business.chat.ability.qqgif.view.QQHotPicViewModel;
import com.tencent.videocall.business.chat.utils.ImageSizeUtils;
import com.tencent.videocall.utils.RelationUtils;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppChatAIOViewModel extends ChatAIOViewModel {
    private static final String TAG = "AppChatAIOViewModel";

    @Nullable
    private LiveData<UserEntity> userInfo;
    /**
     * Feeds both the fragment's exposure report and getUserInfo2, and holds no value until
     * onGetConversationInfo sets it.
     */
    private MutableLiveData<String> touid = new MutableLiveData<>();
    private MutableLiveData<String> repositoryValue = new MutableLiveData<>();

    private QQHotPicViewModel hotPicViewModel;

    public AppChatAIOViewModel(@NonNull Application application, @NonNull String sid) {
        super(application, sid);

        hotPicViewModel = new QQHotPicViewModel(application);

        // Registered here and unregistered in onCleared. Without the unregister, the default bus
        // would keep this ViewModel reachable and keep delivering events after it is cleared.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ChatAIORepository onCreateRepository() {
        // The casts in the send and draft methods depend on mRepository being this
        // AppChatAIORepository.
        return new AppChatAIORepository(mSid);
    }

    @Override
    protected void onGetConversationInfo(ChatConversation coversation) {
        super.onGetConversationInfo(coversation);
        if (null != repositoryValue && null != mRepository) {
            // The draft is published before the uid, so an observer reacting to the uid change can
            // already read the draft.
            repositoryValue.setValue(((AppChatAIORepository) mRepository).getCurrentDraft());
        }

        if (null != touid && null != coversation) {
            touid.setValue(coversation.mTouid);
        }
    }

    public LiveData<String> getTouid() {
        return touid;
    }

    /**
     * The LiveData is built lazily, once. switchMap drops the previous user source whenever touid
     * changes, so only the current peer's record is forwarded, and only while the result has
     * active observers.
     */
    public LiveData<UserEntity> getUserInfo2() {
        if (userInfo == null) {
            userInfo = Transformations.switchMap(touid, new Function<String, LiveData<UserEntity>>() {
                @Override
                public LiveData<UserEntity> apply(String input) {
                    if (TextUtils.isEmpty(input)) {
                        // An empty uid maps to a LiveData with no value, so observers see nothing
                        // rather than the previous peer's record.
                        return new MutableLiveData<>();
                    }

                    return UserRepository.getInstance().getUserInfo(input);
                }
            });
        }
        return userInfo;
    }

    public LiveData<String> getRepositoryValue() {
        return repositoryValue;
    }

    /**
     * This method and the image and GIF send methods forward straight to the repository on the
     * calling thread, unlike sendVideoMessage.
     */
    public void sendMessage(String storeFilePath, long duration,
                            @Nullable IBaseCallback<IMMessage> callBack) {
        ((AppChatAIORepository) mRepository).sendAudioMessage(storeFilePath, duration, callBack);
    }

    public void sendMessageWithParams(@NonNull String paramStr,
                                      int paramInt,
                                      int id,
                                      @Nullable IBaseCallback<IMMessage> callBack) {
        ((AppChatAIORepository) mRepository).sendQQGifMessage(paramStr, paramInt, id, callBack);
    }

    public void sendImageMessage(String text, String filePath, int width, int height,
                                 @Nullable IBaseCallback<IMMessage> callBack) {
        ((AppChatAIORepository) mRepository).sendImageMessage(text, filePath, width, height, callBack);
    }

    public void sendVideoMessage(final Context context,
                                 final String videoPath,
                                 final String coverPath,
                                 final long size,
                                 final String text,
                                 final long duration,
                                 int width,
                                 int height,
                                 @Nullable IBaseCallback<IMMessage> callBack) {
        // Returns at once. The cover lookup, the metadata reading and the send all run on a worker
        // thread, and callBack is used only in the repository call at the end.
        ThreadManager.getInstance().getWorkThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                String localPath = coverPath;
                RAFile videoTmpFile = new RAFile(coverPath);
                // A cover is generated from the video when none was given or the given file does
                // not exist. If that also yields null, the task returns and no message is sent, so
                // callBack is never called.
                if (TextUtils.isEmpty(coverPath) || !videoTmpFile.exists()) {
                    File coverFile = MediaUtils2.getVideoCoverFile(context, videoPath);
                    if (coverFile == null) {
                        return;
                    }
                    localPath = coverFile.getAbsolutePath();
                }

                int videoWidth = width;
                int videoHeight = height;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);

                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // A missing rotation tag counts as 0.
                    int rotation = Integer.valueOf(value != null ? value : "0");
                    // Rotated videos report width and height swapped
                    if (rotation == 90 || rotation == 270) {
                        // For example, a clip stored as 1920x1080 with rotation 90 gives
                        // videoWidth 1080 and videoHeight 1920, which is the upright size.
                        videoHeight = Integer.valueOf(retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        videoWidth = Integer.valueOf(retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    } else {
                        videoWidth = Integer.valueOf(retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        videoHeight = Integer.valueOf(retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    }
                } catch (Exception e) {
                    // Any failure, including a missing width or height that makes Integer.valueOf
                    // throw, falls back to the width and height passed in.
                    MLog.w(TAG, "format fail", e);
                    videoWidth = width;
                    videoHeight = height;
                } finally {
                    // Runs on every path, including the catch.
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        MLog.w(TAG, "release fail", e);
                    }
                }

                ((AppChatAIORepository) mRepository).sendVideoMessage(
                        videoPath, localPath, size, text, duration, videoWidth, videoHeight, callBack);
            }
        });
    }

    public QQHotPicViewModel getHotPicViewModel() {
        return hotPicViewModel;
    }

    public void saveImageMessage(final Context context, IMMessage imMessage) {
        // Requires the message's first element to be an ImageElem; any other type makes this cast
        // throw.
        RAHttpDownloader downloader = (RAHttpDownloader) RAF.getModule("IRAHttpDownloader");
        ImageElem elem = (ImageElem) imMessage.getMsg().mElems.get(0);
        // 1.分别拼接不同情况下的文件路径
        String dcimDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/"
                + "voice_" + System.currentTimeMillis();
        final String finalPath;
        // Only the last path segment of elem.fileName is kept, and it is appended directly after
        // the timestamp. For example, fileName /a/b/pic.jpg gives DCIM/voice_<millis>pic.jpg; with
        // no usable name, the suffix is .png.
        String elemFileName = TextUtils.isEmpty(elem.fileName) ? null : new File(elem.fileName).getName();
        if (!TextUtils.isEmpty(elemFileName)) {
            finalPath = dcimDir + elemFileName;
        } else {
            finalPath = dcimDir + ".png";
        }
        // 2. 创建并设置下载任务
        IRATask task = downloader.createTask(elem.getSrcImageUrl(), finalPath, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask irBaseTask) {

            }

            @Override
            public void onWorking(IRATask irBaseTask) {

            }

            @Override
            public void onSuccess(IRATask irBaseTask) {
                // finalPath is captured so this callback can pass the exact saved file to
                // ImageSizeUtils.notifyGallery. This toast uses the caller's context, while both
                // failure paths use the application context.
                ImageSizeUtils.notifyGallery(Global.getContext(), new File(finalPath));
                Toast.makeText(context, "已帮你保存到系统相册", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(IRATask irBaseTask, int error) {
                Toast.makeText(Global.getContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPaused(IRATask irBaseTask) {

            }

            @Override
            public void onProgress(IRATask irBaseTask, int size) {

            }
        });
        // 3.开始下载
        if (task == null) {
            // A null task means the download never starts, so the same failure toast as onError is
            // shown here.
            MLog.e(TAG, "downloadImageMessage create task failed");
            Toast.makeText(Global.getContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
        } else {
            task.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMInitSuccessEvent(InitEvents.IMInitSuccessEvent event) {
        // EventBus delivers this on the main thread. The conversation is loaded only when
        // RelationUtils.isTrue does not report the current load state as true, so a session that
        // is already loaded is not loaded again when init succeeds.
        Boolean isAbleLoad = RelationUtils.isTrue(getLoadState().getValue());
        if (!isAbleLoad) {
            loadConversation();
        }
    }
}
