package hms.protocol;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0096\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u001d\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u001e\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\u0012\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\"\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\topqrstuvwB\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010'\u001a\u00020(2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0016J\u0016\u0010,\u001a\u00020(2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0016J\u00b7\u0001\u0010-\u001a\u00020(2\u0006\u0010)\u001a\u00020+2\u0006\u0010.\u001a\u00020/2\b\u00100\u001a\u0004\u0018\u00010+2\b\u00101\u001a\u0004\u0018\u00010+2\b\u00102\u001a\u0004\u0018\u0001032\b\u00104\u001a\u0004\u0018\u00010+2\b\u00105\u001a\u0004\u0018\u00010+2\u0006\u00106\u001a\u00020/2\b\u00107\u001a\u0004\u0018\u0001082\u0006\u00109\u001a\u00020/2\u0006\u0010:\u001a\u00020/2\u0006\u0010;\u001a\u00020/2\u0006\u0010<\u001a\u00020/2\u0006\u0010=\u001a\u00020/2\b\u0010>\u001a\u0004\u0018\u00010/2\u0006\u0010?\u001a\u00020/2\u0006\u0010@\u001a\u00020/2\b\u0010A\u001a\u0004\u0018\u0001032\b\u0010B\u001a\u0004\u0018\u000103H\u0016\u00a2\u0006\u0002\u0010CJ\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020D0\nH\u0016J\u000e\u0010\r\u001a\b\u0012\u0004\u0012\u00020+0\nH\u0016J \u0010\u000f\u001a\b\u0012\u0004\u0012\u00020D0\n2\b\u00104\u001a\u0004\u0018\u00010+2\u0006\u0010.\u001a\u00020/H\u0016J\u000e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020D0\nH\u0016J\u001c\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020D0\n2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0016J\u000e\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020E0\nH\u0016J=\u0010\u0015\u001a\b\u0012\u0004\u0012\u0002HF0\n\"\b\b\0\u0010F*\u00020G2#\u0010H\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u00010/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(K\u0012\u0004\u0012\u0002HF0IH\u0016J\u0016\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020L0\n2\u0006\u0010)\u001a\u00020+H\u0016J\u0084\u0001\u0010\u0017\u001a\b\u0012\u0004\u0012\u0002HF0\n\"\b\b\0\u0010F*\u00020G2\u0006\u0010)\u001a\u00020+2b\u0010H\u001a^\u0012\u0013\u0012\u00110/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(N\u0012\u0013\u0012\u00110/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(<\u0012\u0013\u0012\u00110/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(=\u0012\u0015\u0012\u0013\u0018\u000103\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(B\u0012\u0004\u0012\u0002HF0MH\u0016J\u001c\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020O0\n2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0016J^\u0010\u0019\u001a\b\u0012\u0004\u0012\u0002HF0\n\"\b\b\0\u0010F*\u00020G2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*26\u0010H\u001a2\u0012\u0013\u0012\u00110+\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b()\u0012\u0013\u0012\u00110/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(;\u0012\u0004\u0012\u0002HF0PH\u0016J\u0016\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020Q0\n2\u0006\u0010)\u001a\u00020+H\u0016JE\u0010\u001b\u001a\b\u0012\u0004\u0012\u0002HF0\n\"\b\b\0\u0010F*\u00020G2\u0006\u0010)\u001a\u00020+2#\u0010H\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u000103\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(A\u0012\u0004\u0012\u0002HF0IH\u0016J\u001c\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020D0\n2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0016J\u0016\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020+0\n2\u0006\u0010)\u001a\u00020+H\u0016J\u0016\u0010!\u001a\b\u0012\u0004\u0012\u00020R0\n2\u0006\u0010)\u001a\u00020+H\u0016Jm\u0010!\u001a\b\u0012\u0004\u0012\u0002HF0\n\"\b\b\0\u0010F*\u00020G2\u0006\u0010)\u001a\u00020+2K\u0010H\u001aG\u0012\u0013\u0012\u001108\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(T\u0012\u0013\u0012\u00110/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(N\u0012\u0013\u0012\u00110/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(U\u0012\u0004\u0012\u0002HF0SH\u0016J\u000e\u0010#\u001a\b\u0012\u0004\u0012\u00020V0\nH\u0016JR\u0010#\u001a\b\u0012\u0004\u0012\u0002HF0\n\"\b\b\0\u0010F*\u00020G28\u0010H\u001a4\u0012\u0013\u0012\u00110+\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b()\u0012\u0015\u0012\u0013\u0018\u00010/\u00a2\u0006\f\bJ\u0012\b\b0\u0012\u0004\b\b(W\u0012\u0004\u0012\u0002HF0PH\u0016J\u0016\u0010%\u001a\b\u0012\u0004\u0012\u00020/0\n2\u0006\u0010)\u001a\u00020+H\u0016J\u001a\u0010X\u001a\u00020(2\b\u00104\u001a\u0004\u0018\u00010+2\u0006\u0010)\u001a\u00020+H\u0016J\u0018\u0010Y\u001a\u00020(2\u0006\u0010N\u001a\u00020/2\u0006\u0010)\u001a\u00020+H\u0016J\u0010\u0010Z\u001a\u00020(2\u0006\u0010)\u001a\u00020+H\u0016J\u001a\u0010[\u001a\u00020(2\u0006\u0010)\u001a\u00020+2\b\u0010B\u001a\u0004\u0018\u000103H\u0016J\u0018\u0010\\\u001a\u00020(2\u0006\u0010;\u001a\u00020/2\u0006\u0010)\u001a\u00020+H\u0016J\u0018\u0010]\u001a\u00020(2\u0006\u0010)\u001a\u00020+2\u0006\u0010<\u001a\u00020/H\u0016J\u001a\u0010^\u001a\u00020(2\u0006\u0010)\u001a\u00020+2\b\u0010A\u001a\u0004\u0018\u000103H\u0016Jg\u0010_\u001a\u00020(2\b\u00100\u001a\u0004\u0018\u00010+2\b\u00101\u001a\u0004\u0018\u00010+2\b\u00102\u001a\u0004\u0018\u0001032\b\u00105\u001a\u0004\u0018\u00010+2\u0006\u00106\u001a\u00020/2\b\u00107\u001a\u0004\u0018\u0001082\u0006\u00109\u001a\u00020/2\u0006\u0010:\u001a\u00020/2\u0006\u0010)\u001a\u00020+2\u0006\u0010`\u001a\u00020/H\u0016\u00a2\u0006\u0002\u0010aJ\u001a\u0010b\u001a\u00020(2\b\u0010c\u001a\u0004\u0018\u0001032\u0006\u0010)\u001a\u00020+H\u0016J\u001a\u0010d\u001a\u00020(2\b\u0010e\u001a\u0004\u0018\u0001032\u0006\u0010)\u001a\u00020+H\u0016J)\u0010f\u001a\u00020(2\b\u0010>\u001a\u0004\u0018\u00010/2\b\u00104\u001a\u0004\u0018\u00010+2\u0006\u0010.\u001a\u00020/H\u0016\u00a2\u0006\u0002\u0010gJ\u0018\u0010h\u001a\u00020(2\u0006\u0010;\u001a\u00020/2\u0006\u0010)\u001a\u00020+H\u0016J\u0018\u0010i\u001a\u00020(2\u0006\u0010<\u001a\u00020/2\u0006\u0010)\u001a\u00020+H\u0016J9\u0010j\u001a\u00020(2\b\u0010>\u001a\u0004\u0018\u00010/2\u0006\u0010?\u001a\u00020/2\u0006\u0010@\u001a\u00020/2\b\u00104\u001a\u0004\u0018\u00010+2\u0006\u0010)\u001a\u00020+H\u0016\u00a2\u0006\u0002\u0010kJ\u0016\u0010l\u001a\u00020(2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020+0*H\u0016J\u0018\u0010m\u001a\u00020(2\u0006\u0010=\u001a\u00020/2\u0006\u0010)\u001a\u00020+H\u0016J\u0018\u0010n\u001a\u00020(2\u0006\u0010)\u001a\u00020+2\u0006\u0010=\u001a\u00020/H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\b\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\fR\u001e\u0010\u000f\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\fR\u001e\u0010\u0011\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\fR\u001e\u0010\u0013\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\fR\u001e\u0010\u0015\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\fR\u001e\u0010\u0017\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\fR\u001e\u0010\u0019\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\fR\u001e\u0010\u001b\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\fR\u001e\u0010\u001d\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\fR\u001e\u0010\u001f\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\fR\u001e\u0010!\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\fR\u001e\u0010#\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\fR\u001e\u0010%\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010\f\u00a8\u0006x"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;",
        "Lcom/squareup/sqldelight/TransacterImpl;", "Lcom/tencent/hms/internal/repository/model/SessionDBQueries;",
        "database", "Lcom/tencent/hms/internal/repository/core/HMSDatabaseImpl;", "driver",
        "Lcom/squareup/sqldelight/db/SqlDriver;",
        "(Lcom/tencent/hms/internal/repository/core/HMSDatabaseImpl;Lcom/squareup/sqldelight/db/SqlDriver;)V",
        "queryAllSession", "", "Lcom/squareup/sqldelight/Query;", "getQueryAllSession$core", "()Ljava/util/List;",
        "queryAllSids", "getQueryAllSids$core", "queryC2CSesssionByTouid", "getQueryC2CSesssionByTouid$core",
        "queryDisableStorage", "getQueryDisableStorage$core", "queryDisableStorageBySids",
        "getQueryDisableStorageBySids$core", "queryLatestMessageTimestamp", "getQueryLatestMessageTimestamp$core",
        "queryLocalReminds", "getQueryLocalReminds$core", "queryMaxSequenceBySids", "getQueryMaxSequenceBySids$core",
        "queryServerReminds", "getQueryServerReminds$core", "querySessionBySids", "getQuerySessionBySids$core",
        "querySessionExistanceBySid", "getQuerySessionExistanceBySid$core", "querySessionLocalColumnsForUnreadCount",
        "getQuerySessionLocalColumnsForUnreadCount$core", "querySessionMaxSequence", "getQuerySessionMaxSequence$core",
        "querySessionVisibleSequence", "getQuerySessionVisibleSequence$core", "deleteSessionBysSids", "", "sid", "", "",
        "disableStorageBySids", "insertSession", "type", "", "name", "avatar_url", "business_buffer", "", "to_uid",
        "owner_uid", "create_timestamp", "is_destroy", "", "member_number", "session_basic_info_update_timestamp",
        "max_sequence", "read_max_sequence", "visible_sequence", "friend_type", "message_alert_type",
        "user_related_session_info_update_timestamp", "server_reminds", "local_reminds",
        "(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;[BLjava/lang/String;Ljava/lang/String;JLjava/lang/Boolean;JJJJJLjava/lang/Long;JJ[B[B)V",
        "Lcom/tencent/hms/internal/repository/model/SessionDB;",
        "Lcom/tencent/hms/internal/repository/model/QueryLatestMessageTimestamp;", "T", "", "mapper",
        "Lkotlin/Function1;", "Lkotlin/ParameterName;", "last_message_time",
        "Lcom/tencent/hms/internal/repository/model/QueryLocalReminds;", "Lkotlin/Function4;", "local_read_sequence",
        "Lcom/tencent/hms/internal/repository/model/QueryMaxSequenceBySids;", "Lkotlin/Function2;",
        "Lcom/tencent/hms/internal/repository/model/QueryServerReminds;",
        "Lcom/tencent/hms/internal/repository/model/QuerySessionLocalColumnsForUnreadCount;", "Lkotlin/Function3;",
        "is_deleted", "latest_message_timestamp", "Lcom/tencent/hms/internal/repository/model/QuerySessionMaxSequence;",
        "max_seq_sid", "updateC2CSessionUid", "updateLocalReadSequenceIncrement", "updateLocalReadSequenceToMax",
        "updateLocalReminds", "updateMaxSequenceBySid", "updateReadMaxSequence", "updateServerReminds",
        "updateSessionBasicInfo", "session_basic_info_update_timestamp_",
        "(Ljava/lang/String;Ljava/lang/String;[BLjava/lang/String;JLjava/lang/Boolean;JJLjava/lang/String;J)V",
        "updateSessionDraft", "draft", "updateSessionExtension", "extension_busi_buff", "updateSessionFriendType",
        "(Ljava/lang/Long;Ljava/lang/String;J)V", "updateSessionMaxSequence", "updateSessionReadMaxSequence",
        "updateSessionUserRelatedInfo", "(Ljava/lang/Long;JJLjava/lang/String;Ljava/lang/String;)V",
        "updateSessionVisibleSeqAfterDelete", "updateSessionVisibleSequence", "updateVisibleSequence",
        "QueryC2CSesssionByTouid", "QueryDisableStorageBySids", "QueryLocalReminds", "QueryMaxSequenceBySids",
        "QueryServerReminds", "QuerySessionBySids", "QuerySessionExistanceBySid",
        "QuerySessionLocalColumnsForUnreadCount", "QuerySessionVisibleSequence", "core"})
