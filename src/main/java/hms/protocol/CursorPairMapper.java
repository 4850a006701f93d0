/*
 * Turns the current cursor row into an object by passing column 0, which must not be null, and
 * column 1 to the given two-argument creator, and returns whatever the creator builds.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CursorPairMapper extends Lambda implements Function1 {
   final Function2 creator;

   public final Object mapPair(SqlCursor cursor) {
      Function2 creator = this.creator;
      String text = cursor.getString(0);
      // Only the string is checked here; column 1 reaches the creator as a possibly null Long.
      if (text == null) {
         Intrinsics.throwNpe();
      }

      return creator.invoke(text, cursor.getLong(1));
   }

   CursorPairMapper(Function2 creator) {
      super(1);
      this.creator = creator;
   }

   public Object invoke(Object cursor) {
      return this.mapPair((SqlCursor)cursor);
   }
}
