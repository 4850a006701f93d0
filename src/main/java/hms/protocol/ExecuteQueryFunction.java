package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\b\u0004",
        d2 = {"<anonymous>", "Lcom/squareup/sqldelight/db/SqlCursor;", "p1", "Lcom/tencent/hms/extension/wcdb/WcdbStatement;", "invoke"}
)
final class ExecuteQueryFunction extends FunctionReference implements Function1 {
    public static final ExecuteQueryFunction INSTANCE = new ExecuteQueryFunction();

    @Override
    public Object invoke(Object statement) {
        return query((WcdbStatement) statement);
    }

    @NotNull
    public final SqlCursor query(@NotNull WcdbStatement p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return p1.executeQuery();
    }

    ExecuteQueryFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "executeQuery";
    }

    @Override
    public final String getSignature() {
        return "executeQuery()Lcom/squareup/sqldelight/db/SqlCursor;";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WcdbStatement.class);
    }
}
