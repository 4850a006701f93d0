/*
 * Cursor mapper for single-column blob queries: reads column 0 as bytes and passes that array,
 * through an unchecked cast, to the wrapped mapper to produce a T.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;


/** Hands the first column, read as bytes, to the mapper. */
final class ByteArrayMapper<T> implements Function1<SqlCursor, T> {
    private final Function1<?, ? extends T> mapper;

    ByteArrayMapper(Function1<?, ? extends T> mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke(SqlCursor cursor) {
        return ((Function1<Object, T>) mapper).invoke(cursor.getBytes(0));
    }
}
