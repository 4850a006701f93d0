/*
 * Wraps a function for row mapping: for each cursor row it reads column 0 as a Long and returns
 * whatever the wrapped mapper produces from it.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class CursorValueMapper extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        return mapRow((SqlCursor) o);
    }

    @NotNull
    public final Object mapRow(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        // A NULL in column 0 is handed to the mapper as null; nothing here checks it.
        return mapper.invoke(cursor.getLong(0));
    }

    CursorValueMapper(Function1 mapper) {
        super(1);
        this.mapper = mapper;
    }

    final Function1 mapper;
}