final class SessionDBQueriesImpl extends TransacterImpl implements SessionDBQueries {
    private final HMSDatabaseImpl database;
    private final SqlDriver driver;
    @NotNull
    private final List<Query<?>> queryAllSession;
    @NotNull
    private final List<Query<?>> queryAllSids;
    @NotNull
    private final List<Query<?>> queryDisableStorageBySids;
    @NotNull
    private final List<Query<?>> queryDisableStorage;
    @NotNull
    private final List<Query<?>> querySessionMaxSequence;
    @NotNull
    private final List<Query<?>> queryMaxSequenceBySids;
    @NotNull
    private final List<Query<?>> querySessionBySids;
    @NotNull
    private final List<Query<?>> queryC2CSesssionByTouid;
    @NotNull
    private final List<Query<?>> querySessionVisibleSequence;
    @NotNull
    private final List<Query<?>> queryLatestMessageTimestamp;
    @NotNull
    private final List<Query<?>> querySessionLocalColumnsForUnreadCount;
    @NotNull
    private final List<Query<?>> querySessionExistanceBySid;
    @NotNull
    private final List<Query<?>> queryServerReminds;
    @NotNull
    private final List<Query<?>> queryLocalReminds;

    public static final String access$createArguments(SessionDBQueriesImpl queries, int count, int offset) {
        return queries.createArguments(count, offset);
    }

