package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"}, d2 = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"}, k = 3, mv = {1, 1, 13})
final class RecordMapper extends Lambda implements Function1 {
    final Function4 factory;

    @NotNull
    public final Object mapRow(@NotNull SqlCursor sqlCursor) {
        Intrinsics.checkParameterIsNotNull(sqlCursor, "cursor");
        Function4 factory = this.factory;
        String stringColumn = sqlCursor.getString(0);
        if (stringColumn != null) {
            String stringValue = stringColumn;
            Long firstColumn = sqlCursor.getLong(1);
            if (firstColumn != null) {
                long firstValue = firstColumn.longValue();
                Long secondColumn = sqlCursor.getLong(2);
                if (secondColumn != null) {
                    return factory.invoke(stringValue, Long.valueOf(firstValue), Long.valueOf(secondColumn.longValue()), sqlCursor.getLong(3));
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

    RecordMapper(Function4 factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }
}
