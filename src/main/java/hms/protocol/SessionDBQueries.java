/*
 * SQLDelight query surface of the sessionDB table. Each read returns a lazy Query whose SQL runs
 * only when the Query is executed, and each void write runs at once. Reads of several columns come
 * in pairs: one overload takes a mapper that receives the columns in order, the other gives the
 * generated row type. Because the interface extends Transacter, callers can group several of these
 * calls into one transaction. Parameters follow the order of the SQL placeholders, not the table's
 * column order.
 */
package hms.protocol;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.util.Collection;
import kotlin.jvm.functions.*;

/** Queries on the sessionDB table. */
public interface SessionDBQueries extends Transacter {
    Query<SessionDB> queryAllSession();
    Query<String> queryAllSids();
    /**
     * A Collection parameter in SQLDelight binds a list of values rather than one value, so a
     * single call can cover several sids.
     */
    Query<SessionDB> queryDisableStorageBySids(Collection<String> sid);
    Query<SessionDB> queryDisableStorage();
    <T> Query<T> querySessionMaxSequence(Function2<? super String, ? super Long, ? extends T> mapper);
    /**
     * Default overload. Its QuerySessionMaxSequence rows carry the same two columns, a String and
     * a Long, that the mapper of the overload above receives.
     */
    Query<QuerySessionMaxSequence> querySessionMaxSequence();
    <T> Query<T> queryMaxSequenceBySids(Collection<String> sid, Function2<? super String, ? super Long, ? extends T> mapper);
    /**
     * SidMaxSequenceFactory fits the mapper parameter of the overload above and builds these same
     * QueryMaxSequenceBySids rows.
     */
    Query<hms.protocol.QueryMaxSequenceBySids> queryMaxSequenceBySids(Collection<String> sid);
    Query<SessionDB> querySessionBySids(Collection<String> sid);
    Query<SessionDB> queryC2CSesssionByTouid(String to_uid, long type);
    Query<Long> querySessionVisibleSequence(String sid);
    <T> Query<T> queryLatestMessageTimestamp(Function1<? super Long, ? extends T> mapper);
    Query<QueryLatestMessageTimestamp> queryLatestMessageTimestamp();
    <T> Query<T> querySessionLocalColumnsForUnreadCount(String sid, Function3<? super Boolean, ? super Long, ? super Long, ? extends T> mapper);
    /**
     * The mapper of the overload above gets a Boolean and two Longs in column order; this overload
     * wraps them in the generated row instead.
     */
    Query<hms.protocol.QuerySessionLocalColumnsForUnreadCount> querySessionLocalColumnsForUnreadCount(String sid);
    Query<String> querySessionExistanceBySid(String sid);
    <T> Query<T> queryServerReminds(String sid, Function1<? super byte[], ? extends T> mapper);
    Query<hms.protocol.QueryServerReminds> queryServerReminds(String sid);
    <T> Query<T> queryLocalReminds(String sid, Function4<? super Long, ? super Long, ? super Long, ? super byte[], ? extends T> mapper);
    Query<hms.protocol.QueryLocalReminds> queryLocalReminds(String sid);
    /**
     * Nineteen arguments, all in placeholder order. is_destroy and friend_type are boxed types, so
     * they are the only flags and numbers that can be passed as null.
     */
    void insertSession(String sid, long type, String name, String avatar_url, byte[] business_buffer, String to_uid, String owner_uid, long create_timestamp, Boolean is_destroy, long member_number, long session_basic_info_update_timestamp, long max_sequence, long read_max_sequence, long visible_sequence, Long friend_type, long message_alert_type, long user_related_session_info_update_timestamp, byte[] server_reminds, byte[] local_reminds);
    /**
     * Takes the basic-info timestamp twice: once as a value to write and again after sid as
     * session_basic_info_update_timestamp_ for a later placeholder. Both are long, so putting them
     * in the wrong slots still compiles.
     */
    void updateSessionBasicInfo(String name, String avatar_url, byte[] business_buffer, String owner_uid, long create_timestamp, Boolean is_destroy, long member_number, long session_basic_info_update_timestamp, String sid, long session_basic_info_update_timestamp_);
    void updateSessionUserRelatedInfo(Long friend_type, long message_alert_type, long user_related_session_info_update_timestamp, String to_uid, String sid);
    void updateSessionMaxSequence(long max_sequence, String sid);
    void updateSessionReadMaxSequence(long read_max_sequence, String sid);
    void updateSessionVisibleSequence(long visible_sequence, String sid);
    /**
     * Takes sid first, unlike updateSessionReadMaxSequence above; the types differ, so a swapped
     * call fails to compile.
     */
    void updateReadMaxSequence(String sid, long read_max_sequence);
    void updateVisibleSequence(String sid, long visible_sequence);
    void updateLocalReadSequenceToMax(String sid);
    void updateLocalReadSequenceIncrement(long local_read_sequence, String sid);
    void updateSessionExtension(byte[] extension_busi_buff, String sid);
    void updateSessionFriendType(Long friend_type, String to_uid, long type);
    void updateSessionDraft(byte[] draft, String sid);
    void updateC2CSessionUid(String to_uid, String sid);
    void updateMaxSequenceBySid(long max_sequence, String sid);
    void deleteSessionBysSids(Collection<String> sid);
    void updateSessionVisibleSeqAfterDelete(Collection<String> sid);
    void disableStorageBySids(Collection<String> sid);
    void updateServerReminds(String sid, byte[] server_reminds);
    void updateLocalReminds(String sid, byte[] local_reminds);
}
