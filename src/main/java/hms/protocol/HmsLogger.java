package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        k = 1,
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = {
                "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0003\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J+\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0012H\u0086\bJ+\u0010\u0013\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0012H\u0086\bJ+\u0010\u0014\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0012H\u0086\bJ+\u0010\u0015\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0012H\u0086\bJ+\u0010\u0016\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0012H\u0086\bR\u0014\u0010\u0002\u001a\u00020\u0003X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\bX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0017"},
        d2 = {
                "Lcom/tencent/hms/internal/HMSLogger;",
                "",
                "proxy",
                "Lcom/tencent/hms/HMSLogDelegate;",
                "(Lcom/tencent/hms/HMSLogDelegate;)V",
                "getProxy$core",
                "()Lcom/tencent/hms/HMSLogDelegate;",
                "verbose",
                "",
                "getVerbose$core",
                "()Z",
                "d",
                "",
                "tag",
                "",
                "throwable",
                "",
                "messageProvider",
                "Lkotlin/Function0;",
                "e",
                "i",
                "v",
                "w",
                "core"
        }
)
public final class HmsLogger {
    @NotNull
    private final HmsLogDelegate proxy;
    private final boolean verbose;

    public HmsLogger(@NotNull HmsLogDelegate proxy) {
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        this.proxy = proxy;
        this.verbose = this.proxy.getVerbose();
    }

    @NotNull
    public final HmsLogDelegate getProxy() {
        return this.proxy;
    }

    public final boolean getVerbose() {
        return this.verbose;
    }

    public static void logVerbose$default(HmsLogger logger, String tag, Throwable throwable, Function0 messageProvider, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = (Throwable)null;
        }

        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        if (logger.getVerbose()) {
            logger.getProxy().log(HmsLogDelegate.LogLevel.VERBOSE, tag, (String)messageProvider.invoke(), throwable);
        }

    }

    public final void logVerbose(@NotNull String tag, @Nullable Throwable throwable, @NotNull Function0<String> messageProvider) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        if (this.getVerbose()) {
            this.getProxy().log(HmsLogDelegate.LogLevel.VERBOSE, tag, (String)messageProvider.invoke(), throwable);
        }

    }

    public static void logDebug$default(HmsLogger logger, String tag, Throwable throwable, Function0 messageProvider, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = (Throwable)null;
        }

        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        if (logger.getVerbose()) {
            logger.getProxy().log(HmsLogDelegate.LogLevel.DEBUG, tag, (String)messageProvider.invoke(), throwable);
        }

    }

    public final void logDebug(@NotNull String tag, @Nullable Throwable throwable, @NotNull Function0<String> messageProvider) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        if (this.getVerbose()) {
            this.getProxy().log(HmsLogDelegate.LogLevel.DEBUG, tag, (String)messageProvider.invoke(), throwable);
        }

    }

    public static void logInfo$default(HmsLogger logger, String tag, Throwable throwable, Function0 messageProvider, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = (Throwable)null;
        }

        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        logger.getProxy().log(HmsLogDelegate.LogLevel.INFO, tag, (String)messageProvider.invoke(), throwable);
    }

    public final void logInfo(@NotNull String tag, @Nullable Throwable throwable, @NotNull Function0<String> messageProvider) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        this.getProxy().log(HmsLogDelegate.LogLevel.INFO, tag, (String)messageProvider.invoke(), throwable);
    }

    public static void logWarning$default(HmsLogger logger, String tag, Throwable throwable, Function0 messageProvider, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = (Throwable)null;
        }

        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        logger.getProxy().log(HmsLogDelegate.LogLevel.WARNING, tag, (String)messageProvider.invoke(), throwable);
    }

    public final void logWarning(@NotNull String tag, @Nullable Throwable throwable, @NotNull Function0<String> messageProvider) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        this.getProxy().log(HmsLogDelegate.LogLevel.WARNING, tag, (String)messageProvider.invoke(), throwable);
    }

    public static void logError$default(HmsLogger logger, String tag, Throwable throwable, Function0 messageProvider, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = (Throwable)null;
        }

        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        logger.getProxy().log(HmsLogDelegate.LogLevel.ERROR, tag, (String)messageProvider.invoke(), throwable);
    }

    public final void logError(@NotNull String tag, @Nullable Throwable throwable, @NotNull Function0<String> messageProvider) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(messageProvider, "messageProvider");
        this.getProxy().log(HmsLogDelegate.LogLevel.ERROR, tag, (String)messageProvider.invoke(), throwable);
    }
}
