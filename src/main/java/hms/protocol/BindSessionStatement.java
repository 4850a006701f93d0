/*
 * Captures one session's nineteen values and binds them to placeholders 1 through 19 of a prepared
 * statement when invoked. invoke casts its argument and delegates to bind, which writes each field
 * to a fixed placeholder, so the SQL must list its columns in the same order as the bind calls.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BindSessionStatement extends Lambda implements Function1 {
   final String sessionId;
   final long createTime;
   final String title;
   final String subtitle;
   final byte[] data;
   final String senderId;
   final String receiverId;
   final long updateTime;
   /**
    * Nullable three-state flag: true, false or unknown, kept apart by binding 1, 0 or null.
    */
   final Boolean muted;
   final long unread;
   final long flag1;
   final long flag2;
   final long flag3;
   final long flag4;
   /**
    * Nullable and bound as null when absent, unlike the primitive long fields, which always bind a
    * number.
    */
   final Long extra;
   final long status;
   final long priority;
   final byte[] payloadA;
   final byte[] payloadB;

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

   public final void bind(@NotNull SqlPreparedStatement statement) {
      // Fails with an exception on a null statement before any placeholder is written.
      Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
      statement.bindString(1, sessionId);
      statement.bindLong(2, Long.valueOf(createTime));
      statement.bindString(3, title);
      statement.bindString(4, subtitle);
      statement.bindBytes(5, data);
      statement.bindString(6, senderId);
      statement.bindString(7, receiverId);
      statement.bindLong(8, Long.valueOf(updateTime));
      SqlPreparedStatement target = statement;
      Boolean mutedValue = muted;
      // stored as 1/0, null stays null
      Long mutedColumn = mutedValue != null ? Long.valueOf(mutedValue ? 1L : 0L) : null;
      // Example: muted = false binds 0, while muted = null binds NULL rather than 0, so "not set"
      // stays distinct from "not muted".
      target.bindLong(9, mutedColumn);
      statement.bindLong(10, Long.valueOf(unread));
      statement.bindLong(11, Long.valueOf(flag1));
      statement.bindLong(12, Long.valueOf(flag2));
      statement.bindLong(13, Long.valueOf(flag3));
      statement.bindLong(14, Long.valueOf(flag4));
      statement.bindLong(15, extra);
      statement.bindLong(16, Long.valueOf(status));
      statement.bindLong(17, Long.valueOf(priority));
      // The payload arrays, like data at placeholder 5, are bound from the fields; the constructor
      // stores the caller's arrays as given, so changes made to them before bind runs show up in
      // what is bound.
      statement.bindBytes(18, payloadA);
      statement.bindBytes(19, payloadB);
   }

   BindSessionStatement(String sessionId, long createTime, String title, String subtitle, byte[] data, String senderId, String receiverId, long updateTime, Boolean muted, long unread, long flag1, long flag2, long flag3, long flag4, Long extra, long status, long priority, byte[] payloadA, byte[] payloadB) {
      super(1);
      this.sessionId = sessionId;
      this.createTime = createTime;
      this.title = title;
      this.subtitle = subtitle;
      this.data = data;
      this.senderId = senderId;
      this.receiverId = receiverId;
      this.updateTime = updateTime;
      this.muted = muted;
      this.unread = unread;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.flag3 = flag3;
      this.flag4 = flag4;
      this.extra = extra;
      this.status = status;
      this.priority = priority;
      this.payloadA = payloadA;
      this.payloadB = payloadB;
   }
}
