/*
 * Represents a group system notification as a message element tagged GroupSystem. The bt
 * constructor copies the group id, sequence, operator, reason, extra bytes and type code out of
 * the record, and wraps its change and member parts in GroupChangeInfo and GroupMemberInfo. The
 * no-argument constructor only sets the tag, which leaves info, member and both byte arrays null.
 */
package hms.protocol;

import com.tencent.imcore.bt;

import java.io.UnsupportedEncodingException;

public class GroupSystemMessage extends MessageElem {
    private byte[]              msgBytes;
    private String              groupCode    = "";
    private long                seq;
    private String              operatorId   = "";
    private String              operatorName = "";
    private long                type;
    private byte[]              extraBytes   = null;
    private String              reason       = "";
    private GroupChangeInfo     info;
    private GroupMemberInfo     member;

    public GroupSystemMessage() {
        this.elemType = MessageElemType.GroupSystem;
    }

    public GroupSystemMessage(final bt msg) {
        this.elemType =     MessageElemType.GroupSystem;
        this.msgBytes = msg.g();
        this.groupCode   = msg.c();
        this.seq         = msg.f();
        // The catch only logs; every Java platform must support UTF-8, so both strings are
        // decoded.
        try {
            this.operatorName = new String(msg.h(), "utf-8");
            this.reason       = new String(msg.l(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The raw type code is stored here and is only mapped to an enum in getType.
        this.type        = msg.b();
        this.operatorId  = msg.e();
        this.extraBytes  = msg.i();
        this.info        = new GroupChangeInfo(msg.j());
        this.member      = new GroupMemberInfo(msg.k());
    }

    public String getReason() {
        return reason;
    }

    void setReason(String reason) {
        this.reason = reason;
    }

    public GroupSystemMessageType getType() {
        // Linear scan of the codes: 255 returns TIM_GROUP_SYSTEM_CUSTOM_INFO, while an unlisted
        // code such as 20 returns INVALID.
        for (GroupSystemMessageType msgType : GroupSystemMessageType.values()) {
            if (type == msgType.getValue()) {
                return msgType;
            }
        }
        return GroupSystemMessageType.INVALID;
    }

    /** 获取群聊会话的群 Id */
    public String getGroupCode() {
        return groupCode;
    }

    /** 获取该群系统消息的触发者的 Id */
    public String getOperatorId() {
        return operatorId;
    }

    /** 获取该群系统消息的触发者的名字 */
    public String getOperatorName() {
        return operatorName;
    }

    /** 获取该群系统消息的触发附带的扩展信息 */
    public byte[] getExtraBytes() {
        return extraBytes;
    }

    /** 获取修改群属性的详细信息 */
    public GroupChangeInfo getInfo() {
        return info;
    }

    /** 获取群成员信息 */
    public GroupMemberInfo getMember() {
        return member;
    }
}
