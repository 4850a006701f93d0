package hms.protocol;

/**
 * Where a stranger call was started from; passed in the call screen's intent as "from".
 */
public enum CallEntrySource {
    LIVE_LIST,
    RECENT_CALL,
    CALLED_PUSH,
    DEBUG
}
