/*
 * Static upload settings shared by EventUploader and EventConnector: how old and how many days of
 * logs to send, whether mobile data and uploading are allowed, and the report host.
 * EventConnector's init calls applySettings to copy a SettingsProvider over these defaults. The
 * synchronized setters can change the two switches later.
 */
package hms.protocol;

/**
 * 日志上传管理类
 * 管理所有的上报相关的配置
 */
public class UploadSettings {
    private static int dayOffset = 1; // 几天前的日志
    private static int maxBatchSize = 3; // 默认单次上报日志的最大天数
    private static boolean mobileUploadAllowed = true;
    private static boolean  uploadEnabled = true;
    private static String reportHost;

    /**
     * 应用配置
     * @param settings 配置的实体类
     */
    public static void applySettings(SettingsProvider settings) {
        if (settings == null) {
            return;
        }

        // A provider value of 0 or less, such as the default provider's 0, keeps the current
        // value, which is 3 unless changed.
        maxBatchSize = settings.getMaxBatchSize() > 0 ? settings.getMaxBatchSize() : maxBatchSize;
        mobileUploadAllowed = settings.isMobileUploadAllowed();
        uploadEnabled = settings.isUploadEnabled();
        // Unlike the batch size, the host is overwritten even with null.
        reportHost = settings.getReportHost();
    }

    /**
     * 获取当前系统设置需要上传几天之前的日志
     */
    public static int getDayOffset() {
        return dayOffset;
    }

    /**
     * 获取当前系统单次上报日志的最大天数
     */
    public static int getMaxBatchSize() {
        return maxBatchSize;
    }

    /**
     * 获取是否允许使用移动网络
     */
    public static synchronized boolean isMobileUploadAllowed() {
        return mobileUploadAllowed;
    }

    /**
     * 设置在日志上报时是否要使用移动网络
     * @param allowed true：允许移动网络，false：不允许移动网络
     */
    public static synchronized void setMobileUploadAllowed(boolean allowed) {
        mobileUploadAllowed = allowed;
    }

    /**
     * 返回是否允许上传日志
     * @return true：启用上传，false：关闭上传
     */
    public static synchronized boolean isUploadEnabled() {
        return uploadEnabled;
    }

    /**
     * 启动或停止使用日志上传功能
     * 如果停止，日志只记录不上传
     * 默认使用
     * @param enabled true：启用上传日志，false：关闭上传日志
     */
    public static synchronized void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }


    public static String getReportHost() {
        return reportHost;
    }

    /**
     * EventConnector.start passes this value to ReportTimer as the timer interval.
     */
    public static int getDefaultInterval() {
        return 60;
    }
}
