package hms.protocol;

/**
 * EventCon上报相关配置项
 */
public interface SettingsProvider {

    /**
     * 返回单次日志上传的上限天数
     * 如果少于1，会取默认值
     */
    public int getMaxBatchSize();

    /**
     * 返回是否全局允许移动网络下上传日志
     */
    public boolean isMobileUploadAllowed();

    /**
     * 返回是否全局允许日志上传，false则不上传日志，只进行日志记录
     */
    public boolean isUploadEnabled();

    /**
     * 返回上传服务器的域名
     */
    public String getReportHost();

    /**
     * 返回是否是测试模式
     */
    public boolean isTestMode();
}
