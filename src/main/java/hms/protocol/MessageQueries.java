/*
 * Runs the reads and writes on the messageDB table through a SqlDriver, and re-runs observed reads
 * after every write. Each public read checks its arguments for null, wraps the caller's column
 * mapper into a cursor mapper, and returns a Query subclass. That subclass keeps the arguments and
 * builds and binds its SQL again each time execute() runs. Each Query subclass is built with one
 * of the copy-on-write lists held in this object's fields, which is how a later write can reach
 * it. Each write runs one statement and then passes a concatenation of lists, read through
 * database, to notifyQueries. Inserts and updates also call database.getSessionDB(), so that must
 * return an object by the time they run.
 */
package hms.protocol;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * Every statement on messageDB in this class goes through driver. Each read is a Query subclass
 * built with one of the sixteen lists below. After each write, all sixteen lists are passed to
 * notifyQueries(...), after the fourteen lists of database.getSessionDB() except on deletes.
 */
final class MessageQueries extends TransacterImpl implements MessageDBQueries {
    /**
     * Used only when a write finishes, to fetch listener lists: getSessionDB() for the
     * session-side lists and getMessageQueries() for the message-side lists. No SQL runs through
     * it in this class, and the message-side lists are read through it rather than through this,
     * so the notified lists are those of the object the database returns.
     */
    private final HMSDatabaseImpl database;
    /**
     * Runs every statement: execute(...) for writes and executeQuery(...) inside each Query's
     * execute(). The first argument is a statement identifier that lets the driver reuse a
     * prepared statement. Integer identifiers are passed where the SQL text is fixed. null is
     * passed where the text changes with the arguments, either the IS/= choice or an IN list whose
     * length varies.
     */
    private final SqlDriver driver;

    /**
     * Both arguments are kept for the object's whole life. driver also goes to TransacterImpl, so
     * notifyQueries and any transaction started on this object use the same driver that runs the
     * statements.
     */
    public MessageQueries(@NotNull HMSDatabaseImpl database, @NotNull SqlDriver driver) {
        super(driver);//使用driver实例初始化父类
        //构造方法，初始化时传入database和driver
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        // database is read again on every write, not once here, so the listener lists fetched
        // through it are the ones current when each write finishes.
        this.database = database;
        this.driver = driver;
    }

    /**
     * Listener list for ClientKeyIndexQuery. A sqldelight Query adds itself to the list given to
     * its constructor when its first listener is attached, and removes itself when its last
     * listener goes. So the list holds only queries that someone observes. notifyQueries walks the
     * list and tells each query its data changed. A copy-on-write list lets that walk go on while
     * another thread attaches or removes a listener.
     */
    @NotNull
    private final List<Query<?>> messageIndexQueries = FunctionsJvmKt.copyOnWriteList();
    /**
     * Returns the live list itself. The Query subclasses below pass the result of this getter to
     * their super constructor, and any query registered in it is told of the next insert, update
     * or delete.
     */
    @NotNull
    public final List<Query<?>> getMessageIndexQueries() {
        return messageIndexQueries;
    }

    /**
     * Listener list for LastMessagesQuery, the query built by queryLastMessagesDesc; it is filled
     * and emptied by the Query base class as listeners come and go.
     */
    @NotNull
    private final List<Query<?>> lastMessagesQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getLastMessagesQueries() {
        return lastMessagesQueries;
    }

    /**
     * Listener list for MessageCountBySidQuery, so an observed count is re-run when a write
     * changes the rows of a sid, including a soft delete that flips is_deleted.
     */
    @NotNull
    private final List<Query<?>> countBySidQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getCountBySidQueries() {
        return countBySidQueries;
    }

    /**
     * Listener list for LatestMessagesFromIndexQuery, the window of rows after a given position,
     * built by queryLatestMessagesFromIndexDesc.
     */
    @NotNull
    private final List<Query<?>> latestFromIndexQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getLatestFromIndexQueries() {
        return latestFromIndexQueries;
    }

    /**
     * Listener list for HistoryMessagesFromIndexQuery, the window of rows before a given position,
     * built by queryHistoryMessagesFromIndexDesc.
     */
    @NotNull
    private final List<Query<?>> historyFromIndexQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getHistoryFromIndexQueries() {
        return historyFromIndexQueries;
    }

    /**
     * Listener list for MessagesIndexAfterQuery, which reads only the four index columns of rows
     * at or after a position.
     */
    @NotNull
    private final List<Query<?>> indexAfterDescQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getIndexAfterDescQueries() {
        return indexAfterDescQueries;
    }

    /**
     * Listener list for OneMessageBeforeSequenceQuery, the nearest smaller sequence inside a sid.
     */
    @NotNull
    private final List<Query<?>> oneBeforeSequenceQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getOneBeforeSequenceQueries() {
        return oneBeforeSequenceQueries;
    }

    /**
     * Listener list for OneMessageAfterSequenceQuery, the nearest larger sequence inside a sid.
     */
    @NotNull
    private final List<Query<?>> oneAfterSequenceQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getOneAfterSequenceQueries() {
        return oneAfterSequenceQueries;
    }

    /**
     * Listener list for MessagesByClientKeyQuery, the full rows for a collection of client_key
     * values.
     */
    @NotNull
    private final List<Query<?>> byClientKeyQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getByClientKeyQueries() {
        return byClientKeyQueries;
    }

    /**
     * Listener list for MessagesExistanceQuery, the four-column lookup by client_key collection.
     */
    @NotNull
    private final List<Query<?>> existanceQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getExistanceQueries() {
        return existanceQueries;
    }

    /**
     * Listener list for MessageBySequenceQuery, a single-row lookup by sid and sequence.
     */
    @NotNull
    private final List<Query<?>> bySequenceQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getBySequenceQueries() {
        return bySequenceQueries;
    }

    /**
     * Listener list for MessageByLocalSequenceQuery, the lookup by the local_sequence and
     * help_sequence pair inside a sid.
     */
    @NotNull
    private final List<Query<?>> byLocalSequenceQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getByLocalSequenceQueries() {
        return byLocalSequenceQueries;
    }

    /**
     * Listener list for LastOneMessageBySidQuery, the single newest non-deleted row of a sid.
     */
    @NotNull
    private final List<Query<?>> lastOneMessageBySidQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getLastOneMessageBySidQueries() {
        return lastOneMessageBySidQueries;
    }

    /**
     * Listener list for LastMessageBySidQuery. Its SQL is the same as LastMessagesQuery's, but it
     * has its own list and statement identifier.
     */
    @NotNull
    private final List<Query<?>> lastMessageBySidQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getLastMessageBySidQueries() {
        return lastMessageBySidQueries;
    }

    /**
     * Listener list for LastOneNotMeMessageQuery, the grouped-by-sid query that excludes one
     * sender.
     */
    @NotNull
    private final List<Query<?>> lastOneNotMeQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getLastOneNotMeQueries() {
        return lastOneNotMeQueries;
    }

    /**
     * Listener list for MessagesBySequenceRangeQuery, the rows of a sid whose sequence lies in a
     * closed range. It is the last list appended in every notify chain below.
     */
    @NotNull
    private final List<Query<?>> sequenceRangeQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull
    public final List<Query<?>> getSequenceRangeQueries() {
        return sequenceRangeQueries;
    }

