/*
 * Reads column 0 of the current cursor row as a string and returns it, throwing
 * NullPointerException when the column is null. The mapper keeps no state and is exposed as a
 * shared INSTANCE.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CursorStringMapper extends Lambda implements Function1 {
   public static final CursorStringMapper INSTANCE = new CursorStringMapper();

   public final String mapString(SqlCursor cursor) {
      String value = cursor.getString(0);
      if (value == null) {
         Intrinsics.throwNpe();
      }

      return value;
   }

   CursorStringMapper() {
      super(1);
   }

   public Object invoke(Object cursor) {
      return this.mapString((SqlCursor)cursor);
   }
}
