/*
 * Adapts a four-argument row builder into a SqlCursor reader, passing columns 0 to 3 by position
 * and turning the fourth into a boolean.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


/** Reads sequence, local_sequence, help_sequence and has_hole (stored as 0/1). */
final class IndexAfterMapper<T> implements Function1<SqlCursor, T> {
    private final Function4<?, ?, ?, ?, ? extends T> mapper;

    IndexAfterMapper(Function4<?, ?, ?, ?, ? extends T> mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke(SqlCursor cursor) {
        // The unchecked cast means the builder must accept Long, Long, Long, Boolean in this
        // order; has_hole is true only for exactly 1, so 0 or 2 give false.
        return ((Function4<Object, Object, Object, Object, T>) mapper).invoke(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3) == 1L);
    }
}