    public static final SqlDriver getDriver(SessionDBQueriesImpl queries) {
        return queries.driver;
    }

    public SessionDBQueriesImpl(@NotNull HMSDatabaseImpl database, @NotNull SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.queryAllSession = FunctionsJvmKt.copyOnWriteList();
        this.queryAllSids = FunctionsJvmKt.copyOnWriteList();
        this.queryDisableStorageBySids = FunctionsJvmKt.copyOnWriteList();
        this.queryDisableStorage = FunctionsJvmKt.copyOnWriteList();
        this.querySessionMaxSequence = FunctionsJvmKt.copyOnWriteList();
        this.queryMaxSequenceBySids = FunctionsJvmKt.copyOnWriteList();
        this.querySessionBySids = FunctionsJvmKt.copyOnWriteList();
        this.queryC2CSesssionByTouid = FunctionsJvmKt.copyOnWriteList();
        this.querySessionVisibleSequence = FunctionsJvmKt.copyOnWriteList();
        this.queryLatestMessageTimestamp = FunctionsJvmKt.copyOnWriteList();
        this.querySessionLocalColumnsForUnreadCount = FunctionsJvmKt.copyOnWriteList();
        this.querySessionExistanceBySid = FunctionsJvmKt.copyOnWriteList();
        this.queryServerReminds = FunctionsJvmKt.copyOnWriteList();
        this.queryLocalReminds = FunctionsJvmKt.copyOnWriteList();
    }

