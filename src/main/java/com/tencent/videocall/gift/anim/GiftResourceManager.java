/*
 * Locates and downloads PAG animation resources for gifts under an external-cache directory, with
 * one subdirectory per gift id. downloadGift fetches a zip, checks its MD5 against the gift's
 * animationUrl, unzips it and leaves a marker file named by that value, which isDownloaded later
 * looks for. getResourcePath turns a gift id and combo index into a file path using a GiftResource
 * built from the gift's config file and cached by id. When that entry has no path for the combo,
 * it falls back to scanning the directory for a .pag file. Gift metadata comes from
 * GiftListRepository.
 */
package com.tencent.videocall.gift.anim;

import android.text.TextUtils;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.utils.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import hms.protocol.GiftResource;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

/**
 * 动效资源管理
 */
public class GiftResourceManager {

    public static final String TAG = "GiftResourceManager";

    /**
     * Created on the first getInstance call; the constructor also creates the root directory when
     * it is absent.
     */
    private static GiftResourceManager instance;

    /**
     * 下载的pag资源信息的缓存
     * key:giftId, value:资源信息
     */
    private Map<String, GiftResource> resourceCache;
    /**
     * Ends with a separator, so callers append the gift id and file names directly.
     */
    private String rootPath;

    private GiftResourceManager() {
        this.resourceCache = new ConcurrentHashMap<>();
        this.rootPath = Global.getContext().getExternalCacheDir().getAbsolutePath()
                + File.separator + "pag-res" + File.separator;
        MLog.d(TAG, "init: rootPath = " + rootPath);
        File rootPath = new File(this.rootPath);
        if (!rootPath.exists()) {
            rootPath.mkdirs();
        }
    }

    public static GiftResourceManager getInstance() {
        if (instance == null) {
            instance = new GiftResourceManager();
        }
        return instance;
    }

    public boolean isDownloaded(String giftId) {
        GiftEntity entity = GiftListRepository.getInstance().getGift(giftId);
        if (entity == null) {
            return false;
        }
        // The path checked is the marker file that checkAndUnzip creates after a verified unzip,
        // for example <root>/<giftId>/<animationUrl>. Unknown gifts count as not downloaded.
        String filePath = getGiftDir(giftId) + entity.animationUrl;
        return new File(filePath).exists();
    }

    /**
     * 读取pag文件路径，如果pag文件还有子目录，如果包含子目录则将根据连接符连接起来组成一个路径。
     */
    public String getResourcePath(String giftId, int combo) {
        // An entry missing from the cache is built from the config file on demand; null is
        // returned when the gift is unknown to the repository.
        GiftResource entry = getEntry(giftId);

        if (entry == null) {
            entry = createEntry(giftId);
            if (entry == null) {
                return null;
            }
        }

        // A non-empty path for the combo index is relative to the gift directory. An empty one
        // means there is no per-combo file, so the directory is searched instead.
        String filePath = entry.getPath(combo);
        if (TextUtils.isEmpty(filePath)) {
            return findPagFile(giftId);
        }
        return getGiftDir(giftId) + filePath;
    }

    /**
     * 同步获取礼物列表，判断资源文件配置文件是否都已准备好。
     * 如果不是都已存在，则创建资源文件，判断是否有子目录。
     * 本地目录树如下：
     * <pre>
     * |---- [giftId1]
     * |         |---- [giftId].pag
     * [Root]----|
     * |         |---- config
     * |---- [giftId2]
     * </pre>
     * 其中，[Root]：PAG资源文件的根目录;
     *      [giftId1]：giftId1对应的PAG资源文件所在的目录;
     *      [gfitId].pag：PAG资源文件的名字是通过礼物的{json}.animation_url字段获得的，也用来做校验码;
     *      config：此文件存在则表示有子目录，不存在则表示没子目录;
     *      子目录：存放多个pag进行连击的文件, 文件夹名字设置为[Index]，从0开始连续。pag文件名字随意。
     */
    public void syncResources(List<GiftEntity> list) {
        for (GiftEntity gift : list) {
            boolean fileExist = FileUtils.exists(getConfigPath(gift.giftId));
            // Gifts whose config file already exists keep their cached entry. Otherwise an entry
            // is rebuilt only when the cached animationUrl differs, or created when none is
            // cached.
            if (fileExist) {
                continue;
            }
            GiftResource entry = getEntry(gift.giftId);
            // createEntry already caches what it builds, so cacheEntry puts the same entry again.
            // A null from createEntry leaves the cache unchanged.
            if (entry != null && !entry.animationUrl.equals(gift.animationUrl)) {
                cacheEntry(createEntry(gift.giftId));
            }
            if (entry == null) {
                cacheEntry(createEntry(gift.giftId));
            }
        }
    }

    private boolean cacheEntry(GiftResource entry) {
        if (entry == null) return false;
        resourceCache.put(entry.giftId, entry);
        return true;
    }

    private GiftResource getEntry(String giftId) {
        return resourceCache.get(giftId);
    }

    private String getGiftDir(String giftId) {
        return rootPath + giftId + File.separator;
    }

    /**
     * Prefers default.pag, then the first .pag name in the directory listing, whose order
     * File.list does not define. Last comes <animationUrl>.pag even if that file does not exist;
     * playPagAnim checks existence afterwards.
     */
    private String findPagFile(String giftId) {
        GiftEntity gift = GiftListRepository.getInstance().getGift(giftId);
        if (gift == null) {
            return null;
        }
        String filePath = getGiftDir(giftId);
        File defaultPath = new File(filePath + "default.pag");
        if (defaultPath.exists()) {
            return filePath + "default.pag";
        }
        String[] list = new File(filePath).list();
        if (list != null) {
            for (String file : list) {
                if (file.endsWith(".pag")) {
                    return filePath + file;
                }
            }
        }
        return filePath + gift.animationUrl + ".pag";
    }

