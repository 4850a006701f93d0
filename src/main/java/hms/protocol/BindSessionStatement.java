package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Binds nineteen session values to placeholders 1 to 19 in constructor order. The statement's
 * column list must keep that order, because swapping two same-typed values still compiles.
 */
final class BindSessionStatement extends Lambda implements Function1 {
   final String val$sessionId;
   final long val$createTime;
   final String val$title;
   final String val$subtitle;
   final byte[] val$data;
   final String val$senderId;
   final String val$receiverId;
   final long val$updateTime;
   final Boolean val$muted;
   final long val$unread;
   final long val$flag1;
   final long val$flag2;
   final long val$flag3;
   final long val$flag4;
   final Long val$extra;
   final long val$status;
   final long val$priority;
   final byte[] val$payloadA;
   final byte[] val$payloadB;

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }

   /**
    * Strings and byte arrays are bound as given. Nulls pass straight through to the statement.
    */
   public final void bind(@NotNull SqlPreparedStatement statement) {
      Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
      statement.bindString(1, val$sessionId);
      statement.bindLong(2, Long.valueOf(val$createTime));
      statement.bindString(3, val$title);
      statement.bindString(4, val$subtitle);
      // The array references are held as passed and never copied here, so caller changes made
      // before invoke show up in the bound data.
      statement.bindBytes(5, val$data);
      statement.bindString(6, val$senderId);
      statement.bindString(7, val$receiverId);
      statement.bindLong(8, Long.valueOf(val$updateTime));
      SqlPreparedStatement target = statement;
      Boolean mutedValue = val$muted;
      // stored as 1/0, null stays null
      Long mutedColumn = mutedValue != null ? Long.valueOf(mutedValue ? 1L : 0L) : null;
      // A null Boolean binds SQL NULL instead of 0, which keeps "unset" distinct from "not muted".
      target.bindLong(9, mutedColumn);
      statement.bindLong(10, Long.valueOf(val$unread));
      statement.bindLong(11, Long.valueOf(val$flag1));
      statement.bindLong(12, Long.valueOf(val$flag2));
      statement.bindLong(13, Long.valueOf(val$flag3));
      statement.bindLong(14, Long.valueOf(val$flag4));
      // This is the only nullable number here, so an absent value binds NULL. Every other numeric
      // placeholder always receives a value.
      statement.bindLong(15, val$extra);
      statement.bindLong(16, Long.valueOf(val$status));
      statement.bindLong(17, Long.valueOf(val$priority));
      statement.bindBytes(18, val$payloadA);
      statement.bindBytes(19, val$payloadB);
   }

   BindSessionStatement(String sessionId, long createTime, String title, String subtitle, byte[] data, String senderId, String receiverId, long updateTime, Boolean muted, long unread, long flag1, long flag2, long flag3, long flag4, Long extra, long status, long priority, byte[] payloadA, byte[] payloadB) {
      super(1);
      val$sessionId = sessionId;
      val$createTime = createTime;
      val$title = title;
      val$subtitle = subtitle;
      val$data = data;
      val$senderId = senderId;
      val$receiverId = receiverId;
      val$updateTime = updateTime;
      val$muted = muted;
      val$unread = unread;
      val$flag1 = flag1;
      val$flag2 = flag2;
      val$flag3 = flag3;
      val$flag4 = flag4;
      val$extra = extra;
      val$status = status;
      val$priority = priority;
      val$payloadA = payloadA;
      val$payloadB = payloadB;
   }
}
