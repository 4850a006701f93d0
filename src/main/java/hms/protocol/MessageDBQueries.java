/*
 * Declares every read and write on the messageDB table, and extending SQLDelight's Transacter lets
 * callers group several of these calls in one transaction. Each read comes in two forms. The
 * generic form passes the selected columns to a mapper that builds any T, and the Default form
 * returns a fixed row type: MessageDB for full rows, or a small class named after the query for
 * partial ones. Reads return a Query that runs only when executed, for example through
 * executeAsList or executeAsOneOrNull.
 */
package hms.protocol;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.util.Collection;
import kotlin.jvm.functions.*;

/** Queries on the messageDB table. */
public interface MessageDBQueries extends Transacter {
    <T> Query<T> queryMessageIndex(String client_key, Function4<? super String, ? super Long, ? super Long, ? super Long, ? extends T> mapper);
    /**
     * The mapper gets four columns, a String then three Longs, which the Default form packs into
     * QueryMessageIndex; the lookup is bound to one client_key.
     */
    Query<QueryMessageIndex> queryMessageIndexDefault(String client_key);
    <T> Query<T> queryLastMessagesDesc(String sid, long limit, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    /**
     * The generic form takes a Function22 whose arguments follow MessageDB's getters one to one,
     * with primitive columns boxed; the other Function22 queries below do the same.
     */
    Query<MessageDB> queryLastMessagesDescDefault(String sid, long limit);
    /**
     * Yields a single Long, the count the statement computes for that sid.
     */
    Query<Long> queryMessageCountBySid(String sid);
    <T> Query<T> queryLatestMessagesFromIndexDesc(String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    /**
     * local_sequence and local_sequence_ are separate parameters, one per placeholder in the
     * statement, so the caller passes a value for each even when both hold the same number.
     */
    Query<MessageDB> queryLatestMessagesFromIndexDescDefault(String sid, long local_sequence, long local_sequence_, long help_sequence, long limit);
    <T> Query<T> queryHistoryMessagesFromIndexDesc(String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    Query<MessageDB> queryHistoryMessagesFromIndexDescDefault(String sid, long local_sequence, long local_sequence_, long help_sequence, long limit);
    <T> Query<T> queryMessagesIndexAfterDesc(String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, Function4<? super Long, ? super Long, ? super Long, ? super Boolean, ? extends T> mapper);
    /**
     * Partial rows: the mapper receives three Longs then a Boolean, and the Default form wraps
     * them in QueryMessagesIndexAfterDesc.
     */
    Query<QueryMessagesIndexAfterDesc> queryMessagesIndexAfterDescDefault(String sid, long local_sequence, long local_sequence_, long help_sequence, long limit);
    <T> Query<T> queryOneMessageBeforeSequence(String sid, Long sequence, Function1<? super Long, ? extends T> mapper);
    /**
     * sequence is a boxed Long here and in the next query, like the nullable sequence column; the
     * mapper receives a single Long.
     */
    Query<QueryOneMessageBeforeSequence> queryOneMessageBeforeSequenceDefault(String sid, Long sequence);
    <T> Query<T> queryOneMessageAfterSequence(String sid, Long sequence, Function1<? super Long, ? extends T> mapper);
    Query<QueryOneMessageAfterSequence> queryOneMessageAfterSequenceDefault(String sid, Long sequence);
    <T> Query<T> queryMessagesByClientKey(Collection<String> client_key, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    /**
     * Takes a collection of client keys. SQLDelight binds one placeholder per element, so the
     * statement's size varies with the collection.
     */
    Query<MessageDB> queryMessagesByClientKeyDefault(Collection<String> client_key);
    <T> Query<T> queryMessagesExistance(Collection<String> client_key, Function4<? super String, ? super Long, ? super Long, ? super Long, ? extends T> mapper);
    /**
     * Binds the same kind of client_key collection, and returns four columns per row in
     * QueryMessagesExistance.
     */
    Query<QueryMessagesExistance> queryMessagesExistanceDefault(Collection<String> client_key);
    <T> Query<T> queryMessageBySequence(Long sequence, String sid, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    /**
     * Parameter order is sequence then sid, the reverse of most queries here.
     */
    Query<MessageDB> queryMessageBySequenceDefault(Long sequence, String sid);
    <T> Query<T> queryMessageByLocalSequence(long local_sequence, long help_sequence, String sid, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    /**
     * sid comes last, after local_sequence and help_sequence.
     */
    Query<MessageDB> queryMessageByLocalSequenceDefault(long local_sequence, long help_sequence, String sid);
    <T> Query<T> queryLastOneMessageBySidDesc(String sid, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    Query<MessageDB> queryLastOneMessageBySidDescDefault(String sid);
    <T> Query<T> queryLastMessageBySidDesc(String sid, long limit, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    Query<MessageDB> queryLastMessageBySidDescDefault(String sid, long limit);
    <T> Query<T> queryLastOneNotMeMessageDesc(String sender, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    Query<MessageDB> queryLastOneNotMeMessageDescDefault(String sender);
    <T> Query<T> queryMessagesBySequenceRangeAsc(Long sequence, Long sequence_high, String sid, Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper);
    /**
     * sequence and sequence_high are both boxed Longs, passed before sid.
     */
    Query<MessageDB> queryMessagesBySequenceRangeAscDefault(Long sequence, Long sequence_high, String sid);
    /**
     * Takes sixteen of the twenty-two columns; the caller passes no status, is_read, has_hole,
     * push_text, help_sequence or extension. Note that is_revoked comes before is_deleted here.
     */
    void insertMessage(String sid, long timestamp, String sender, Long type, boolean is_control, boolean is_revoked, boolean is_deleted, String text, byte[] data, byte[] reminds, Long sequence, long count_sequence, String client_key, long local_sequence, long revoke_number, Long update_timestamp);
    /**
     * Unlike insertMessage, it takes status, push_text and extension. It takes no sequence,
     * count_sequence, revoke_number, is_control, is_revoked, is_deleted or update_timestamp.
     */
    void insertLocalMessage(String sid, long timestamp, String sender, Long type, long status, String text, String push_text, byte[] data, byte[] reminds, String client_key, long local_sequence, byte[] extension);
    /**
     * Arguments follow the statement's placeholders, so client_key, the key the method is named
     * for, comes last after twelve new values.
     */
    void updateMessageInfoByClientKey(Long type, long status, long timestamp, Long update_timestamp, boolean is_control, boolean is_revoked, String text, byte[] data, byte[] reminds, Long sequence, long count_sequence, long revoke_number, String client_key);
    /**
     * sequence and sid close the list, after the four new content values.
     */
    void updateMessageContentBySequence(Long type, String text, byte[] data, Long update_timestamp, Long sequence, String sid);
    void setMessageDelete(String client_key);
    /**
     * Takes a collection of sids, which expands into placeholders like the client_key lists above.
     */
    void setMessageReadBySid(Collection<String> sid);
    void deleteLocalMessagesBySid(String sid);
    void deleteLocalMessagesByClientKey(Collection<String> client_key);
    /**
     * Shares its exact parameter list with updateMessageStatusOnSuccess, with client_key last; the
     * caller picks one by name.
     */
    void updateMessageStatus(Long sequence, long count_sequence, long revoke_number, long timestamp, long status, String client_key);
    void updateMessageStatusOnSuccess(Long sequence, long count_sequence, long revoke_number, long timestamp, long status, String client_key);
    void updateLocalMessage(String text, String push_text, byte[] data, byte[] reminds, byte[] extension, Long type, String client_key);
    void markMessageRevoked(String sid, Long sequence);
    /**
     * sequence_high is passed before sequence_low.
     */
    void updateRevokeNum(long revoke_number, String sid, Long sequence_high, Long sequence_low);
    /**
     * The new status value comes first and the old one second.
     */
    void changeAllMessageStatus(long status_new, long status_old);
}
