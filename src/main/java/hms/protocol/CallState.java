package hms.protocol;

/**
 * The fragments switch between these states through MainViewModel.moveToState, and each ending
 * path returns to READY.
 */
public enum CallState {
    /**
     * 空闲状态
     */
    READY,
    /**
     * 发起通话状态
     */
    CALLING,
    /**
     * 被叫状态
     */
    CALLED,
    /**
     * 通话状态
     */
    CHATTING,
}
