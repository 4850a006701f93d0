package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u000e\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class StringColumnReader extends Lambda implements Function1 {
    public static final StringColumnReader INSTANCE = new StringColumnReader();

    StringColumnReader() {
        super(1);
    }

    @Override
    public Object invoke(Object cursor) {
        return invoke((SqlCursor) cursor);
    }

    @NotNull
    public final String invoke(@NotNull SqlCursor sqlCursor) {
        Intrinsics.checkParameterIsNotNull(sqlCursor, "cursor");
        String string = sqlCursor.getString(0);
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