    /**
     * Builds a Query for the row or rows whose client_key equals the argument. The query selects
     * sid, local_sequence, help_sequence and sequence. mapper is a Function4 typed String, Long,
     * Long, Long, and RecordMapper adapts it to the cursor-to-T function that the Query base class
     * takes. Nothing runs until the caller executes the returned Query, and each execution
     * re-reads the table.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessageIndex(@NotNull String client_key, @NotNull Function4<? super String, ? super Long, ? super Long, ? super Long, ? extends T> mapper) {
        //mapper用于将查询结果的各列映射为T类型对象
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");// Ensure mapper is not null
        return new ClientKeyIndexQuery<>(client_key, new RecordMapper(mapper));//构建查询请求对象,包含sql查询语句和映射方法
    }

    /**
     * Passes QueryMessageIndexImplFactory.INSTANCE as the mapper so each row becomes a
     * QueryMessageIndex. The client_key null check happens in queryMessageIndex.
     */
    @Override
    @NotNull
    public Query<QueryMessageIndex> queryMessageIndexDefault(@NotNull String client_key) {
        return queryMessageIndex(client_key, QueryMessageIndexImplFactory.INSTANCE);
    }

    /**
     * Returns the newest limit non-deleted rows of sid, ordered by local_sequence and then
     * help_sequence, both descending. For example, rows (local_sequence, help_sequence) = (3,0),
     * (3,1), (4,0) with limit 2 give (4,0) then (3,1). SQLite treats a negative LIMIT as no limit,
     * so limit = -1 returns every non-deleted row. The 22-argument mapper is wrapped by
     * MessageRowMapper before the Query gets it.
     */
    @Override
    @NotNull
    public <T> Query<T> queryLastMessagesDesc(@NotNull String sid, long limit, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new LastMessagesQuery<>(sid, limit, new MessageRowMapper(mapper));
    }

    /**
     * Passes MessageConstructorRef.INSTANCE so each full row becomes a MessageDB.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryLastMessagesDescDefault(@NotNull String sid, long limit) {
        return queryLastMessagesDesc(sid, limit, MessageConstructorRef.INSTANCE);
    }

    /**
     * Counts the rows of sid with is_deleted = 0. Rows marked by setMessageDelete are left out,
     * while rows removed by the delete methods are gone. No caller mapper is taken:
     * LongIdMapper.INSTANCE turns the single num column into the Long the Query returns.
     */
    @Override
    @NotNull
    public Query<Long> queryMessageCountBySid(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return new MessageCountBySidQuery<>(sid, LongIdMapper.INSTANCE);
    }

    /**
     * Returns up to limit non-deleted rows that come after a position in sid. A row comes after it
     * when its local_sequence is greater than local_sequence, or when its local_sequence equals
     * local_sequence_ and its help_sequence is greater than help_sequence. The two local values
     * are separate parameters (?2 and ?3), and the strict comparison keeps the starting row out.
     * The rows nearest the position are taken first and returned newest-first; see
     * LatestMessagesFromIndexQuery for a traced example.
     */
    @Override
    @NotNull
    public <T> Query<T> queryLatestMessagesFromIndexDesc(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new LatestMessagesFromIndexQuery<>(sid, local_sequence, local_sequence_, help_sequence, limit, new ImplCursorMapperAlt(mapper));
    }

    /**
     * Passes ImplConstructorRefAlt.INSTANCE so each row becomes a MessageDB; all five position and
     * limit arguments go through unchanged.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryLatestMessagesFromIndexDescDefault(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit) {
        return queryLatestMessagesFromIndexDesc(sid, local_sequence, local_sequence_, help_sequence, limit, ImplConstructorRefAlt.INSTANCE);
    }

    /**
     * Returns up to limit non-deleted rows before a position in sid, newest-first. A row is before
     * it when its local_sequence is less than local_sequence, or when it equals local_sequence_
     * with a smaller help_sequence. The starting row is left out. Because the descending order and
     * the LIMIT act together, the rows returned are the ones closest to the position, which suits
     * paging back through history by passing the last returned row as the next position.
     */
    @Override
    @NotNull
    public <T> Query<T> queryHistoryMessagesFromIndexDesc(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new HistoryMessagesFromIndexQuery<>(sid, local_sequence, local_sequence_, help_sequence, limit, new MessageRowMapper2(mapper));
    }

    /**
     * Passes MessageImplConstructor.INSTANCE so each row of the history window becomes a
     * MessageDB.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryHistoryMessagesFromIndexDescDefault(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit) {
        return queryHistoryMessagesFromIndexDesc(sid, local_sequence, local_sequence_, help_sequence, limit, MessageImplConstructor.INSTANCE);
    }

    /**
     * Like queryLatestMessagesFromIndexDesc, but the help_sequence test is >=, so the starting row
     * itself is included when it exists and is not deleted. Only sequence, local_sequence,
     * help_sequence and has_hole are selected. mapper is a Function4 typed Long, Long, Long,
     * Boolean, adapted by IndexAfterMapper.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessagesIndexAfterDesc(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, @NotNull Function4<? super Long, ? super Long, ? super Long, ? super Boolean, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new MessagesIndexAfterQuery<>(sid, local_sequence, local_sequence_, help_sequence, limit, new IndexAfterMapper(mapper));
    }

    /**
     * Passes IndexAfterDescFactory.INSTANCE so each four-column row becomes a
     * QueryMessagesIndexAfterDesc.
     */
    @Override
    @NotNull
    public Query<QueryMessagesIndexAfterDesc> queryMessagesIndexAfterDescDefault(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit) {
        return queryMessagesIndexAfterDesc(sid, local_sequence, local_sequence_, help_sequence, limit, IndexAfterDescFactory.INSTANCE);
    }

    /**
     * Returns at most one row holding the largest sequence below sequence inside sid. For
     * sequences 10, 12, 15 and sequence = 15 the result is 12, and for sequence = 10 there is no
     * row. Deleted rows are not filtered out here. The single selected column goes to a Function1
     * mapper through CursorValueMapper.
     */
    @Override
    @NotNull
    public <T> Query<T> queryOneMessageBeforeSequence(@NotNull String sid, @Nullable Long sequence, @NotNull Function1<? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new OneMessageBeforeSequenceQuery<>(sid, sequence, new CursorValueMapper(mapper));
    }

    /**
     * Passes OneBeforeSequenceFactory.INSTANCE so the single sequence value becomes a
     * QueryOneMessageBeforeSequence.
     */
    @Override
    @NotNull
    public Query<QueryOneMessageBeforeSequence> queryOneMessageBeforeSequenceDefault(@NotNull String sid, @Nullable Long sequence) {
        return queryOneMessageBeforeSequence(sid, sequence, OneBeforeSequenceFactory.INSTANCE);
    }

