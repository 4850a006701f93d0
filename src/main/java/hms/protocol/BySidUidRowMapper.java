/*
 * Stateless mapper, shared through INSTANCE, that builds a UserInSessionDB.Impl from the eight
 * column values BySidUidCursorMapper reads, passing them through in that same order.
 */
package hms.protocol;

import kotlin.jvm.functions.Function8;

/** Builds UserInSessionDB rows from their columns. */
final class BySidUidRowMapper implements Function8<String, String, String, byte[], Long, Long, Long, Long, UserInSessionDB> {
    public static final BySidUidRowMapper INSTANCE = new BySidUidRowMapper();

    @Override
    public UserInSessionDB invoke(String uid, String sid, String remarks, byte[] busiSessionBuff, Long joinTimestamp,
                                  Long updateTimestamp, Long banExpireTime, Long role) {
        return new UserInSessionDB.Impl(uid, sid, remarks, busiSessionBuff, joinTimestamp, updateTimestamp, banExpireTime, role);
    }
}
