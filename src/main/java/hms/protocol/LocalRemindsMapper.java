/*
 * Adapts a four-argument row builder into a SqlCursor reader: three longs from columns 0 to 2,
 * then column 3 as raw bytes.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


/** Reads local_read_sequence, read_max_sequence, visible_sequence and local_reminds. */
final class LocalRemindsMapper<T> implements Function1<SqlCursor, T> {
    private final Function4<?, ?, ?, ?, ? extends T> mapper;

    LocalRemindsMapper(Function4<?, ?, ?, ?, ? extends T> mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke(SqlCursor cursor) {
        // Columns are read by position, so the query must select them in this order; the unchecked
        // cast assumes the builder takes Long, Long, Long, byte[].
        return ((Function4<Object, Object, Object, Object, T>) mapper).invoke(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getBytes(3));
    }
}
