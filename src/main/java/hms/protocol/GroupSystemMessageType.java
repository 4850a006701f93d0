/*
 * Lists the kinds of group system notification with their numeric codes, which
 * GroupSystemMessage.getType compares against the received type code. getValue is package-private,
 * so only code in hms.protocol can read the codes.
 */
package hms.protocol;

/**
 * Group system message type
 */
public enum GroupSystemMessageType {
    /**
     * Zero and any code with no constant, such as 15 to 254, resolve to INVALID in
     * GroupSystemMessage.getType.
     */
    INVALID(0),                            // 无效类型

    TIM_GROUP_SYSTEM_ADD_GROUP_REQUEST_TYPE(1),                      // 申请加群请求
    TIM_GROUP_SYSTEM_ADD_GROUP_ACCEPT_TYPE(2),                       // 申请加群被同意
    TIM_GROUP_SYSTEM_ADD_GROUP_REFUSE_TYPE(3),                       // 申请加群被拒绝
    TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE(4),                    // 被管理员踢出群
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE(5),                           // 群被解散
    TIM_GROUP_SYSTEM_CREATE_GROUP_TYPE(6),                          // 创建群
    TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE(7),                       // 拉入群成功

    TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE(8),                             // 主动退出群成功
    TIM_GROUP_SYSTEM_GRANT_ADMIN_TYPE(9),                            // 授予管理员成功
    TIM_GROUP_SYSTEM_CANCEL_ADMIN_TYPE(10),                          // 撤销管理员成功
    TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE(11),                          // 群解散成功

    TIM_GROUP_SYSTEM_INVITE_TO_GROUP_REQUEST_TYPE(12),               // 邀请加群的请求接收消息
    TIM_GROUP_SYSTEM_INVITATION_ACCEPTED_TYPE(13),                   // 邀请入群被同意
    TIM_GROUP_SYSTEM_INVITATION_REFUSED_TYPE(14),                    // 邀请入群被拒绝

    /**
     * Custom notifications use 255, apart from the sequential codes 1 to 14.
     */
    TIM_GROUP_SYSTEM_CUSTOM_INFO(255),                               // 自定义信息消息
    ;

    private long value;
    GroupSystemMessageType(long value) {
        this.value = value;
    }

    final long getValue() {
        return value;
    }
}
