package hms.protocol;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0012\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u001e\n\u0002\b\u0005\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\u0002()B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0016JM\u0010\u0014\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0015\u001a\u0004\u0018\u00010\u00122\b\u0010\u0016\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u00192\b\u0010\u001b\u001a\u0004\u0018\u00010\u0019H\u0016\u00a2\u0006\u0002\u0010\u001cJ\u001e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u001d0\n2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0016J\u00ea\u0001\u0010\b\u001a\b\u0012\u0004\u0012\u0002H\u001e0\n\"\b\b\0\u0010\u001e*\u00020\u001f2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\u00bf\u0001\u0010 \u001a\u00ba\u0001\u0012\u0013\u0012\u00110\u0012\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0013\u0012\u0013\u0012\u00110\u0012\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0011\u0012\u0015\u0012\u0013\u0018\u00010\u0012\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0015\u0012\u0015\u0012\u0013\u0018\u00010\u0017\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0016\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0018\u0012\u0015\u0012\u0013\u0018\u00010\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u001a\u0012\u0015\u0012\u0013\u0018\u00010\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u001b\u0012\u0015\u0012\u0013\u0018\u00010\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b($\u0012\u0004\u0012\u0002H\u001e0!H\u0016J$\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u001d0\n2\u0006\u0010\u0011\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120%H\u0016J\u00f0\u0001\u0010\r\u001a\b\u0012\u0004\u0012\u0002H\u001e0\n\"\b\b\0\u0010\u001e*\u00020\u001f2\u0006\u0010\u0011\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120%2\u00bf\u0001\u0010 \u001a\u00ba\u0001\u0012\u0013\u0012\u00110\u0012\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0013\u0012\u0013\u0012\u00110\u0012\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0011\u0012\u0015\u0012\u0013\u0018\u00010\u0012\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0015\u0012\u0015\u0012\u0013\u0018\u00010\u0017\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0016\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u0018\u0012\u0015\u0012\u0013\u0018\u00010\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u001a\u0012\u0015\u0012\u0013\u0018\u00010\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b(\u001b\u0012\u0015\u0012\u0013\u0018\u00010\u0019\u00a2\u0006\f\b\"\u0012\b\b#\u0012\u0004\b\b($\u0012\u0004\u0012\u0002H\u001e0!H\u0016JE\u0010&\u001a\u00020\u00102\b\u0010\u0015\u001a\u0004\u0018\u00010\u00122\b\u0010\u0016\u001a\u0004\u0018\u00010\u00172\b\u0010\u001a\u001a\u0004\u0018\u00010\u00192\b\u0010\u001b\u001a\u0004\u0018\u00010\u00192\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0016\u00a2\u0006\u0002\u0010'R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\b\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\f\u00a8\u0006*", d2 = {"Lcom/tencent/hms/internal/repository/core/UserInSessionDBQueriesImpl;", "Lcom/squareup/sqldelight/TransacterImpl;", "Lcom/tencent/hms/internal/repository/model/UserInSessionDBQueries;", "database", "Lcom/tencent/hms/internal/repository/core/HMSDatabaseImpl;", "driver", "Lcom/squareup/sqldelight/db/SqlDriver;", "(Lcom/tencent/hms/internal/repository/core/HMSDatabaseImpl;Lcom/squareup/sqldelight/db/SqlDriver;)V", "queryBySidUid", "", "Lcom/squareup/sqldelight/Query;", "getQueryBySidUid$core", "()Ljava/util/List;", "queryUserInSessionByUids", "getQueryUserInSessionByUids$core", "deleteUserInSessionBySid", "", "sid", "", "uid", "insertUserInSession", "remarks", "busi_session_buff", "", "join_timestamp", "", "update_timestamp", "ban_expire_time", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[BJLjava/lang/Long;Ljava/lang/Long;)V", "Lcom/tencent/hms/internal/repository/model/UserInSessionDB;", "T", "", "mapper", "Lkotlin/Function8;", "Lkotlin/ParameterName;", "name", "role", "", "updateUserInSessionByUid", "(Ljava/lang/String;[BLjava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;)V", "QueryBySidUid", "QueryUserInSessionByUids", "core"})
final class UserInSessionDBQueriesImpl extends TransacterImpl implements UserInSessionDBQueries {
   private final SqlDriver driver;
   @NotNull
   private final List<Query<?>> queryBySidUid;
   @NotNull
   private final List<Query<?>> queryUserInSessionByUids;
   private final HMSDatabaseImpl database;

   @NotNull
   public final List<Query<?>> getQueryBySidUid() {
      return this.queryBySidUid;
   }

   @NotNull
   public final List<Query<?>> getQueryUserInSessionByUids() {
      return this.queryUserInSessionByUids;
   }

   @Override
   @NotNull
   public <T> Query<T> queryBySidUid(@NotNull String sid, @NotNull String uid, @NotNull Function8<? super String, ? super String, ? super String, ? super byte[], ? super Long, ? super Long, ? super Long, ? super Long, ? extends T> mapper) {
      return (Query)(new QueryBySidUid<>(sid, uid, (Function1)(new BySidUidCursorMapper(mapper))));
   }

   @Override
   @NotNull
   public Query<UserInSessionDB> queryBySidUid(@NotNull String sid, @NotNull String uid) {
      return this.queryBySidUid(sid, uid, (Function8)(BySidUidRowMapper.INSTANCE));
   }

   @Override
   @NotNull
   public <T> Query<T> queryUserInSessionByUids(@NotNull String sid, @NotNull Collection<String> uid, @NotNull Function8<? super String, ? super String, ? super String, ? super byte[], ? super Long, ? super Long, ? super Long, ? super Long, ? extends T> mapper) {
      return (Query)(new QueryUserInSessionByUids<>(sid, uid, (Function1)(new BySidUidCursorMapper(mapper))));
   }

   @Override
   @NotNull
   public Query<UserInSessionDB> queryUserInSessionByUids(@NotNull String sid, @NotNull Collection<String> uid) {
      return this.queryUserInSessionByUids(sid, uid, (Function8)(BySidUidRowMapper.INSTANCE));
   }

   @Override
   public void insertUserInSession(@NotNull String uid, @NotNull String sid, @Nullable String remarks, @Nullable byte[] busiSessionBuff, long joinTimestamp, @Nullable Long updateTimestamp, @Nullable Long banExpireTime) {
      this.driver.execute(Integer.valueOf(2), StringsKt.trimMargin("\n        |INSERT OR IGNORE INTO UserInSessionDB (uid,sid,remarks,busi_session_buff,join_timestamp,update_timestamp,ban_expire_time)\n        |VALUES (?1,?2,?3,?4,?5,?6,?7)\n        ", "|"), 7, (Function1)(new InsertBindings(uid, sid, remarks, busiSessionBuff, joinTimestamp, updateTimestamp, banExpireTime)));
      // refresh every query that reads this table
      this.notifyQueries(CollectionsKt.plus((Collection)this.database.getUserInSessionDBQueries().queryBySidUid, (Iterable)this.database.getUserInSessionDBQueries().queryUserInSessionByUids));
   }

   @Override
   public void updateUserInSessionByUid(@Nullable String remarks, @Nullable byte[] busiSessionBuff, @Nullable Long updateTimestamp, @Nullable Long banExpireTime, @NotNull String sid, @NotNull String uid) {
      this.driver.execute(Integer.valueOf(3), StringsKt.trimMargin("\n        |UPDATE UserInSessionDB\n        |SET remarks = ?1,busi_session_buff=?2,update_timestamp=?3,ban_expire_time=?4\n        |WHERE sid=?5 AND uid = ?6\n        ", "|"), 6, (Function1)(new UpdateBindings(remarks, busiSessionBuff, updateTimestamp, banExpireTime, sid, uid)));
      this.notifyQueries(CollectionsKt.plus((Collection)this.database.getUserInSessionDBQueries().queryBySidUid, (Iterable)this.database.getUserInSessionDBQueries().queryUserInSessionByUids));
   }

   @Override
   public void deleteUserInSessionBySid(@NotNull String sid, @NotNull String uid) {
      this.driver.execute(Integer.valueOf(4), StringsKt.trimMargin("\n        |DELETE FROM UserInSessionDB\n        |WHERE sid=?1 AND uid = ?2\n        ", "|"), 2, (Function1)(new DeleteBindings(sid, uid)));
      this.notifyQueries(CollectionsKt.plus((Collection)this.database.getUserInSessionDBQueries().queryBySidUid, (Iterable)this.database.getUserInSessionDBQueries().queryUserInSessionByUids));
   }

   public UserInSessionDBQueriesImpl(@NotNull HMSDatabaseImpl database, @NotNull SqlDriver driver) {
      super(driver);
      this.database = database;
      this.driver = driver;
      this.queryBySidUid = FunctionsJvmKt.copyOnWriteList();
      this.queryUserInSessionByUids = FunctionsJvmKt.copyOnWriteList();
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u001e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B/\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u0012\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00028\u00000\t\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\f\u001a\u00020\nH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r",
      d2 = {"Lcom/tencent/hms/internal/repository/core/UserInSessionDBQueriesImpl$QueryUserInSessionByUids;", "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "uid", "", "mapper", "Lkotlin/Function1;", "Lcom/squareup/sqldelight/db/SqlCursor;", "(Lcom/tencent/hms/internal/repository/core/UserInSessionDBQueriesImpl;Ljava/lang/String;Ljava/util/Collection;Lkotlin/jvm/functions/Function1;)V", "execute", "core"}
   )
   private final class QueryUserInSessionByUids<T> extends Query<T> {
      private final String sid;
      private final Collection<String> uid;

      @Override
      @NotNull
      public SqlCursor execute() {
         String placeholders = UserInSessionDBQueriesImpl.this.createArguments(this.uid.size(), 2);

         @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001\"\n\b\0\u0010\u0002 \u0001*\u00020\u0003*\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
               "", "T", "", "Lcom/squareup/sqldelight/db/SqlPreparedStatement;", "invoke"})
         final class UidsBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object statement) {
               this.bindUids((SqlPreparedStatement)statement);
               return Unit.INSTANCE;
            }

            public final void bindUids(@NotNull SqlPreparedStatement statement) {
               statement.bindString(1, QueryUserInSessionByUids.this.sid);
               // the uid placeholders follow sid and start at ?2
               int index = 0;
               for (String item : QueryUserInSessionByUids.this.uid) {
                  int next = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }
                  statement.bindString(index + 2, item);
                  index = next;
               }
            }

            UidsBinder() {
               super(1);
            }
         }

         SqlDriver queryDriver = UserInSessionDBQueriesImpl.this.driver;
         Integer identifier = null;
         String sql = StringsKt.trimMargin("\n            |SELECT *\n            |FROM UserInSessionDB\n            |WHERE sid=?1 AND uid IN " + placeholders + "\n            ", "|");
         int uidCount = this.uid.size();
         Function1 binders = (Function1)(new UidsBinder());
         return queryDriver.executeQuery(identifier, sql, uidCount + 1, binders);
      }

      public QueryUserInSessionByUids(@NotNull String sid, @NotNull Collection<String> uid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
         super(UserInSessionDBQueriesImpl.this.getQueryUserInSessionByUids(), mapper);
         this.sid = sid;
         this.uid = uid;
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0$\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B)\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\tH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f",
      d2 = {"Lcom/tencent/hms/internal/repository/core/UserInSessionDBQueriesImpl$QueryBySidUid;", "T", "", "Lcom/squareup/sqldelight/Query;", "sid", "", "uid", "mapper", "Lkotlin/Function1;", "Lcom/squareup/sqldelight/db/SqlCursor;", "(Lcom/tencent/hms/internal/repository/core/UserInSessionDBQueriesImpl;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", "execute", "core"}
   )
   private final class QueryBySidUid<T> extends Query<T> {
      private final String sid;
      private final String uid;

      @Override
      @NotNull
      public SqlCursor execute() {
         @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001\"\n\b\0\u0010\u0002 \u0001*\u00020\u0003*\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
               "", "T", "", "Lcom/squareup/sqldelight/db/SqlPreparedStatement;", "invoke"})
         final class SidUidBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object statement) {
               this.bindSidUid((SqlPreparedStatement)statement);
               return Unit.INSTANCE;
            }

            public final void bindSidUid(@NotNull SqlPreparedStatement statement) {
               statement.bindString(1, QueryBySidUid.this.sid);
               statement.bindString(2, QueryBySidUid.this.uid);
            }

            SidUidBinder() {
               super(1);
            }
         }

         SqlDriver queryDriver = UserInSessionDBQueriesImpl.this.driver;
         Integer identifier = 0;
         String sql = StringsKt.trimMargin("\n        |SELECT *\n        |FROM UserInSessionDB\n        |WHERE sid=?1 AND uid = ?2\n        ", "|");
         int parameterCount = 2;
         Function1 binders = (Function1)(new SidUidBinder());
         return queryDriver.executeQuery(identifier, sql, parameterCount, binders);
      }

      public QueryBySidUid(@NotNull String sid, @NotNull String uid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
         super(UserInSessionDBQueriesImpl.this.getQueryBySidUid(), mapper);
         this.sid = sid;
         this.uid = uid;
      }
   }
}
