package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

// Reads two non-null long columns and one string column and passes them to the wrapped factory.
@Metadata(d1 = {"\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"}, d2 = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class LongPairStringMapper extends Lambda implements Function1 {
    final Function3 function;

    @Override
    public Object invoke(Object cursor) {
        return invoke((SqlCursor) cursor);
    }

    @NotNull
    public final Object invoke(@NotNull SqlCursor sqlCursor) {
        Intrinsics.checkParameterIsNotNull(sqlCursor, "cursor");
        Function3 function3 = this.function;
        Long l = sqlCursor.getLong(0);
        if (l != null) {
            long longValue = l.longValue();
            Long l2 = sqlCursor.getLong(1);
            if (l2 != null) {
                long longValue2 = l2.longValue();
                String string = sqlCursor.getString(2);
                if (string != null) {
                    return function3.invoke(Long.valueOf(longValue), Long.valueOf(longValue2), string);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    LongPairStringMapper(Function3 function3) {
        super(1);
        this.function = function3;
    }
}
