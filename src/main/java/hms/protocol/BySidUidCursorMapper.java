/*
 * Turns a SQLDelight cursor row into a T by reading eight columns by position and passing them, in
 * the same order, to a typed mapper such as BySidUidRowMapper.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;

/** Reads a UserInSessionDB row in its column order and hands the columns to the mapper. */
final class BySidUidCursorMapper<T> implements Function1<SqlCursor, T> {
    private final Function8<? super String, ? super String, ? super String, ? super byte[], ? super Long, ? super Long, ? super Long, ? super Long, ? extends T> mapper;

    BySidUidCursorMapper(Function8<? super String, ? super String, ? super String, ? super byte[], ? super Long, ? super Long, ? super Long, ? super Long, ? extends T> mapper) {
        this.mapper = mapper;
    }

    @Override
    public T invoke(SqlCursor cursor) {
        // Indexes 0 to 7 must match the query's column order: three strings, one blob, then four
        // integers; a reordered select would hand wrong values to the mapper.
        return mapper.invoke(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getBytes(3),
                cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getLong(7));
    }
}
