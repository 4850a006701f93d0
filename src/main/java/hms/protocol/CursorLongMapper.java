/*
 * Reads column 0 of the current cursor row as a long. A null value throws NullPointerException
 * instead of being unboxed. The mapper keeps no state and is offered as a shared INSTANCE.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CursorLongMapper extends Lambda implements Function1 {
   public static final CursorLongMapper INSTANCE = new CursorLongMapper();

   public final long mapLong(SqlCursor cursor) {
      Long value = cursor.getLong(0);
      if (value == null) {
         Intrinsics.throwNpe();
      }

      return value.longValue();
   }

   CursorLongMapper() {
      super(1);
   }

   public Object invoke(Object cursor) {
      return this.mapLong((SqlCursor)cursor);
   }
}