    /**
     * The zip is stored in the gift's own directory, named by the gift's animationUrl.
     */
    private String getZipPath(String giftId) {
        GiftEntity gift = GiftListRepository.getInstance().getGift(giftId);
        if (gift == null) {
            return null;
        }
        return rootPath + giftId + File.separator + gift.animationUrl + ".zip";
    }

    private String getConfigPath(String giftId) {
        GiftEntity gift = GiftListRepository.getInstance().getGift(giftId);
        if (gift == null) {
            return null;
        }
        return rootPath + giftId + File.separator + "config";
    }

    /**
     * Nothing starts until subscription. The observable emits one Boolean, which is true only when
     * the file is fetched or already present, its checksum matches and the entry is created.
     */
    public Observable<Boolean> downloadGift(final String giftId) {
        return Observable.create(e -> startDownload(giftId, e))
                        .map(isDownloaded -> checkDownloaded(giftId, isDownloaded))
                        .map(isDownloaded -> onDownloaded(giftId, isDownloaded));
    }

    private void startDownload(String giftId, ObservableEmitter e) throws Exception {
        if (isDownloaded(giftId)) {
            // An already-downloaded gift short-circuits with true, which still passes through
            // checkAndUnzip.
            e.onNext(true);
            e.onComplete();
            return;
        }
        RAHttpDownloader downLoadSdk = (RAHttpDownloader) RAF.getModule("IRAHttpDownloader");
        if (downLoadSdk == null) {
            MLog.e("transfer", " service get null");
            e.onError(new IllegalStateException("service null!"));
            e.onComplete();
            return;
        }
        final String url = GiftListRepository.getInstance().getGift(giftId).coverUrl;

        IRADownloadTask task = downLoadSdk.createTask(url,getZipPath(giftId), new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                // 任务排队中
                MLog.d(TAG, "task" + task.getTag() + " enqueue waiting");
            }
            @Override
            public void onWorking(IRATask task) {
                // 任务运行中
                MLog.d(TAG, "task" + task.getTag() + " enqueue working");
            }
            @Override
            public void onProgress(IRATask task, int percentage) {
                // 任务进度回调
                MLog.d(TAG, "task in progress: " + percentage);
            }
            @Override
            public void onPaused(IRATask task) {
                // 任务暂停
                MLog.d(TAG, "task" + task.getTag() + " task paused");
            }
            @Override
            public void onSuccess(IRATask task) {
                // 任务完成
                MLog.d(TAG, " succeed");

                e.onNext(true);
                e.onComplete();
            }
            @Override
            public void onError(IRATask task, int errCode) {
                MLog.e(TAG, " error:" + errCode +", of url:"
                        + url + ", and local Path:" + findPagFile(giftId));
                // Failure is reported as false rather than as an error, so the controller handles
                // it in its result handler (a toast) rather than its error handler.
                e.onNext(false);
                e.onComplete();
            }
        });

        if (task != null) {
            task.setTag("downloadTask");
            // 启动任务
            task.start();
        } else {
            MLog.e(TAG, "downLoad task create fail!");
            e.onError(new IllegalStateException("create task failed!"));
            e.onComplete();
        }
    }

    private Boolean checkDownloaded(String giftId, Object isDownloaded) throws Exception {
        Boolean result = false;
        // The identity comparison holds because e.onNext(true) autoboxes to the cached
        // Boolean.TRUE.
        if (Boolean.TRUE == isDownloaded) {
            result = checkAndUnzip(giftId);
        }
        return result;
    }

    private Boolean onDownloaded(String giftId, Boolean isDownloaded) throws Exception {
        Boolean result = false;
        if (Boolean.TRUE == isDownloaded) {
            createEntry(giftId);
            result = true;
        }
        return result;
    }

    /**
     * A mismatch or an exception returns false; a mismatching zip is deleted.
     */
    private boolean checkAndUnzip(String giftId) {
        GiftEntity gift = GiftListRepository.getInstance().getGift(giftId);
        String realPath = getZipPath(giftId);
        try {
            String md5 = FileUtils.getFileMd5(new File(realPath));
            if (md5 == null || !md5.equals(gift.animationUrl)) {
                // 不匹配，删除文件。
                new File(realPath).delete();
            } else {
                // The unzip target is the gift directory, taken as the parent of the path
                // findPagFile returns there.
                File unzipDir = new File(findPagFile(giftId)).getParentFile();

                FileUtils.unzip(realPath, unzipDir.getAbsolutePath());

                // isDownloaded tests for this empty marker file, named after the checksum.
                new File(unzipDir + File.separator + md5).createNewFile();
                return true;
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG,
                    "check And unZip failed! giftId = " + giftId, e);
        }
        return false;
    }

    /**
     * The config file is read and handed to GiftResource, and the result is cached under the gift
     * id; null is returned only for a gift unknown to the repository.
     */
    private GiftResource createEntry(String giftId) {
        GiftEntity gift = GiftListRepository.getInstance().getGift(giftId);
        if (gift == null) {
            MLog.e(TAG, "getPAG file! entity null!");
            return null;
        }
        String config = FileUtils.readFile(getConfigPath(giftId));
        GiftResource entry = new GiftResource(gift.giftId, gift.animationUrl, config);
        cacheEntry(entry);
        return entry;
    }
}
