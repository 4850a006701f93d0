/*
 * Builds an object from the first three columns of the current cursor row through a three-argument
 * creator. Column 0 becomes a Boolean, and columns 1 and 2 become longs. Any null among them
 * throws NullPointerException before the creator runs.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CursorRowMapper extends Lambda implements Function1 {
   final Function3 creator;

   public final Object mapRow(SqlCursor cursor) {
      Function3 creator = this.creator;
      Long flag = cursor.getLong(0);
      if (flag == null) {
         Intrinsics.throwNpe();
      }

      // column 0 holds a flag stored as 0/1
      Boolean flagValue = flag.longValue() == 1L ? true : false;
      Long second = cursor.getLong(1);
      if (second == null) {
         Intrinsics.throwNpe();
      }

      long secondValue = second.longValue();
      Long third = cursor.getLong(2);
      if (third == null) {
         Intrinsics.throwNpe();
      }

      // The two longs are boxed again for Function3.invoke, and the creator's result is returned
      // unchanged.
      return creator.invoke(flagValue, secondValue, third.longValue());
   }

   CursorRowMapper(Function3 creator) {
      super(1);
      this.creator = creator;
   }

   public Object invoke(Object cursor) {
      return this.mapRow((SqlCursor)cursor);
   }
}
