/*
 * Declares the reads and writes on the table, and extends Transacter so that calls can be grouped
 * in a transaction. Each read comes in two forms. One takes a mapper that receives the eight
 * columns in row order. The other returns UserInSessionDB rows.
 */
package hms.protocol;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.util.Collection;
import kotlin.jvm.functions.*;

/** Queries on the UserInSessionDB table. */
public interface UserInSessionDBQueries extends Transacter {
    <T> Query<T> queryBySidUid(String sid, String uid, Function8<? super String, ? super String, ? super String, ? super byte[], ? super Long, ? super Long, ? super Long, ? super Long, ? extends T> mapper);
    Query<UserInSessionDB> queryBySidUid(String sid, String uid);
    <T> Query<T> queryUserInSessionByUids(String sid, Collection<String> uid, Function8<? super String, ? super String, ? super String, ? super byte[], ? super Long, ? super Long, ? super Long, ? super Long, ? extends T> mapper);
    Query<UserInSessionDB> queryUserInSessionByUids(String sid, Collection<String> uid);
    /**
     * joinTimestamp is a primitive long, so this insert cannot pass null for it, and it takes no
     * role parameter.
     */
    void insertUserInSession(String uid, String sid, String remarks, byte[] busiSessionBuff, long joinTimestamp, Long updateTimestamp, Long banExpireTime);
    /**
     * The key columns sid and uid come last. The parameters before them are the columns that get
     * changed.
     */
    void updateUserInSessionByUid(String remarks, byte[] busiSessionBuff, Long updateTimestamp, Long banExpireTime, String sid, String uid);
    void deleteUserInSessionBySid(String sid, String uid);
}