    /**
     * Mirror of queryOneMessageBeforeSequence: the smallest sequence above the argument inside
     * sid. For sequences 10, 12, 15 and sequence = 10 the result is 12. It uses the same
     * CursorValueMapper wrapper.
     */
    @Override
    @NotNull
    public <T> Query<T> queryOneMessageAfterSequence(@NotNull String sid, @Nullable Long sequence, @NotNull Function1<? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new OneMessageAfterSequenceQuery<>(sid, sequence, new CursorValueMapper(mapper));
    }

    /**
     * Passes OneAfterSequenceFactory.INSTANCE so the value becomes a QueryOneMessageAfterSequence.
     */
    @Override
    @NotNull
    public Query<QueryOneMessageAfterSequence> queryOneMessageAfterSequenceDefault(@NotNull String sid, @Nullable Long sequence) {
        return queryOneMessageAfterSequence(sid, sequence, OneAfterSequenceFactory.INSTANCE);
    }

    /**
     * Returns the full rows whose client_key is in the collection, including soft-deleted ones, in
     * no defined order because the SQL has no ORDER BY. The collection is kept by reference, and
     * its size and contents are read again on each execution. So a collection changed after this
     * call changes both the placeholder count and the bound values of the next run.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessagesByClientKey(@NotNull Collection<String> client_key, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new MessagesByClientKeyQuery<>(client_key, new MessageDbRowMapper(mapper));
    }

    /**
     * Passes MessageDbImplFactory.INSTANCE so each full row becomes a MessageDB.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryMessagesByClientKeyDefault(@NotNull Collection<String> client_key) {
        return queryMessagesByClientKey(client_key, MessageDbImplFactory.INSTANCE);
    }

    /**
     * Same IN-list lookup as queryMessagesByClientKey, but it selects only client_key, sequence,
     * timestamp and update_timestamp. A caller can compare the keys returned with the keys sent to
     * see which are stored. mapper is a Function4 typed String, Long, Long, Long, adapted by
     * ExistanceRowMapper.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessagesExistance(@NotNull Collection<String> client_key, @NotNull Function4<? super String, ? super Long, ? super Long, ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new MessagesExistanceQuery<>(client_key, new ExistanceRowMapper(mapper));
    }

    /**
     * Passes ExistanceFactory.INSTANCE so each row becomes a QueryMessagesExistance.
     */
    @Override
    @NotNull
    public Query<QueryMessagesExistance> queryMessagesExistanceDefault(@NotNull Collection<String> client_key) {
        return queryMessagesExistance(client_key, ExistanceFactory.INSTANCE);
    }

    /**
     * Looks up at most one row by sequence and sid; sequence may be null, which switches the SQL
     * to an IS test when the query executes. Only sid and mapper are checked for null. Deleted
     * rows are not filtered out.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessageBySequence(@Nullable Long sequence, @NotNull String sid, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new MessageBySequenceQuery<>(sequence, sid, new MessageQueryMapper(mapper));
    }

    /**
     * Passes MessageCtorRefAlt.INSTANCE so the row becomes a MessageDB; the argument order
     * sequence, sid is kept.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryMessageBySequenceDefault(@Nullable Long sequence, @NotNull String sid) {
        return queryMessageBySequence(sequence, sid, MessageCtorRefAlt.INSTANCE);
    }

    /**
     * Looks up rows of sid whose local_sequence and help_sequence both equal the arguments. No
     * LIMIT is applied, so every match is returned if the pair is not unique. Deleted rows are
     * included.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessageByLocalSequence(long local_sequence, long help_sequence, @NotNull String sid, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new MessageByLocalSequenceQuery<>(local_sequence, help_sequence, sid, new MessageMapper(mapper));
    }

    /**
     * Passes MessageCtorRef.INSTANCE, the same mapper that queryLastMessageBySidDescDefault uses.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryMessageByLocalSequenceDefault(long local_sequence, long help_sequence, @NotNull String sid) {
        return queryMessageByLocalSequence(local_sequence, help_sequence, sid, MessageCtorRef.INSTANCE);
    }

    /**
     * Returns the single newest non-deleted row of sid by local_sequence, then help_sequence, or
     * no row when the sid has none.
     */
    @Override
    @NotNull
    public <T> Query<T> queryLastOneMessageBySidDesc(@NotNull String sid, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new LastOneMessageBySidQuery<>(sid, new MessageRowMapperCopy(mapper));
    }

    /**
     * Checks sid here as well as in the method it calls, then supplies
     * MessageConstructorRefCopy.INSTANCE as the mapper.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryLastOneMessageBySidDescDefault(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return queryLastOneMessageBySidDesc(sid, MessageConstructorRefCopy.INSTANCE);
    }

    /**
     * Runs the same SQL as queryLastMessagesDesc: non-deleted rows of sid, newest first, at most
     * limit rows. It differs only in the wrapper (MessageRowMapperAlt), the statement identifier
     * (117 against 105) and the listener list it joins.
     */
    @Override
    @NotNull
    public <T> Query<T> queryLastMessageBySidDesc(@NotNull String sid, long limit, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new LastMessageBySidQuery<>(sid, limit, new MessageRowMapperAlt(mapper));
    }

