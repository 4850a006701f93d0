package hms.protocol;

/**
 * 1.主动呼叫
 * 2.被动接听
 * 3.呼叫后通话中
 */
public enum CallMode {
    /**
     * Declaration order follows the numbered list above, so ordinal() is one less than each
     * number.
     */
    MODE_CALL,
    MODE_CALLED,
    MODE_CHATTING
}
