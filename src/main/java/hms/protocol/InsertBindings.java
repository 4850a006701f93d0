package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lcom/squareup/sqldelight/db/SqlPreparedStatement;", "invoke"}
)
final class InsertBindings extends Lambda implements Function1 {
   final String uid;
   final String sid;
   final String remarks;
   final byte[] busiSessionBuff;
   final long joinTimestamp;
   final Long updateTimestamp;
   final Long banExpireTime;

   @Override
   public Object invoke(Object statement) {
      this.bindInsertValues((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }

   public final void bindInsertValues(@NotNull SqlPreparedStatement statement) {
      statement.bindString(1, this.uid);
      statement.bindString(2, this.sid);
      statement.bindString(3, this.remarks);
      statement.bindBytes(4, this.busiSessionBuff);
      statement.bindLong(5, Long.valueOf(this.joinTimestamp));
      statement.bindLong(6, this.updateTimestamp);
      statement.bindLong(7, this.banExpireTime);
   }

   InsertBindings(String uid, String sid, String remarks, byte[] busiSessionBuff, long joinTimestamp, Long updateTimestamp, Long banExpireTime) {
      super(1);
      this.uid = uid;
      this.sid = sid;
      this.remarks = remarks;
      this.busiSessionBuff = busiSessionBuff;
      this.joinTimestamp = joinTimestamp;
      this.updateTimestamp = updateTimestamp;
      this.banExpireTime = banExpireTime;
   }
}
