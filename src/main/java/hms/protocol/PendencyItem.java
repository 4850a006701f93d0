/*
 * Represents one pending group join request decoded from a core record and lets the user answer
 * it. The constructor copies ids, times and raw numeric codes, and decodes the nick names, the
 * message and the reason from UTF-8. The getters turn the raw numbers into PendencyType,
 * PendencyHandleState and ReplyAction, falling back to a default for unknown values. accept and
 * refuse choose their core call from getType() and send the stored authKey.
 */
package hms.protocol;

import java.io.UnsupportedEncodingException;

/**
 * 待决item信息
 */
public class PendencyItem {

    private static final String TAG = "TIMGroupPendencyItem";

    /**
     * Account id that accept and refuse pass to bi.a(...); the one-argument constructor fills it
     * from the current session.
     */
    private String identifier;

    private String groupId;
    private String userId;
    private String remark;
    private long requestTime;
    private long type;//0:自己申请加群, 1:邀请别人加群,2:自己申请和邀请别人加群
    private long handleState;//0: 未处理;1: 其它人已处理;2: 自己已处理
    private long result;//处理结果 0:拒绝 1:同意
    private String requesterNick;
    private String requestMessage;
    private String operatorNick;
    private String reason;
    /**
     * Raw bytes copied from the record; authKey is sent with every reply that accept or refuse
     * makes.
     */
    private byte[] signature;
    private byte[] authKey;


    PendencyItem(com.tencent.imcore.bp pendency) {
        this(AccountUtil.resolve(Session.current()), pendency);
    }


    PendencyItem(String identifier, com.tencent.imcore.bp pendency) {
        this.identifier = identifier;
        // A null record leaves every field except identifier at null or zero. As a result, getType
        // reads APPLY_BY_SELF, getHandleState reads NOT_HANDLED and getResult reads REFUSE.
        if (pendency == null) return;
        this.groupId = pendency.b();
        this.userId = pendency.c();
        this.remark = pendency.d();
        this.requestTime = pendency.e();
        this.type = pendency.f();
        this.handleState = pendency.g();
        this.result = pendency.h();
        // If decoding throws, the remaining strings stay null, but signature and authKey below are
        // still copied.
        try {
            this.requesterNick = new String(pendency.i(), "utf-8");
            this.requestMessage = new String(pendency.j(), "utf-8");
            this.operatorNick = new String(pendency.k(), "utf-8");
            this.reason = new String(pendency.l(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.signature = pendency.m();
        this.authKey = pendency.n();
    }


    private String getRequesterNickRaw() {
        return this.requestMessage;
    }

    private String getReason() {
        return this.reason;
    }

    /**
     * 获取待决关联的群组id
     * @return 待决关联的群组id
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * 接受申请
     */
    public void accept(String message, final OperationCallback callback) {
        AcceptCallbackAdapter adapter = new AcceptCallbackAdapter(this, callback);
        // A null message is sent as an empty UTF-8 byte array instead of failing in getBytes.
        if (message == null)
            message = "";
        try {
            // Only APPLY_BY_SELF and INVITED_BY_OTHER lead to a core call, through .a and .b
            // respectively; for BOTH_SELFAPPLY_AND_INVITED no call is made.
            if (getType() == PendencyType.APPLY_BY_SELF) {
                // This call differs from the one in refuse only by passing 1L where refuse passes
                // 0L; ReplyAction likewise gives ACCEPT the value 1 and REFUSE the value 0.
                com.tencent.imcore.bi.a(identifier).a(groupId, userId, message.getBytes("utf-8"), "".getBytes("utf-8"),
                        1L, 0L, authKey, adapter);
            } else if (getType() == PendencyType.INVITED_BY_OTHER) {
                com.tencent.imcore.bi.a(identifier).b(groupId, userId, message.getBytes("utf-8"), "".getBytes("utf-8"),
                        1L, 0L, authKey, adapter);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取待决关联的用户id
     * @return 待决关联的用户id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 拒绝申请
     */
    public void refuse(String reason, final OperationCallback callback) {
        RefuseCallbackAdapter adapter = new RefuseCallbackAdapter(this, callback);
        // A null reason is sent as an empty byte array, the same handling that accept gives a null
        // message.
        if (reason == null)
            reason = "";
        try {
            if (getType() == PendencyType.APPLY_BY_SELF) {
                com.tencent.imcore.bi.a(identifier).a(groupId, userId, reason.getBytes("utf-8"), "".getBytes("utf-8"),
                        0L, 0L, authKey, adapter);
            } else if (getType() == PendencyType.INVITED_BY_OTHER) {
                com.tencent.imcore.bi.a(identifier).b(groupId, userId, reason.getBytes("utf-8"), "".getBytes("utf-8"),
                        0L, 0L, authKey, adapter);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取待决关联的备注信息
     * @return 待决关联的备注信息
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 获取申请时间
     * @return 申请时间
     */
    public long getRequestTime() {
        // The stored time is divided by 1000 using integer division, so a stored 1500999 is
        // returned as 1500 and the remainder is dropped.
        return requestTime/1000;
    }

    /**
     * 获取待决类型
     * @return 待决类型
     */
    public PendencyType getType() {
        // Unknown raw values fall back to APPLY_BY_SELF. For example, a stored 5 matches no branch
        // and yields APPLY_BY_SELF, which then also decides which request accept and refuse send.
        PendencyType type = PendencyType.APPLY_BY_SELF;
        if (this.type == PendencyType.APPLY_BY_SELF.getValue()) {
            type = PendencyType.APPLY_BY_SELF;
        } else if (this.type == PendencyType.INVITED_BY_OTHER.getValue()) {
            type = PendencyType.INVITED_BY_OTHER;
        } else if (this.type == PendencyType.BOTH_SELFAPPLY_AND_INVITED.getValue()) {
            type = PendencyType.BOTH_SELFAPPLY_AND_INVITED;
        }
        return type;
    }


    public PendencyHandleState getHandleState() {
        // Defaults to NOT_HANDLED, so a raw value outside 0 to 2 reads as unhandled.
        PendencyHandleState state = PendencyHandleState.NOT_HANDLED;
        if (this.handleState == PendencyHandleState.NOT_HANDLED.getValue()) {
            state = PendencyHandleState.NOT_HANDLED;
        } else if (this.handleState == PendencyHandleState.HANDLED_BY_SELF.getValue()) {
            state = PendencyHandleState.HANDLED_BY_SELF;
        } else if (this.handleState == PendencyHandleState.HANDLED_BY_OTHER.getValue()) {
            state = PendencyHandleState.HANDLED_BY_OTHER;
        }
        return state;
    }

    /**
     * 获取处理结果
     * @return 待决关联的处理结果
     */
    public ReplyAction getResult() {
        // Any raw value other than 1 yields REFUSE; for example, both 0 and 3 map to REFUSE.
        ReplyAction result = ReplyAction.REFUSE;

        if (this.result == ReplyAction.ACCEPT.getValue()) {
            result = ReplyAction.ACCEPT;
        } else if (this.result == ReplyAction.REFUSE.getValue()) {
            result = ReplyAction.REFUSE;
        }
        return result;
    }

    /**
     * 获取申请人NickName
     * @return 申请人NickName
     */
    public String getRequesterNick() {
        return requesterNick;
    }

    /**
     * 获取处理人NickName
     * @return 处理人NickName
     */
    public String getOperatorNick() {
        return operatorNick;
    }
}
