/*
 * Turns a four-argument row factory, such as ExistanceFactory, into a SqlCursor mapper for the
 * message existence query.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


/** Reads client_key, sequence, timestamp and update_timestamp. */
final class ExistanceRowMapper<T> implements Function1<SqlCursor, T> {
    private final Function4<?, ?, ?, ?, ? extends T> mapper;

    ExistanceRowMapper(Function4<?, ?, ?, ?, ? extends T> mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke(SqlCursor cursor) {
        // Columns 0 to 3 must follow the query's select order. The unchecked cast is needed
        // because the factory's parameter types are wildcards.
        return ((Function4<Object, Object, Object, Object, T>) mapper).invoke(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3));
    }
}
