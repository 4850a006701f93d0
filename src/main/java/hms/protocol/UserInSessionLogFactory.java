package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0014\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u00062\u0015\u0010\u0007\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\b\u00a2\u0006\u0002\b\t"}, d2 = {"<anonymous>", "Lcom/tencent/hms/internal/repository/model/User_in_session_table_log$Impl;", "p1", "", "Lkotlin/ParameterName;", "name", "sid", "p2", "uid", "invoke"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class UserInSessionLogFactory extends FunctionReference implements Function2 {
    public static final UserInSessionLogFactory INSTANCE = new UserInSessionLogFactory();

    UserInSessionLogFactory() {
        super(2);
    }

    @Override 
    @NotNull
    public final Object invoke(Object sid, Object uid) {
        Intrinsics.checkParameterIsNotNull(sid, "p1");
        Intrinsics.checkParameterIsNotNull(uid, "p2");
        return new User_in_session_table_log.Impl((String) sid, (String) uid);
    }
    @Override 
    public final String getName() {
        return "<init>";
    }

    @Override 
    public final String getSignature() {
        return "<init>(Ljava/lang/String;Ljava/lang/String;)V";
    }

    @Override 
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(User_in_session_table_log.Impl.class);
    }

}
