package hms.protocol;

import com.tencent.imcore.dn;

/**
 * Converts the core's member details.
 */
public class MemberConverter {
    /**
     * The member's details, or null for none.
     */
    public static GroupMemberInfo convert(dn detail) {
        return detail == null ? null : new GroupDetail(detail);
    }
}
