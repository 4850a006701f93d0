package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lcom/squareup/sqldelight/db/SqlPreparedStatement;", "invoke"}
)
final class DeleteBindings extends Lambda implements Function1 {
   final String sid;
   final String uid;

   @Override
   public Object invoke(Object statement) {
      this.bindSidUid((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }

   public final void bindSidUid(@NotNull SqlPreparedStatement statement) {
      statement.bindString(1, this.sid);
      statement.bindString(2, this.uid);
   }

   DeleteBindings(String sid, String uid) {
      super(1);
      this.sid = sid;
      this.uid = uid;
   }
}
