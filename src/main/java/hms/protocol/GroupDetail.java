/*
 * Builds a group member's detail from a core record on top of GroupMemberInfo. The constructor
 * copies the identity, role and join time, decodes the name card and the custom attribute keys as
 * UTF-8, and then stores the raw status number. getStatus turns that number into a
 * MessageReceiveOption only when it is asked for.
 */
package hms.protocol;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 群成员详细信息
 */
public class GroupDetail extends GroupMemberInfo {
    /**
     * Raw receive-option number copied from the core record; it is interpreted only in getStatus.
     */
    private long status;

    GroupDetail(com.tencent.imcore.dn groupDetail) {
        super(groupDetail.b());
        this.setUin(groupDetail.c());
        this.setRoleFromValue(groupDetail.d());
        this.setJoinTime(groupDetail.g());
        // Any Throwable from decoding or from the attribute loop is printed and swallowed. The
        // member keeps whatever fields were set before the failure, and construction still
        // completes.
        try {
            this.setNameCard(new String(groupDetail.h(), "utf-8"));
            Map customMap = new HashMap<>();
            com.tencent.imcore.dj customInfos = new com.tencent.imcore.dj();
            com.tencent.imcore.g customData = groupDetail.i();
            customInfos.a(customData);
            for (int i = 0; i < customData.b(); i++) {
                try {
                    // The per-entry catch means a key that cannot be decoded drops only that
                    // entry, not the rest of the map.
                    customMap.put(new String(customInfos.a(i), "utf-8"), customInfos.a(customData, i));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            this.setCustomAttrs(customMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This runs after the try block, so the status is recorded even when decoding the name
        // card or the attributes failed.
        this.setStatus(groupDetail.e());
    }

    void setStatus(long status) {
        this.status = status;
    }

    /**
     * 获取消息设置
     * @return 消息设置
     */
    public MessageReceiveOption getStatus() {
        // The result stays null when the stored number matches none of the three option values, so
        // callers must handle a null result.
        MessageReceiveOption opt = null;
        if (status == MessageReceiveOption.ReceiveAndNotify.getValue()) {
            opt = MessageReceiveOption.ReceiveAndNotify;
        } else if (status == MessageReceiveOption.NotReceive.getValue()) {
            opt = MessageReceiveOption.NotReceive;
        } else if (status == MessageReceiveOption.ReceiveNotNotify.getValue()) {
            opt = MessageReceiveOption.ReceiveNotNotify;
        }

        return opt;
    }
}
