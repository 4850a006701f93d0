package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.Collection;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   mv = {1, 1, 13},
   k = 3,
   d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001*\u00020\u0002H\n¢\u0006\u0002\b\u0003"},
   d2 = {"<anonymous>", "", "Lcom/squareup/sqldelight/db/SqlPreparedStatement;", "invoke"}
)
final class LongParamBinder extends Lambda implements Function1 {
   final Long value;
   final Collection values;

   @Override
   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }

   public final void bind(@NotNull SqlPreparedStatement statement) {
      Intrinsics.checkParameterIsNotNull(statement, "receiver$0");
      statement.bindLong(1, this.value);
      int index = 0;
      for (Object item : this.values) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         long itemValue = ((Number)item).longValue();
         // parameter 1 holds the single value, so collection items start at 2
         statement.bindLong(index + 2, Long.valueOf(itemValue));
         index = nextIndex;
      }

   }

   LongParamBinder(Long value, Collection values) {
      super(1);
      this.value = value;
      this.values = values;
   }
}
