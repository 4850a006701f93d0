/*
 * Reads column 0 of a cursor row as a string and returns it, throwing when the column is NULL, so
 * callers always get a non-null value.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class StringRowMapper extends Lambda implements Function1 {
   public static final StringRowMapper INSTANCE = new StringRowMapper();

    @Override
    public Object invoke(Object o) {
        return this.mapRow((SqlCursor) o);
    }

    @NotNull
    public final String mapRow(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        String value = cursor.getString(0);
        // Throws rather than returning null, which keeps the @NotNull promise on the return value.
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

   StringRowMapper() {
      super(1);
   }
}
