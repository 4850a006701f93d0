/*
 * Moves events into local log files and log files to the uploader. uploadEvent writes one record's
 * content string through EventStore. uploadDirectory and uploadRecentLogs choose .log files by the
 * time index EventStore reads from each file name, pass the paths to LogUploader, and delete those
 * paths when the callback reports success. Both upload paths return true when an upload was
 * started, not when it finished.
 */
package hms.protocol;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * EventController
 * 日志处理
 */
public class EventUploader {

    public static final String TAG = "EventController";

    /**
     * 将单条事件写入日志文件
     *
     * @param record 事件内容
     * @return 写入的结果
     */
    public static boolean uploadEvent(final EventRecord record) {
        // A null record or null content is rejected before logging, because both lines below call
        // getContent().toString().
        if (record == null || record.getContent() == null){
            LogUtil.debug(TAG, "event is empty");
            return false;
        }
        LogUtil.debug(TAG,"to log file:"+record.getContent().toString());
        return record != null && EventStore.getInstance().writeLog(record.getContent().toString());
    }

    /**
     * 上传文件夹内符合时间条件的日志文件
     *
     * @param basePath 日志目录
     * @return 是否发起了上传
     */
    public static boolean uploadDirectory(String basePath) {

        // Upload is blocked only when the device is not on wifi and mobile upload is disallowed.
        boolean notReportable = !NetworkUtil.isWifi(EventConfig.getAppContext())
                && !UploadSettings.isMobileUploadAllowed();

        if (!UploadSettings.isUploadEnabled() || notReportable) {
            return false;
        }

        File directory = new File(basePath);
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String now = pathname.getName();
                    // A file qualifies up to the index DateUtil gives for -dayOffset, which is 1
                    // by default. A time index of 0 or less is excluded, and so are empty files.
                    int time = EventStore.getInstance().getFileTime(now);
                    // .log结尾 非空 在需要上传的时间段内
                    return now.endsWith(".log") && pathname.length() > 0 && time > 0 && time <= DateUtil.getTimeIndex(-UploadSettings.getDayOffset());
                }
            });
            if (files != null && files.length > 0) {
                final String[] paths = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    paths[i] = files[i].getAbsolutePath();
                }
                LogUploader.getInstance().upload(paths, new UploadClient.UploadCallback() {
                    @Override
                    public void onSuccess() {
                        // Only the files listed at call time are deleted, and only on success; on
                        // failure they stay on disk for a later attempt.
                        for (String path : paths) {
                            new File(path).delete();
                        }
                    }

                    @Override
                    public void onFailure(long uploadTime, int errorCode, String errorMsg, String detail) {
                        LogUtil.warn(TAG, "upload fail"
                                + ": uploadtime：" + uploadTime
                                + "，error_code："  + errorCode
                                + "，error_msg：" + errorMsg);
                    }
                });
                return true;
            }
        }
        
        return false;
    }

    /**
     * 指定时间上报日志
     *
     * @param days 上报多少天的日志
     * @param forceUpload 无视网络类型，进行上报
     * @return 是否发起了上传
     */
    public static boolean uploadRecentLogs(int days, final boolean forceUpload) {
        // Example: with the default maximum of 3, days 0 or 7 become 3, and days 2 stays 2.
        if (days <= 0 || days > UploadSettings.getMaxBatchSize()) {
            days = UploadSettings.getMaxBatchSize();
        }

        boolean notReportable = !NetworkUtil.isWifi(EventConfig.getAppContext())
                && !UploadSettings.isMobileUploadAllowed();

        // forceUpload skips this network check. This method does not consult isUploadEnabled at
        // all.
        if (!forceUpload && notReportable) return false;

        LogUtil.debug(TAG, "指定上报");
        File baseDir = new File(EventConfig.getLogDir());
        if (baseDir.exists() && baseDir.isDirectory()) {
            final int finalDays = days;
            File[] historyFiles = baseDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String now = pathname.getName();
                    // Earlier files fall between getTimeIndex(-days * 24), inclusive, and the
                    // current index, exclusive.
                    int time = EventStore.getInstance().getFileTime(now);
                    // 不是当前正在写入的文件，后缀为.log的文件，写入了内容的文件，有合法时间的文件
                    return now.endsWith(".log") && pathname.length() > 0 && time > 0
                            && time < DateUtil.getTimeIndex(0)
                            && time >= DateUtil.getTimeIndex(-finalDays * 24);
                }
            });
            // 当前正在写入的不完整的文件
            File[] nowFiles = baseDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String now = pathname.getName();
                    // Only a file whose index equals the current one matches, and only the first
                    // match is used below.
                    int time = EventStore.getInstance().getFileTime(now);
                    return now.endsWith(".log") && pathname.length() > 0
                            && time == DateUtil.getTimeIndex(0);
                }
            });
            File apartFile = null;
            if (nowFiles != null && nowFiles.length > 0) {
                File now = nowFiles[0];
                // The file still being written is copied, so the upload and the delete after
                // success act on the copy. "abc.log" becomes "abc-apart.log" in the same folder,
                // keeping only the text before the first dot.
                String newFile = now.getName().split("\\.")[0] + "-apart" + ".log";
                apartFile = FileUtil.copyFile(now, now.getParent(), newFile);
            }
            List<File> files = new ArrayList<>();
            if (apartFile != null) {
                LogUtil.debug(EventConnector.TEST_LOG_TAG, "now:" + apartFile.getName());
                // The copy goes first in the path list, ahead of the history files.
                files.add(apartFile);
            }
            if (historyFiles != null && historyFiles.length > 0) {
                files.addAll(Arrays.asList(historyFiles));
            }
            if (files.size() > 0) {
                final String[] paths = new String[files.size()];
                for (int i = 0; i < files.size(); i++) {
                    paths[i] = files.get(i).getAbsolutePath();
                    LogUtil.debug(EventConnector.TEST_LOG_TAG, paths[i]);
                }
                LogUploader.getInstance().upload(paths, new UploadClient.UploadCallback() {
                    @Override
                    public void onSuccess() {
                        for (String path : paths) {
                            new File(path).delete();
                        }
                    }

                    @Override
                    public void onFailure(long uploadTime, int errorCode, String errorMsg, String detail) {
                        LogUtil.warn(TAG, "upload fail"
                                + ": uploadtime：" + uploadTime
                                + "，error_code："  + errorCode
                                + "，error_msg：" + errorMsg);
                        LogUtil.warn(EventConnector.TEST_LOG_TAG, "upload fail"
                                + ": uploadtime：" + uploadTime
                                + "，error_code："  + errorCode
                                + "，error_msg：" + errorMsg);
                    }
                });
                return true;
            }
        }

        return false;
    }

    public static boolean shouldUpload(EventRecord record) {
        return true;
    }

}
