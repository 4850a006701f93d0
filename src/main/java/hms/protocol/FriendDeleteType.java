package hms.protocol;

/**
 * How friends are deleted: from this account's list only, or from both lists. The ordinal is sent.
 */
public enum FriendDeleteType {
    TIM_FRIEND_DEL_SINGLE,
    TIM_FRIEND_DEL_BOTH
}