    @NotNull
    public final List<Query<?>> getQueryAllSession() {
        return this.queryAllSession;
    }

    @NotNull
    public final List<Query<?>> getQueryAllSids() {
        return this.queryAllSids;
    }

    @NotNull
    public final List<Query<?>> getQueryDisableStorageBySids() {
        return this.queryDisableStorageBySids;
    }

    @NotNull
    public final List<Query<?>> getQueryDisableStorage() {
        return this.queryDisableStorage;
    }

    @NotNull
    public final List<Query<?>> getQuerySessionMaxSequence() {
        return this.querySessionMaxSequence;
    }

    @NotNull
    public final List<Query<?>> getQueryMaxSequenceBySids() {
        return this.queryMaxSequenceBySids;
    }

    @NotNull
    public final List<Query<?>> getQuerySessionBySids() {
        return this.querySessionBySids;
    }

    @NotNull
    public final List<Query<?>> getQueryC2CSesssionByTouid() {
        return this.queryC2CSesssionByTouid;
    }

    @NotNull
    public final List<Query<?>> getQuerySessionVisibleSequence() {
        return this.querySessionVisibleSequence;
    }

    @NotNull
    public final List<Query<?>> getQueryLatestMessageTimestamp() {
        return this.queryLatestMessageTimestamp;
    }

    @NotNull
    public final List<Query<?>> getQuerySessionLocalColumnsForUnreadCount() {
        return this.querySessionLocalColumnsForUnreadCount;
    }

    @NotNull
    public final List<Query<?>> getQuerySessionExistanceBySid() {
        return this.querySessionExistanceBySid;
    }

    @NotNull
    public final List<Query<?>> getQueryServerReminds() {
        return this.queryServerReminds;
    }

    @NotNull
    public final List<Query<?>> getQueryLocalReminds() {
        return this.queryLocalReminds;
    }

