/*
 * Caller-supplied init values. EventConfig.init rejects a null app id, and a null log base dir
 * keeps the default location.
 */
package hms.protocol;

/**
 * EventCon SDK初始化的相关参数，由用户传入
 */
public interface InitParams {

    // 由InitParams传入参数的情况下，appId不能为空
    public String getAppId();

    public String getUserId();

    public String getVersion();

    public String getBuildId();

    // 可以通过LogBaseDir自定义日志存放的基础路径，如果为空，则使用默认路径
    public String getLogBaseDir();
}