    /**
     * Supplies MessageCtorRef.INSTANCE so each row becomes a MessageDB.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryLastMessageBySidDescDefault(@NotNull String sid, long limit) {
        return queryLastMessageBySidDesc(sid, limit, MessageCtorRef.INSTANCE);
    }

    /**
     * Groups every row whose sender IS NOT the argument by sid, so the result has one row per sid.
     * The ORDER BY sorts those grouped rows, not the rows inside a group. IS NOT also treats a
     * NULL sender as different from a non-null argument. There is no is_deleted filter here.
     */
    @Override
    @NotNull
    public <T> Query<T> queryLastOneNotMeMessageDesc(@NotNull String sender, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sender, "sender");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new LastOneNotMeMessageQuery<>(sender, new ImplCursorMapper(mapper));
    }

    /**
     * Supplies ImplConstructorRef.INSTANCE so each grouped row becomes a MessageDB.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryLastOneNotMeMessageDescDefault(@NotNull String sender) {
        return queryLastOneNotMeMessageDesc(sender, ImplConstructorRef.INSTANCE);
    }

    /**
     * Returns the rows of sid whose sequence lies between sequence and sequence_high, both ends
     * included, in ascending sequence order. For sequence = 10 and sequence_high = 12, sequences
     * 10, 11 and 12 are returned. The first argument goes into the query's lower bound, the second
     * into its upper bound.
     */
    @Override
    @NotNull
    public <T> Query<T> queryMessagesBySequenceRangeAsc(@Nullable Long sequence, @Nullable Long sequence_high, @NotNull String sid, @NotNull Function22<? super String, ? super Long, ? super String, ? super Long, ? super Long, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super byte[], ? super byte[], ? super Long, ? super Long, ? super String, ? super Long, ? super Long, ? super Long, ? super byte[], ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new MessagesBySequenceRangeQuery<>(sequence, sequence_high, sid, new MessageDbRowMapperAlt(mapper));
    }

    /**
     * Supplies MessageDbImplFactoryAlt.INSTANCE so each row in the range becomes a MessageDB.
     */
    @Override
    @NotNull
    public Query<MessageDB> queryMessagesBySequenceRangeAscDefault(@Nullable Long sequence, @Nullable Long sequence_high, @NotNull String sid) {
        return queryMessagesBySequenceRangeAsc(sequence, sequence_high, sid, MessageDbImplFactoryAlt.INSTANCE);
    }

    /**
     * Stores a message with its server-side fields (sequence, count_sequence, revoke_number and
     * the flags), binding the 16 values through BindMessageRecord in the order of the column list.
     * Columns not named in the list, such as status or is_read, are not set by this statement.
     * After the insert, every session-side and message-side listener is notified.
     */
    @Override
    public void insertMessage(@NotNull String sid, long timestamp, @NotNull String sender, @Nullable Long type, boolean is_control, boolean is_revoked, boolean is_deleted, @NotNull String text, @Nullable byte[] data, @Nullable byte[] reminds, @Nullable Long sequence, long count_sequence, @NotNull String client_key, long local_sequence, long revoke_number, @Nullable Long update_timestamp) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(sender, "sender");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        // Under INSERT OR IGNORE, a row that breaks a constraint of messageDB is skipped without
        // an error, and the notifyQueries call below still runs. A caller cannot tell from this
        // method whether a row was added. The pipe-led SQL text is turned into plain lines by
        // trimMargin before the driver sees it.
        driver.execute(Integer.valueOf(120), StringsKt.trimMargin("\n        |INSERT OR IGNORE INTO messageDB (sid,timestamp,sender,type,is_control,is_revoked,is_deleted,text,data,reminds,sequence,count_sequence,client_key,local_sequence,revoke_number,update_timestamp)\n        |VALUES (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16)\n        ", "|"), 16, new BindMessageRecord(sid, timestamp, sender, type, is_control, is_revoked, is_deleted, text, data, reminds, sequence, count_sequence, client_key, local_sequence, revoke_number, update_timestamp));
        // 通知所有读取messageDB的查询刷新结果
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Stores a message created on this device. It sets status, push_text and extension, while the
     * server-side columns written by insertMessage are not named. 12 values are bound through
     * BindMessageInsert, matching ?1 to ?12.
     */
    @Override
    public void insertLocalMessage(@NotNull String sid, long timestamp, @NotNull String sender, @Nullable Long type, long status, @NotNull String text, @Nullable String push_text, @Nullable byte[] data, @Nullable byte[] reminds, @NotNull String client_key, long local_sequence, @Nullable byte[] extension) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(sender, "sender");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        // Statement identifier 121 keeps this SQL apart from insertMessage's 120; both use INSERT
        // OR IGNORE, so a duplicate is dropped without an error here too.
        driver.execute(Integer.valueOf(121), StringsKt.trimMargin("\n        |INSERT OR IGNORE INTO messageDB (sid,timestamp,sender,type,status,text,push_text,data,reminds,client_key,local_sequence,extension)\n        |VALUES (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12)\n        ", "|"), 12, new BindMessageInsert(sid, timestamp, sender, type, status, text, push_text, data, reminds, client_key, local_sequence, extension));
        // This passes the same lists in the same order as insertMessage: the fourteen
        // database.getSessionDB() lists, then this class's sixteen lists.
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Overwrites the content and server state of every row with the given client_key and always
     * sets push_text to NULL. Thirteen values are bound, with client_key last as ?13. The text "--
     * status=0" inside the SQL is an SQL comment and sets nothing.
     */
    @Override
    public void updateMessageInfoByClientKey(@Nullable Long type, long status, long timestamp, @Nullable Long update_timestamp, boolean is_control, boolean is_revoked, @NotNull String text, @Nullable byte[] data, @Nullable byte[] reminds, @Nullable Long sequence, long count_sequence, long revoke_number, @NotNull String client_key) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        // The UPDATE has no sid filter, so if more than one row shares the client_key, all of them
        // are rewritten.
        driver.execute(Integer.valueOf(122), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |-- status=0\n        |SET type=?1,status=?2,timestamp=?3,update_timestamp=?4,is_control=?5,is_revoked=?6,text=?7,data=?8,reminds=?9,sequence=?10,count_sequence=?11,revoke_number=?12, push_text=NULL\n        |WHERE client_key = ?13\n        ", "|"), 13, new UpdateMessageInfoBinder(type, status, timestamp, update_timestamp, is_control, is_revoked, text, data, reminds, sequence, count_sequence, revoke_number, client_key));
        // As in the inserts, the fourteen database.getSessionDB() lists and this class's sixteen
        // lists are passed.
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Replaces type, text, data and update_timestamp of the message found by sequence and sid, but
     * only when the stored update_timestamp is smaller than the new one. ?4 serves both as the new
     * value and as the guard. For example, stored 100 and new 150 updates the row, while new 90 or
     * 100 leaves it unchanged. A stored NULL update_timestamp is not matched, because a comparison
     * with NULL is not true.
     */
    @Override
    public void updateMessageContentBySequence(@Nullable Long type, @NotNull String text, @Nullable byte[] data, @Nullable Long update_timestamp, @Nullable Long sequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // The SQL text depends on whether sequence is null, so the identifier passed to the driver
        // is null rather than a fixed number.
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        // sequence为null时需用IS比较
        driver.execute(null, StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET type=?1, text=?2, data=?3, update_timestamp=?4\n        |WHERE sequence " + (sequence == null ? "IS" : "=") + " ?5 AND sid = ?6 AND update_timestamp < ?4\n        ", "|"), 6, new UpdateMessageContentBinder(type, text, data, update_timestamp, sequence, sid));
        // Listeners are notified whether or not the guard let any row change, so observers may
        // re-run and see the same data.
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Marks the rows with client_key as deleted without removing them. Reads that filter on
     * is_deleted = 0 stop returning them: the last-messages, count, index-window and last-one
     * queries. The lookups by client key, sequence, local sequence and range, and the not-me
     * query, still return them.
     */
    @Override
    public void setMessageDelete(@NotNull String client_key) {
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        // Identifier 124 is fixed because the SQL text never changes; only the one client_key
        // value is bound.
        driver.execute(Integer.valueOf(124), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET is_deleted = 1\n        |WHERE client_key = ?1\n        ", "|"), 1, new BindString(client_key));
        // The chain passes the fourteen database.getSessionDB() lists and all sixteen lists of this
        // class.
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Sets is_read to 1 on every unread row of the given sids. Rows already read are not touched,
     * because of the is_read=0 guard. Every listener is notified after the update.
     */
    @Override
    public void setMessageReadBySid(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        // createArguments from TransacterImpl builds numbered placeholders starting at the given
        // offset. Three sids give "(?1,?2,?3)", and an empty collection gives "()", which SQLite
        // accepts as an IN list that matches no row.
        String placeholders = createArguments(sid.size(), 1);
        // The parameter count passed is sid.size(), matching the placeholders built above;
        // BindStringList binds the strings in iteration order to those positions.
        driver.execute(null, StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET is_read = 1\n        |WHERE is_read=0 AND sid IN " + placeholders + "\n        ", "|"), sid.size(), new BindStringList(sid));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Removes every row of sid outright, unlike setMessageDelete, which only flags rows.
     * Afterwards the count and window queries see fewer rows, and the lookups by client key no
     * longer find these messages.
     */
    @Override
    public void deleteLocalMessagesBySid(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        // Identifier 126 is fixed; the single sid is bound as ?1.
        driver.execute(Integer.valueOf(126), StringsKt.trimMargin("\n        |DELETE FROM messageDB\n        |WHERE sid = ?1\n        ", "|"), 1, new BindString(sid));
        // Only this class's sixteen lists are passed after a delete. No database.getSessionDB()
        // list joins here, unlike the updates and inserts.
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMessageQueries().messageIndexQueries,
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Removes the rows whose client_key is in the collection. An empty collection deletes nothing,
     * but the sixteen message-side lists are still notified.
     */
    @Override
    public void deleteLocalMessagesByClientKey(@NotNull Collection<String> client_key) {
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        // Placeholders are numbered from 1 and match the order BindStringList binds in. Two keys
        // give "(?1,?2)".
        String placeholders = createArguments(client_key.size(), 1);
        // The identifier is null because the IN list length, and with it the SQL text, varies with
        // the collection size.
        driver.execute(null, StringsKt.trimMargin("\n        |DELETE FROM messageDB\n        |WHERE client_key IN " + placeholders + "\n        ", "|"), client_key.size(), new BindStringList(client_key));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMessageQueries().messageIndexQueries,
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Writes the server-assigned fields (sequence, count_sequence, revoke_number, timestamp and
     * status) onto every row with client_key. push_text is left as it is.
     * UpdateMessageStatusBinder binds the six values in parameter order, client_key as ?6.
     */
    @Override
    public void updateMessageStatus(@Nullable Long sequence, long count_sequence, long revoke_number, long timestamp, long status, @NotNull String client_key) {
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        driver.execute(Integer.valueOf(128), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET sequence=?1, count_sequence=?2, revoke_number=?3, timestamp=?4,status=?5\n        |WHERE client_key=?6\n        ", "|"), 6, new UpdateMessageStatusBinder(sequence, count_sequence, revoke_number, timestamp, status, client_key));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Same six values and binder as updateMessageStatus, but this SQL also sets push_text to NULL.
     * The identifiers differ (129 against 128), so the two statements are prepared apart.
     */
    @Override
    public void updateMessageStatusOnSuccess(@Nullable Long sequence, long count_sequence, long revoke_number, long timestamp, long status, @NotNull String client_key) {
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        driver.execute(Integer.valueOf(129), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET sequence=?1, count_sequence=?2, revoke_number=?3, timestamp=?4,status=?5,push_text=NULL\n        |WHERE client_key=?6\n        ", "|"), 6, new UpdateMessageStatusBinder(sequence, count_sequence, revoke_number, timestamp, status, client_key));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Replaces the locally editable fields (text, push_text, data, reminds, extension and type) of
     * rows with client_key. Seven values are bound, client_key last as ?7. Unlike the status
     * updates, push_text takes the given value, which may be null.
     */
    @Override
    public void updateLocalMessage(@NotNull String text, @Nullable String push_text, @Nullable byte[] data, @Nullable byte[] reminds, @Nullable byte[] extension, @Nullable Long type, @NotNull String client_key) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(client_key, "client_key");
        driver.execute(Integer.valueOf(130), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET text=?1,push_text=?2,data=?3,reminds=?4,extension=?5,type=?6\n        |WHERE client_key=?7\n        ", "|"), 7, new UpdateLocalMessageBinder(text, push_text, data, reminds, extension, type, client_key));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Sets is_revoked to 1 on the message found by sid and sequence, and leaves every other column
     * alone.
     */
    @Override
    public void markMessageRevoked(@NotNull String sid, @Nullable Long sequence) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        // sequence为null时需用IS比较
        driver.execute(null, StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET is_revoked = 1\n        |WHERE sid=?1 AND sequence " + (sequence == null ? "IS" : "=") + " ?2\n        ", "|"), 2, new BindStringLong(sid, sequence));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Raises revoke_number to the given value for rows of sid whose sequence is at least
     * sequence_low and below sequence_high, and only where the stored number is smaller. For
     * example, with low 10, high 20 and number 3, rows with sequences 10 to 19 and a number below
     * 3 become 3. Sequence 20 and rows already at 3 or above are left as they are. ?1 is both the
     * new value and the guard.
     */
    @Override
    public void updateRevokeNum(long revoke_number, @NotNull String sid, @Nullable Long sequence_high, @Nullable Long sequence_low) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        // UpdateRevokeNumBinder binds in the order revoke_number, sid, sequence_high,
        // sequence_low, which matches ?1 to ?4 in the SQL, where ?3 is the upper bound and ?4 the
        // lower.
        driver.execute(Integer.valueOf(132), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET revoke_number = ?1\n        |WHERE sid = ?2 AND revoke_number < ?1 AND sequence < ?3 AND sequence >= ?4\n        ", "|"), 4, new UpdateRevokeNumBinder(revoke_number, sid, sequence_high, sequence_low));
        // The chain passes the same fourteen database.getSessionDB() lists as every other update
        // here.
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Moves every row of every sid whose status equals status_old to status_new in one statement.
     * When both are equal, the rows are rewritten with the same value, and all listeners are still
     * notified.
     */
    @Override
    public void changeAllMessageStatus(long status_new, long status_old) {
        // BindLongPair binds status_new as ?1 and status_old as ?2; swapping them would move rows
        // the other way.
        driver.execute(Integer.valueOf(133), StringsKt.trimMargin("\n        |UPDATE messageDB\n        |SET status=?1\n        |WHERE status=?2\n        ", "|"), 2, new BindLongPair(status_new, status_old));
        notifyQueries(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getSessionDB().getQueryAllSession(),
                (Iterable) database.getSessionDB().getQueryAllSids()),
                (Iterable) database.getSessionDB().getQueryDisableStorageBySids()),
                (Iterable) database.getSessionDB().getQueryDisableStorage()),
                (Iterable) database.getSessionDB().getQuerySessionMaxSequence()),
                (Iterable) database.getSessionDB().getQueryMaxSequenceBySids()),
                (Iterable) database.getSessionDB().getQuerySessionBySids()),
                (Iterable) database.getSessionDB().getQueryC2CSesssionByTouid()),
                (Iterable) database.getSessionDB().getQuerySessionVisibleSequence()),
                (Iterable) database.getSessionDB().getQueryLatestMessageTimestamp()),
                (Iterable) database.getSessionDB().getQuerySessionLocalColumnsForUnreadCount()),
                (Iterable) database.getSessionDB().getQuerySessionExistanceBySid()),
                (Iterable) database.getSessionDB().getQueryServerReminds()),
                (Iterable) database.getSessionDB().getQueryLocalReminds()),
                (Iterable) database.getMessageQueries().messageIndexQueries),
                (Iterable) database.getMessageQueries().lastMessagesQueries),
                (Iterable) database.getMessageQueries().countBySidQueries),
                (Iterable) database.getMessageQueries().latestFromIndexQueries),
                (Iterable) database.getMessageQueries().historyFromIndexQueries),
                (Iterable) database.getMessageQueries().indexAfterDescQueries),
                (Iterable) database.getMessageQueries().oneBeforeSequenceQueries),
                (Iterable) database.getMessageQueries().oneAfterSequenceQueries),
                (Iterable) database.getMessageQueries().byClientKeyQueries),
                (Iterable) database.getMessageQueries().existanceQueries),
                (Iterable) database.getMessageQueries().bySequenceQueries),
                (Iterable) database.getMessageQueries().byLocalSequenceQueries),
                (Iterable) database.getMessageQueries().lastOneMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastMessageBySidQueries),
                (Iterable) database.getMessageQueries().lastOneNotMeQueries),
                (Iterable) database.getMessageQueries().sequenceRangeQueries));
    }

    /**
     * Query for the four index columns of the rows with one client_key. It registers in
     * messageIndexQueries through getMessageIndexQueries().
     */
    private final class ClientKeyIndexQuery<T> extends Query<T> {
        private final String clientKey;

        /**
         * The mapper received here is already a cursor mapper, RecordMapper from
         * queryMessageIndex, so the Query base class can apply it to each row of the SqlCursor
         * this execute returns.
         */
        public ClientKeyIndexQuery(@NotNull String client_key, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getMessageIndexQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(client_key, "client_key");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            clientKey = client_key;
        }

        /**
         * Called by the Query base class each time results are needed, so every run prepares the
         * SQL and binds the stored clientKey again. The returned cursor is read by the base class
         * through the mapper.
         */
        @Override
        @NotNull
        public SqlCursor execute() {
            // A local Function1 that the driver calls with the prepared statement. invoke casts
            // its argument and returns Unit, Kotlin's value for a function with no result. bind
            // reads the query's field at call time.
            final class BindClientKey extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Position 1 matches ?1 in the SQL; SQL parameter positions start at 1, not 0.
                 */
                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, clientKey);
                }

                /**
                 * The 1 given to Lambda is the arity of the function, which takes one argument.
                 */
                BindClientKey() {
                    super(1);
                }
            }

            // Identifier 104 is fixed because the text never changes. trimMargin("|") removes the
            // indentation up to each pipe and the blank first and last lines, and the declared
            // parameter count of 1 matches the single bind.
            return driver.executeQuery(Integer.valueOf(104), StringsKt.trimMargin("\n        |SELECT sid, local_sequence, help_sequence, sequence\n        |FROM messageDB\n        |WHERE client_key=?1\n        ", "|"), 1, new BindClientKey());
        }
    }

    /**
     * Query behind queryLastMessagesDesc. It keeps sid and limit and binds them as ?1 and ?2 on
     * every run.
     */
    private final class LastMessagesQuery<T> extends Query<T> {
        private final String sid;
        private final long limit;

        public LastMessagesQuery(@NotNull String sid, long limit, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getLastMessagesQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            this.limit = limit;
        }

        /**
         * Each run reads the table afresh, so after a write the listeners re-execute and get the
         * current newest rows.
         */
        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds sid to ?1 and limit to ?2; the order of the two calls does not matter, only
            // the positions.
            final class BindSidLimit extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, limit);
                }

                BindSidLimit() {
                    super(1);
                }
            }

            // The two-key descending order places rows that share a local_sequence by
            // help_sequence, so (4,1) comes before (4,0).
            return driver.executeQuery(Integer.valueOf(105), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sid=?1 AND is_deleted = 0\n        |ORDER BY local_sequence DESC,help_sequence DESC\n        |LIMIT ?2\n        ", "|"), 2, new BindSidLimit());
        }
    }

    /**
     * Query behind queryMessageCountBySid. It yields one row holding a single COUNT column named
     * num.
     */
    private final class MessageCountBySidQuery<T> extends Query<T> {
        private final String sid;

        public MessageCountBySidQuery(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getCountBySidQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds the one sid string at position 1.
            final class BindSid extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                }

                BindSid() {
                    super(1);
                }
            }
            // COUNT(*) always yields one row, so a sid with no non-deleted messages gives 0 rather
            // than no row.
            return driver.executeQuery(Integer.valueOf(106), StringsKt.trimMargin("\n        |SELECT COUNT(*) AS num\n        |FROM messageDB\n        |WHERE sid=?1 AND is_deleted = 0\n        ", "|"), 1, new BindSid());
        }
    }


    /**
     * Query for the window after a (local_sequence, help_sequence) position, taking the rows
     * closest to it and returning them newest-first.
     */
    private final class LatestMessagesFromIndexQuery<T> extends Query<T> {
        private final String sid;
        private final long localSequence;
        /**
         * Holds local_sequence_, bound as ?3 for the equality branch, while localSequence is bound
         * as ?2 for the greater-than branch. Callers pass the same value in both for a plain
         * position.
         */
        private final long sameLocalSequence;
        private final long helpSequence;
        private final long limit;

        public LatestMessagesFromIndexQuery(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getLatestFromIndexQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            localSequence = local_sequence;
            sameLocalSequence = local_sequence_;
            helpSequence = help_sequence;
            this.limit = limit;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds the five stored values in SQL order: sid, localSequence, sameLocalSequence,
            // helpSequence, limit.
            final class BindLatestIndex extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * The positions here must stay in step with ?1 to ?5 in the SQL below; moving a
                 * bind would compare the wrong value.
                 */
                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, localSequence);
                    receiver.bindLong(3, sameLocalSequence);
                    receiver.bindLong(4, helpSequence);
                    receiver.bindLong(5, limit);
                }

                BindLatestIndex() {
                    super(1);
                }
            }
            // The inner SELECT sorts upward from the position and cuts at ?5, so the rows nearest
            // the position are kept. The outer ORDER BY then reverses them. For example, rows
            // (5,1), (6,0), (7,0), position (5,0) and limit 2 keep (5,1) and (6,0), which are
            // returned as (6,0) then (5,1). Sorting descending before the limit would keep (7,0)
            // and (6,0) instead.
            return driver.executeQuery(Integer.valueOf(107), StringsKt.trimMargin("\n        |SELECT * FROM\n        |(\n        |    SELECT *\n        |    FROM messageDB\n        |    WHERE sid=?1 AND is_deleted=0 AND (local_sequence > ?2 OR (local_sequence == ?3 AND help_sequence > ?4))\n        |    ORDER BY local_sequence ASC,help_sequence ASC\n        |    LIMIT ?5\n        |) latestMessageFromIndexAsc\n        |-- reverse\n        |ORDER BY local_sequence DESC,help_sequence DESC\n        ", "|"), 5, new BindLatestIndex());
        }
    }

    /**
     * Query for the window before a position, newest-first.
     */
    private final class HistoryMessagesFromIndexQuery<T> extends Query<T> {
        private final String sid;
        private final long localSequence;
        private final long sameLocalSequence;
        private final long helpSequence;
        private final long limit;

        public HistoryMessagesFromIndexQuery(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            // getHistoryFromIndexQueries() puts this query in its own list, so it is notified
            // apart from the latest-window query.
            super(getHistoryFromIndexQueries(), mapper);

            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            localSequence = local_sequence;
            sameLocalSequence = local_sequence_;
            helpSequence = help_sequence;
            this.limit = limit;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds sid, localSequence, sameLocalSequence, helpSequence and limit to ?1 to ?5, as
            // in the latest-window query.
            final class BindHistoryIndex extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, localSequence);
                    receiver.bindLong(3, sameLocalSequence);
                    receiver.bindLong(4, helpSequence);
                    receiver.bindLong(5, limit);
                }

                BindHistoryIndex() {
                    super(1);
                }
            }
            // No subquery is needed here: descending order from the position already keeps the
            // nearest rows. For example, rows (3,0), (4,0), (4,1), position (4,1) and limit 2 give
            // (4,0) then (3,0).
            return driver.executeQuery(Integer.valueOf(108), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sid=?1 AND is_deleted=0 AND (local_sequence < ?2 OR (local_sequence == ?3 AND help_sequence < ?4))\n        |ORDER BY local_sequence DESC,help_sequence DESC\n        |LIMIT ?5\n        ", "|"), 5, new BindHistoryIndex());
        }
    }

    /**
     * Query over the index columns from a position onward.
     */
    private final class MessagesIndexAfterQuery<T> extends Query<T> {
        private final String sid;
        private final long localSequence;
        private final long sameLocalSequence;
        private final long helpSequence;
        private final long limit;

        public MessagesIndexAfterQuery(@NotNull String sid, long local_sequence, long local_sequence_, long help_sequence, long limit, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getIndexAfterDescQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            localSequence = local_sequence;
            sameLocalSequence = local_sequence_;
            helpSequence = help_sequence;
            this.limit = limit;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Same five binds and positions as the other index windows.
            final class BindIndexAfter extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, localSequence);
                    receiver.bindLong(3, sameLocalSequence);
                    receiver.bindLong(4, helpSequence);
                    receiver.bindLong(5, limit);
                }

                BindIndexAfter() {
                    super(1);
                }
            }

            // help_sequence >= ?4 keeps the starting row. For example, rows (5,0), (5,1), (6,0),
            // position (5,0) and limit 2 select (5,0) and (5,1), returned as (5,1) then (5,0). As
            // in the latest window, the inner sort runs upward so the rows nearest the position
            // survive LIMIT, and the outer ORDER BY reverses them.
            return driver.executeQuery(Integer.valueOf(109), StringsKt.trimMargin("\n        |SELECT * FROM\n        |(\n        |    SELECT sequence, local_sequence, help_sequence, has_hole\n        |    FROM messageDB\n        |    WHERE sid=?1 AND is_deleted=0 AND (local_sequence > ?2 OR (local_sequence == ?3 AND help_sequence >= ?4))\n        |    ORDER BY local_sequence ASC, help_sequence ASC\n        |    LIMIT ?5\n        |) MessagesIndexAfterAsc\n        |-- reverse\n        |ORDER BY local_sequence DESC, help_sequence DESC\n        ", "|"), 5, new BindIndexAfter());
        }
    }

    /**
     * Query for the nearest smaller sequence inside a sid; sequence may be null.
     */
    private final class OneMessageBeforeSequenceQuery<T> extends Query<T> {
        private final String sid;
        private final Long sequence;

        public OneMessageBeforeSequenceQuery(@NotNull String sid, @Nullable Long sequence, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getOneBeforeSequenceQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            this.sequence = sequence;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds sid and sequence; bindLong accepts a null Long and binds SQL NULL.
            final class BindSequenceBefore extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                   bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, sequence);
                }

                BindSequenceBefore() {
                    super(1);
                }
            }
            // ORDER BY sequence DESC with LIMIT 1 picks the largest sequence still below ?2. The
            // cursor has at most one row.
            return driver.executeQuery(Integer.valueOf(110), StringsKt.trimMargin("\n        |SELECT sequence\n        |FROM messageDB\n        |WHERE sid=?1 AND sequence < ?2\n        |ORDER BY sequence DESC\n        |LIMIT 1\n        ", "|"), 2, new BindSequenceBefore());
        }
    }

    /**
     * Query for the nearest larger sequence inside a sid, the mirror of the query above.
     */
    private final class OneMessageAfterSequenceQuery<T> extends Query<T> {
        private final String sid;
        private final Long sequence;

        public OneMessageAfterSequenceQuery(@NotNull String sid, @Nullable Long sequence, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getOneAfterSequenceQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            this.sequence = sequence;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            final class BindSequenceAfter extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                     bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, sequence);
                }

                BindSequenceAfter() {
                    super(1);
                }
            }
            // ORDER BY sequence ASC with LIMIT 1 picks the smallest sequence above ?2.
            return driver.executeQuery(Integer.valueOf(111), StringsKt.trimMargin("\n        |SELECT sequence\n        |FROM messageDB\n        |WHERE sid=?1 AND sequence > ?2\n        |ORDER BY sequence ASC\n        |LIMIT 1\n        ", "|"), 2, new BindSequenceAfter());
        }
    }

    /**
     * Query for the full rows whose client_key is in a collection.
     */
    private final class MessagesByClientKeyQuery<T> extends Query<T> {
        /**
         * Kept by reference, so the next execute uses whatever the collection holds then.
         */
        private final Collection<String> clientKeys;

        public MessagesByClientKeyQuery(@NotNull Collection<String> client_key, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getByClientKeyQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(client_key, "client_key");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            clientKeys = client_key;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // The placeholder text is rebuilt on each execute from the current size. For that
            // reason the first argument to driver.executeQuery is null rather than a number.
            String placeholders = MessageQueries.this.createArguments(clientKeys.size(), 1);
            // Binds each key of the collection in iteration order, so that key k, counting from 1,
            // lands on ?k built by createArguments with offset 1.
            final class BindClientKeys extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    // index starts at 0 and nextIndex is the 1-based position. For keys "a" and
                    // "b", "a" goes to 1 and "b" to 2.
                    int index = 0;
                    for (Object item : clientKeys) {
                        int nextIndex = index + 1;
                        // 索引溢出时抛出异常
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        receiver.bindString(nextIndex, (String) item);// 定义插入位置以及内容
                        index = nextIndex;
                    }
                }

                BindClientKeys() {
                    super(1);
                }
            }
            // The parameter count passed is the collection size, and must equal both the
            // placeholders built above and the number of bindString calls in the loop.
            return driver.executeQuery(null, StringsKt.trimMargin("\n            |SELECT *\n            |FROM messageDB\n            |WHERE client_key IN " + placeholders + "\n            ", "|"), clientKeys.size(), new BindClientKeys());
        }
    }

    /**
     * Query for client_key, sequence, timestamp and update_timestamp of the rows whose client_key
     * is in a collection.
     */
    private final class MessagesExistanceQuery<T> extends Query<T> {
        private final Collection<String> clientKeys;

        public MessagesExistanceQuery(@NotNull Collection<String> client_key, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getExistanceQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(client_key, "client_key");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            clientKeys = client_key;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Built on each run from the current size, with the same numbering from ?1 as the
            // full-row lookup.
            String placeholders = MessageQueries.this.createArguments(clientKeys.size(), 1);
            final class BindClientKeysExistance extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                  bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    int index = 0;
                    // The loop reads the collection through the enclosing query, so it binds the
                    // same keys, in the same order, that the placeholder count was taken from a
                    // line earlier.
                    for (Object item : MessagesExistanceQuery.this.clientKeys) {
                        int nextIndex = index + 1;
                        // 索引溢出时抛出异常
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        receiver.bindString(nextIndex, (String) item);
                        index = nextIndex;
                    }
                }

                BindClientKeysExistance() {
                    super(1);
                }
            }
            // The identifier is null for the same reason as the full-row lookup: the placeholder
            // text changes with the collection size.
            return driver.executeQuery(null, StringsKt.trimMargin("\n            |SELECT client_key,sequence, timestamp,update_timestamp\n            |FROM messageDB\n            |WHERE client_key IN " + placeholders + "\n            ", "|"), clientKeys.size(), new BindClientKeysExistance());
        }
    }

    /**
     * Query for one row of sid by sequence, where sequence may be null.
     */
    private final class MessageBySequenceQuery<T> extends Query<T> {
        private final Long sequence;
        private final String sid;

        public MessageBySequenceQuery(@Nullable Long sequence, @NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getBySequenceQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sequence = sequence;
            this.sid = sid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds sequence as ?1 and sid as ?2. A null sequence is bound as SQL NULL, and the IS
            // form chosen below lets it match rows whose sequence is NULL; "= NULL" would never be
            // true.
            final class BindSequenceSid extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindLong(1, sequence);
                    receiver.bindString(2, sid);
                }

                BindSequenceSid() {
                    super(1);
                }
            }
            // sequence为null时需用IS比较
            return driver.executeQuery(null, StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sequence " + (sequence == null ? "IS" : "=") + " ?1 AND sid = ?2\n        |LIMIT 1\n        ", "|"), 2, new BindSequenceSid());
        }
    }

    /**
     * Query for rows of a sid with an exact local_sequence and help_sequence pair.
     */
    private final class MessageByLocalSequenceQuery<T> extends Query<T> {
        private final long localSequence;
        private final long helpSequence;
        private final String sid;

        public MessageByLocalSequenceQuery(long local_sequence, long help_sequence, @NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getByLocalSequenceQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            localSequence = local_sequence;
            helpSequence = help_sequence;
            this.sid = sid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds localSequence, helpSequence and sid to ?1, ?2 and ?3; sid comes last here,
            // unlike most queries in this class.
            final class BindLocalSequence extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindLong(1, localSequence);
                    receiver.bindLong(2, helpSequence);
                    receiver.bindString(3, sid);
                }

                BindLocalSequence() {
                    super(1);
                }
            }
            // Identifier 115 is fixed, and the SQL has no ORDER BY or LIMIT, so several matching
            // rows come back in no defined order.
            return driver.executeQuery(Integer.valueOf(115), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE local_sequence = ?1 AND help_sequence = ?2 AND sid = ?3\n        ", "|"), 3, new BindLocalSequence());
        }
    }

    /**
     * Query for the single newest non-deleted row of a sid.
     */
    private final class LastOneMessageBySidQuery<T> extends Query<T> {
        private final String sid;

        public LastOneMessageBySidQuery(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getLastOneMessageBySidQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            final class BindSid2 extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                }

                BindSid2() {
                    super(1);
                }
            }

            // LIMIT 1 after the two-key descending order gives the row with the highest
            // local_sequence and, among equals, the highest help_sequence.
            return driver.executeQuery(Integer.valueOf(116), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sid = ?1 AND is_deleted = 0\n        |ORDER BY local_sequence DESC,help_sequence DESC\n        |LIMIT 1\n        ", "|"), 1, new BindSid2());
        }
    }

    /**
     * Query behind queryLastMessageBySidDesc: the newest limit non-deleted rows of a sid.
     */
    private final class LastMessageBySidQuery<T> extends Query<T> {
        private final String sid;
        private final long limit;

        public LastMessageBySidQuery(@NotNull String sid, long limit, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getLastMessageBySidQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
            this.limit = limit;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds sid to ?1 and limit to ?2, as in LastMessagesQuery.
            final class BindSidLimit2 extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sid);
                    receiver.bindLong(2, limit);
                }

                BindSidLimit2() {
                    super(1);
                }
            }
            // Identifier 117 keeps this statement apart from the identical SQL prepared under 105.
            return driver.executeQuery(Integer.valueOf(117), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sid = ?1 AND is_deleted = 0\n        |ORDER BY local_sequence DESC,help_sequence DESC\n        |LIMIT ?2\n        ", "|"), 2, new BindSidLimit2());
        }
    }

    /**
     * Query for one row per sid among messages whose sender differs from the argument.
     */
    private final class LastOneNotMeMessageQuery<T> extends Query<T> {
        private final String sender;

        public LastOneNotMeMessageQuery(@NotNull String sender, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getLastOneNotMeQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sender, "sender");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sender = sender;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Binds the excluded sender to ?1.
            final class BindSender extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                   bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    receiver.bindString(1, sender);
                }

                BindSender() {
                    super(1);
                }
            }
            // IS NOT compares NULL as a value, so rows with a NULL sender are kept for a non-null
            // argument. GROUP BY sid collapses each sid to one row before the ORDER BY, which then
            // sorts those sid rows by their local_sequence and help_sequence.
            return driver.executeQuery(Integer.valueOf(118), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sender IS NOT ?1\n        |GROUP BY sid\n        |ORDER BY local_sequence DESC,help_sequence DESC\n        ", "|"), 1, new BindSender());
        }
    }

    /**
     * Query for the rows of a sid whose sequence lies in a closed range, oldest first.
     */
    private final class MessagesBySequenceRangeQuery<T> extends Query<T> {
        /**
         * Bound as ?1, the inclusive lower bound. sequenceUpper is bound as ?2, the inclusive
         * upper bound.
         */
        private final Long sequenceLower;
        private final Long sequenceUpper;
        private final String sid;

        public MessagesBySequenceRangeQuery(@Nullable Long sequence_low, @Nullable Long sequence_high, @NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(getSequenceRangeQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            sequenceLower = sequence_low;
            sequenceUpper = sequence_high;
            this.sid = sid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            final class BindSequenceRange extends Lambda implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object p1) {
                    bind((SqlPreparedStatement) p1);
                    return Unit.INSTANCE;
                }

                public final void bind(@NotNull SqlPreparedStatement receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                    // Binds the lower bound, the upper bound and sid in that order. Null bounds
                    // are bound as SQL NULL.
                    receiver.bindLong(1, sequenceLower);
                    receiver.bindLong(2, sequenceUpper);
                    receiver.bindString(3, sid);
                }

                BindSequenceRange() {
                    super(1);
                }
            }

            // Both comparisons are inclusive, so a range with equal bounds, such as 7 to 7,
            // returns the row with sequence 7 if it exists. Deleted rows are included.
            return driver.executeQuery(Integer.valueOf(119), StringsKt.trimMargin("\n        |SELECT *\n        |FROM messageDB\n        |WHERE sequence >= ?1 AND sequence <= ?2 AND sid = ?3\n        |ORDER BY sequence ASC\n        ", "|"), 3, new BindSequenceRange());
        }
    }
}
