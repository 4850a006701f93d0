package hms.protocol;

/**
 * 通话交互回调，如接听、拒绝、取消、结束等
 */
public interface CallActionListener {
    /**
     * 响铃
     */
    void onRinging();
    /**
     * 已连通
     */
    void onConnected();

    /**
     * 接听按钮
     */
    void onAnswer();

    /**
     * 结束、取消
     */
    void onEnd();

    /**
     * 拒绝
     */
    void onReject();

    /**
     * 超时未响应
     */
    void onTimeout();

    /**
     * 出错
     */
    void onError();

    //mute按钮使能变化
    void onMute(boolean enable);
}