    @Override
    @NotNull
    public Query<SessionDB> queryAllSession() {
        return QueryKt.Query(67, this.queryAllSession, this.driver, StringsKt.trimMargin("\n    |SELECT *\n    |FROM sessionDB\n    ", "|"), (Function1)
                SessionRowMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Query<String> queryAllSids() {
        return QueryKt.Query(68, this.queryAllSids, this.driver,
                StringsKt.trimMargin("\n    |SELECT sid\n    |FROM sessionDB\n    ", "|"), (Function1)
                StringRowMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Query<SessionDB> queryDisableStorageBySids(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return (Query)(new SessionDBQueriesImpl.QueryDisableStorageBySids(
                sid, (Function1)SessionRowMapperD.INSTANCE));
    }

    @Override
    @NotNull
    public Query<SessionDB> queryDisableStorage() {
        return QueryKt.Query(70, this.queryDisableStorage, this.driver,
                StringsKt.trimMargin("\n    |SELECT * FROM sessionDB\n    |WHERE disable_storage = 1\n    ", "|"), (Function1)
                SessionRowMapperC.INSTANCE);
    }

    @Override
    @NotNull
    public <T> Query<T> querySessionMaxSequence(@NotNull Function2<? super String, ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return QueryKt.Query(71, this.querySessionMaxSequence, this.driver, StringsKt.trimMargin("\n    |SELECT sid,max(max_sequence) AS max_seq_sid FROM sessionDB\n    |GROUP BY sid\n    ", "|"), (Function1)(new CursorPairMapper((Function2)mapper)));
    }

    @Override
    @NotNull
    public Query<QuerySessionMaxSequence> querySessionMaxSequence() {
        return this.querySessionMaxSequence((Function2)MaxSequenceFactory.INSTANCE);
    }

    @Override
    @NotNull
    public <T> Query<T> queryMaxSequenceBySids(@NotNull Collection<String> sid,
                                               @NotNull Function2<? super String, ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return (Query)(new SessionDBQueriesImpl.QueryMaxSequenceBySids(
                sid, (Function1)(new CursorPairMapper((Function2)mapper))));
    }

    @Override
    @NotNull
    public Query<hms.protocol.QueryMaxSequenceBySids> queryMaxSequenceBySids(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return this.queryMaxSequenceBySids(sid, (Function2)SidMaxSequenceFactory.INSTANCE);
    }

    @Override
    @NotNull
    public Query<SessionDB> querySessionBySids(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return (Query)(new SessionDBQueriesImpl.QuerySessionBySids(
                sid, (Function1)SessionRowMapperB.INSTANCE));
    }

    @Override
    @NotNull
    public Query<SessionDB> queryC2CSesssionByTouid(@Nullable String to_uid, long type) {
        return (Query)(new SessionDBQueriesImpl.QueryC2CSesssionByTouid(
                to_uid, type, (Function1)SessionRowMapper.INSTANCE));
    }

    @Override
    @NotNull
    public Query<Long> querySessionVisibleSequence(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return (Query)(new SessionDBQueriesImpl.QuerySessionVisibleSequence(
                sid, (Function1)CursorLongMapper.INSTANCE));
    }

    @Override
    @NotNull
    public <T> Query<T> queryLatestMessageTimestamp(@NotNull Function1<? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return QueryKt.Query(76, this.queryLatestMessageTimestamp, this.driver, StringsKt.trimMargin("\n    |SELECT max(latest_message_timestamp) AS last_message_time\n    |FROM sessionDB\n    ", "|"), (Function1)(new CursorValueMapper((Function1)mapper)));
    }

    @Override
    @NotNull
    public Query<QueryLatestMessageTimestamp> queryLatestMessageTimestamp() {
        return this.queryLatestMessageTimestamp((Function1)LatestMessageTimestampFactory.INSTANCE);
    }

    @Override
    @NotNull
    public <T> Query<T> querySessionLocalColumnsForUnreadCount(@NotNull String sid,
                                                               @NotNull Function3<? super Boolean, ? super Long, ? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return (Query)(new SessionDBQueriesImpl.QuerySessionLocalColumnsForUnreadCount(
                sid, (Function1)(new CursorRowMapper((Function3)mapper))));
    }

    @Override
    @NotNull
    public Query<hms.protocol.QuerySessionLocalColumnsForUnreadCount> querySessionLocalColumnsForUnreadCount(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return this.querySessionLocalColumnsForUnreadCount(sid, (Function3)UnreadCountFactory.INSTANCE);
    }

    @Override
    @NotNull
    public Query<String> querySessionExistanceBySid(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return (Query)(new SessionDBQueriesImpl.QuerySessionExistanceBySid(
                sid, (Function1)CursorStringMapper.INSTANCE));
    }

    @Override
    @NotNull
    public <T> Query<T> queryServerReminds(@NotNull String sid,
                                           @NotNull Function1<? super byte[], ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return (Query)(new SessionDBQueriesImpl.QueryServerReminds(
                sid, (Function1)(new ByteArrayMapper((Function1)mapper))));
    }

    @Override
    @NotNull
    public Query<hms.protocol.QueryServerReminds> queryServerReminds(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return this.queryServerReminds(sid, (Function1)ServerRemindsRowMapper.INSTANCE);
    }

    @Override
    @NotNull
    public <T> Query<T> queryLocalReminds(@NotNull String sid,
                                          @NotNull Function4<? super Long, ? super Long, ? super Long, ? super byte[], ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return (Query)(new SessionDBQueriesImpl.QueryLocalReminds(
                sid, (Function1)(new LocalRemindsMapper((Function4)mapper))));
    }

    @Override
    @NotNull
    public Query<hms.protocol.QueryLocalReminds> queryLocalReminds(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        return this.queryLocalReminds(sid, (Function4)LocalRemindsRowMapper.INSTANCE);
    }

    @Override
    public void insertSession(@NotNull String sid, long type, @Nullable String name,
                              @Nullable String avatar_url, @Nullable byte[] business_buffer,
                              @Nullable String to_uid, @Nullable String owner_uid,
                              long create_timestamp, @Nullable Boolean is_destroy,
                              long member_number, long session_basic_info_update_timestamp,
                              long max_sequence, long read_max_sequence,
                              long visible_sequence, @Nullable Long friend_type,
                              long message_alert_type, long user_related_session_info_update_timestamp,
                              @Nullable byte[] server_reminds, @Nullable byte[] local_reminds) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute( Integer.valueOf(81), StringsKt.trimMargin("\n        |INSERT OR IGNORE INTO sessionDB (\n        |    sid,\n        |    type,\n        |    name,\n        |    avatar_url,\n        |    business_buffer,\n        |    to_uid,\n        |    owner_uid,\n        |    create_timestamp,\n        |    is_destroy,\n        |    member_number,\n        |    session_basic_info_update_timestamp,\n        |\n        |    max_sequence,\n        |    read_max_sequence,\n        |    visible_sequence,\n        |\n        |    friend_type,\n        |    message_alert_type,\n        |    user_related_session_info_update_timestamp,\n        |    \n        |    server_reminds,\n        |    local_reminds)\n        |VALUES(?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16,?17,?18,?19)\n        "
                , "|")
                , 19
                , (Function1)(new BindSessionStatement(sid, type, name, avatar_url, business_buffer, to_uid, owner_uid, create_timestamp, is_destroy, member_number, session_basic_info_update_timestamp, max_sequence, read_max_sequence, visible_sequence, friend_type, message_alert_type, user_related_session_info_update_timestamp, server_reminds, local_reminds)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionBasicInfo(@Nullable String name, @Nullable String avatar_url,
                                       @Nullable byte[] business_buffer, @Nullable String owner_uid,
                                       long create_timestamp, @Nullable Boolean is_destroy,
                                       long member_number, long session_basic_info_update_timestamp,
                                       @NotNull String sid, long session_basic_info_update_timestamp_) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(82), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET name=?1,\n        |    avatar_url=?2,\n        |    business_buffer=?3,\n        |    owner_uid=?4,\n        |    create_timestamp=?5,\n        |    is_destroy=?6,\n        |    member_number=?7,\n        |    session_basic_info_update_timestamp=?8\n        |WHERE sid=?9 AND session_basic_info_update_timestamp < ?10\n        "
                , "|")
                , 10, (Function1)(new BindSessionRow(name, avatar_url, business_buffer, owner_uid, create_timestamp, is_destroy, member_number, session_basic_info_update_timestamp, sid, session_basic_info_update_timestamp_)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionUserRelatedInfo(@Nullable Long friend_type, long message_alert_type,
                                             long user_related_session_info_update_timestamp,
                                             @Nullable String to_uid, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(83), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET friend_type=?1,message_alert_type=?2,user_related_session_info_update_timestamp=?3,to_uid=?4\n        |WHERE sid=?5 AND user_related_session_info_update_timestamp<?3\n        "
                , "|")
                , 5, (Function1)(new BindRecord(friend_type, message_alert_type, user_related_session_info_update_timestamp, to_uid, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionMaxSequence(long max_sequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(84), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET max_sequence = ?1\n        |WHERE sid=?2 AND max_sequence < ?1\n        "
                , "|")
                , 2, (Function1)(new BindIdLabel(max_sequence, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionReadMaxSequence(long read_max_sequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(85), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET read_max_sequence = ?1\n        |WHERE sid=?2 AND read_max_sequence < ?1\n        "
                , "|")
                , 2, (Function1)(new BindIdTitle(read_max_sequence, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionVisibleSequence(long visible_sequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(86), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET visible_sequence = ?1\n        |WHERE sid=?2 AND visible_sequence < ?1\n        "
                , "|")
                , 2, (Function1)(new BindIdTextStatement(visible_sequence, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateReadMaxSequence(@NotNull String sid, long read_max_sequence) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(87), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET read_max_sequence = ?2\n        |WHERE sid = ?1 AND read_max_sequence < ?2\n        "
                , "|")
                , 2, (Function1)(new BindTextId(read_max_sequence, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateVisibleSequence(@NotNull String sid, long visible_sequence) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(88), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET  visible_sequence = ?2\n        |WHERE sid = ?1 AND visible_sequence <?2\n        "
                , "|")
                , 2, (Function1)(new BindTextIdStatement(visible_sequence, sid)));
        this.notifyQueries(
                CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateLocalReadSequenceToMax(@NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(89), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET local_read_sequence = (SELECT max_sequence FROM sessionDB WHERE sid = ?1 LIMIT 1)\n        |WHERE sid = ?1\n        "
                , "|")
                , 1, (Function1)(new BindText(sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateLocalReadSequenceIncrement(long local_read_sequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(90), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET local_read_sequence = ?1 WHERE ?1 > local_read_sequence AND sid = ?2\n        "
                , "|")
                , 2, (Function1)(new BindIdText(local_read_sequence, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionExtension(@Nullable byte[] extension_busi_buff, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(91), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET extension_busi_buff = ?1\n        |WHERE sid = ?2\n        "
                , "|")
                , 2, (Function1)(new BindBlobTag(extension_busi_buff, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionFriendType(@Nullable Long friend_type, @Nullable String to_uid, long type) {
        this.driver.execute((Integer)null, StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET friend_type = ?1\n        |WHERE to_uid " + (to_uid == null ? "IS" : "=") + " ?2 AND type = ?3\n        "
                , "|")
                , 3, (Function1)(new BindIdKeyTime(friend_type, to_uid, type)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionDraft(@Nullable byte[] draft, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(93), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET draft = ?1\n        |WHERE sid = ?2\n        "
                , "|")
                , 2, (Function1)(new BindBlobKey(draft, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateC2CSessionUid(@Nullable String to_uid, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(94), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET to_uid = ?1\n        |WHERE sid = ?2\n        "
                , "|")
                , 2, (Function1)(new BindTextPair(to_uid, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateMaxSequenceBySid(long max_sequence, @NotNull String sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(95), StringsKt.trimMargin("\n        |UPDATE sessionDB SET max_sequence=?1\n        |WHERE sid=?2 AND max_sequence < ?1\n        "
                , "|")
                , 2, (Function1)(new BindIdName(max_sequence, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void deleteSessionBysSids(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        String arguments = createArguments(sid.size(), 1);
        this.driver.execute((Integer)null, StringsKt.trimMargin("\n        |UPDATE sessionDB SET is_deleted = 1\n        |WHERE sid IN " + arguments + "\n        "
                , "|")
                , sid.size(), (Function1)(new BindStringCollection(sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateSessionVisibleSeqAfterDelete(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        String arguments = createArguments(sid.size(), 1);
        this.driver.execute((Integer)null, StringsKt.trimMargin("\n        |UPDATE sessionDB SET visible_sequence = max_sequence + 1\n        |WHERE sid IN " + arguments + "\n        "
                , "|")
                , sid.size(), (Function1)(new BindCollection(sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void disableStorageBySids(@NotNull Collection<String> sid) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        String arguments = createArguments(sid.size(), 1);
        this.driver.execute((Integer)null, StringsKt.trimMargin("\n        |UPDATE sessionDB SET disable_storage = 1\n        |WHERE sid IN " + arguments + "\n        "
                , "|")
                , sid.size(), (Function1)(new BindStringCollectionAlt(sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateServerReminds(@NotNull String sid, @Nullable byte[] server_reminds) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(99), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET  server_reminds = ?2\n        |WHERE sid = ?1\n        "
                , "|")
                , 2, (Function1)(new BindBlobName(server_reminds, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Override
    public void updateLocalReminds(@NotNull String sid, @Nullable byte[] local_reminds) {
        Intrinsics.checkParameterIsNotNull(sid, "sid");
        this.driver.execute(Integer.valueOf(100), StringsKt.trimMargin("\n        |UPDATE sessionDB\n        |SET  local_reminds = ?2\n        |WHERE sid = ?1\n        "
                , "|")
                , 2, (Function1)(new BindBlobText(local_reminds, sid)));
        this.notifyQueries(CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)this.database.getSessionDB().queryAllSession, (Iterable)this.database.getSessionDB().queryAllSids), (Iterable)this.database.getSessionDB().queryDisableStorageBySids), (Iterable)this.database.getSessionDB().queryDisableStorage), (Iterable)this.database.getSessionDB().querySessionMaxSequence), (Iterable)this.database.getSessionDB().queryMaxSequenceBySids), (Iterable)this.database.getSessionDB().querySessionBySids), (Iterable)this.database.getSessionDB().queryC2CSesssionByTouid), (Iterable)this.database.getSessionDB().querySessionVisibleSequence), (Iterable)this.database.getSessionDB().queryLatestMessageTimestamp), (Iterable)this.database.getSessionDB().querySessionLocalColumnsForUnreadCount), (Iterable)this.database.getSessionDB().querySessionExistanceBySid), (Iterable)this.database.getSessionDB().queryServerReminds), (Iterable)this.database.getSessionDB().queryLocalReminds));
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B'\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\tH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QueryDisableStorageBySids;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/util/Collection;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QueryDisableStorageBySids<T> extends Query<T> {
        private final Collection<String> sids;

        @Override
        @NotNull
        public SqlCursor execute() {
            String arguments = SessionDBQueriesImpl.access$createArguments(SessionDBQueriesImpl.this, this.sids.size(), 1);
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery((Integer)null, StringsKt.trimMargin("\n            |SELECT * FROM sessionDB\n            |WHERE disable_storage = 1 AND sid IN " + arguments + "\n            "
                            , "|")
                            , this.sids.size(), (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            int index = 0;

                            for(Iterator iterator = QueryDisableStorageBySids.this.access$getSids$p(QueryDisableStorageBySids.this).iterator(); iterator.hasNext(); ++index) {
                                Object element = iterator.next();
                                int position = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }

                                statement.bindString(position, (String)element);
                            }

                        }
                    }));
        }

        public QueryDisableStorageBySids(@NotNull Collection<String> sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQueryDisableStorageBySids(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sids = sid;
        }

        public final Collection access$getSids$p(SessionDBQueriesImpl.QueryDisableStorageBySids query) {
            return query.sids;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B'\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\tH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QueryMaxSequenceBySids;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/util/Collection;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QueryMaxSequenceBySids<T> extends Query<T> {
        private final Collection<String> sids;

        @Override
        @NotNull
        public SqlCursor execute() {
            String arguments = SessionDBQueriesImpl.access$createArguments(SessionDBQueriesImpl.this, this.sids.size(), 1);
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery((Integer)null, StringsKt.trimMargin("\n            |SELECT sid,max_sequence\n            |FROM sessionDB\n            |WHERE sid IN " + arguments + "\n            "
                            , "|")
                            , this.sids.size(), (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            int index = 0;

                            for(Iterator iterator = QueryMaxSequenceBySids.this.access$getSids$p(QueryMaxSequenceBySids.this).iterator(); iterator.hasNext(); ++index) {
                                Object element = iterator.next();
                                int position = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }

                                statement.bindString(position, (String)element);
                            }

                        }
                    }));
        }

        public QueryMaxSequenceBySids(@NotNull Collection<String> sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQueryMaxSequenceBySids(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sids = sid;
        }

        public final Collection access$getSids$p(SessionDBQueriesImpl.QueryMaxSequenceBySids query) {
            return query.sids;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B'\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\tH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QuerySessionBySids;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/util/Collection;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QuerySessionBySids<T> extends Query<T> {
        private final Collection<String> sids;

        @Override
        @NotNull
        public SqlCursor execute() {
            String arguments = SessionDBQueriesImpl.access$createArguments(SessionDBQueriesImpl.this, this.sids.size(), 1);
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery((Integer)null, StringsKt.trimMargin("\n            |SELECT *\n            |FROM sessionDB\n            |WHERE sid IN " + arguments + "\n            |ORDER BY session_basic_info_update_timestamp DESC\n            "
                            , "|")
                            , this.sids.size(), (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            int index = 0;

                            for(Iterator iterator = QuerySessionBySids.this.access$getSids$p(QuerySessionBySids.this).iterator(); iterator.hasNext(); ++index) {
                                Object element = iterator.next();
                                int position = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }

                                statement.bindString(position, (String)element);
                            }

                        }
                    }));
        }

        public QuerySessionBySids(@NotNull Collection<String> sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQuerySessionBySids(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sids = sid;
        }

        public final Collection access$getSids$p(SessionDBQueriesImpl.QuerySessionBySids query) {
            return query.sids;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B+\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00028\u00000\t\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\f\u001a\u00020\nH\u0016R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QueryC2CSesssionByTouid;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "to_uid", "", "type", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/lang/String;JLkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QueryC2CSesssionByTouid<T> extends Query<T> {
        private final String toUid;
        private final long type;

        @Override
        @NotNull
        public SqlCursor execute() {
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery((Integer)null, StringsKt.trimMargin("\n        |SELECT *\n        |FROM sessionDB\n        |WHERE to_uid " + (this.toUid == null ? "IS" : "=") + " ?1 AND type = ?2\n        "
                            , "|")
                            , 2, (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            statement.bindString(1, QueryC2CSesssionByTouid.this.access$getToUid$p(QueryC2CSesssionByTouid.this));
                            statement.bindLong(2, (Long) QueryC2CSesssionByTouid.this.access$getType$p(QueryC2CSesssionByTouid.this));
                        }
                    }));
        }

        public QueryC2CSesssionByTouid(@Nullable String toUid, long type, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQueryC2CSesssionByTouid(), mapper);
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.toUid = toUid;
            this.type = type;
        }

        public final String access$getToUid$p(SessionDBQueriesImpl.QueryC2CSesssionByTouid query) {
            return query.toUid;
        }

        public final long access$getType$p(SessionDBQueriesImpl.QueryC2CSesssionByTouid query) {
            return query.type;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QuerySessionVisibleSequence;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QuerySessionVisibleSequence<T> extends Query<T> {
        private final String sid;

        @Override
        @NotNull
        public SqlCursor execute() {
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery(75, StringsKt.trimMargin("\n        |SELECT visible_sequence\n        |FROM sessionDB\n        |WHERE sid=?1\n        "
                            , "|")
                            , 1, (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            statement.bindString(1, QuerySessionVisibleSequence.this.access$getSid$p(QuerySessionVisibleSequence.this));
                        }
                    }));
        }

        public QuerySessionVisibleSequence(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQuerySessionVisibleSequence(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        public final String access$getSid$p(SessionDBQueriesImpl.QuerySessionVisibleSequence query) {
            return query.sid;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QuerySessionLocalColumnsForUnreadCount;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QuerySessionLocalColumnsForUnreadCount<T> extends Query<T> {
        private final String sid;

        @Override
        @NotNull
        public SqlCursor execute() {
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery(77, StringsKt.trimMargin("\n        |SELECT is_deleted, local_read_sequence, latest_message_timestamp\n        |FROM sessionDB\n        |WHERE sid = ?1\n        "
                            , "|")
                            , 1, (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            statement.bindString(1, QuerySessionLocalColumnsForUnreadCount.this.access$getSid$p(QuerySessionLocalColumnsForUnreadCount.this));
                        }
                    }));
        }

        public QuerySessionLocalColumnsForUnreadCount(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQuerySessionLocalColumnsForUnreadCount(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        public final String access$getSid$p(SessionDBQueriesImpl.QuerySessionLocalColumnsForUnreadCount query) {
            return query.sid;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QuerySessionExistanceBySid;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QuerySessionExistanceBySid<T> extends Query<T> {
        private final String sid;

        @Override
        @NotNull
        public SqlCursor execute() {
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery(78, "SELECT sid FROM sessionDB WHERE sid=?1", 1, (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            statement.bindString(1, QuerySessionExistanceBySid.this.access$getSid$p(QuerySessionExistanceBySid.this));
                        }
                    }));
        }

        public QuerySessionExistanceBySid(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQuerySessionExistanceBySid(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        public final String access$getSid$p(SessionDBQueriesImpl.QuerySessionExistanceBySid query) {
            return query.sid;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QueryServerReminds;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QueryServerReminds<T> extends Query<T> {
        private final String sid;

        @Override
        @NotNull
        public SqlCursor execute() {
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery(79, StringsKt.trimMargin("\n        |SELECT server_reminds\n        |FROM sessionDB\n        |WHERE sid=?1\n        "
                            , "|")
                            , 1, (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            statement.bindString(1, QueryServerReminds.this.access$getSid$p(QueryServerReminds.this));
                        }
                    }));
        }

        public QueryServerReminds(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQueryServerReminds(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        public final String access$getSid$p(SessionDBQueriesImpl.QueryServerReminds query) {
            return query.sid;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl$QueryLocalReminds;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/tencent/hms/internal/repository/core/SessionDBQueriesImpl;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
            "execute", "core"})
    private final class QueryLocalReminds<T> extends Query<T> {
        private final String sid;

        @Override
        @NotNull
        public SqlCursor execute() {
            return SessionDBQueriesImpl.getDriver(SessionDBQueriesImpl.this)
                    .executeQuery(80, StringsKt.trimMargin("\n        |SELECT local_read_sequence, read_max_sequence, visible_sequence, local_reminds\n        |FROM sessionDB\n        |WHERE sid=?1\n        "
                            , "|")
                            , 1, (Function1)(new Function1() {
                        public Object invoke(Object statement) {
                            this.invoke((SqlPreparedStatement)statement);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NotNull SqlPreparedStatement statement) {
                            Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
                            statement.bindString(1, QueryLocalReminds.this.access$getSid$p(QueryLocalReminds.this));
                        }
                    }));
        }

        public QueryLocalReminds(@NotNull String sid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(SessionDBQueriesImpl.this.getQueryLocalReminds(), mapper);
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.sid = sid;
        }

        public final String access$getSid$p(SessionDBQueriesImpl.QueryLocalReminds query) {
            return query.sid;
        }
    }
}
