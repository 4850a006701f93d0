package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0012\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001:\u0001\u0006R\u0014\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0007", d2 = {"Lcom/tencent/hms/internal/repository/model/QueryServerReminds;",
        "", "server_reminds", "", "getServer_reminds", "()[B", "Impl", "core"})
public abstract interface QueryServerReminds
{

    @Nullable
    public abstract byte[] getServerReminds();

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0012\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u000b\u0010\u0007\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u0015\u0010\b\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\b\u0010\u000f\u001a\u00020\u0010H\u0016R\u0016\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011", d2 = {"Lcom/tencent/hms/internal/repository/model/QueryServerReminds$Impl;",
            "Lcom/tencent/hms/internal/repository/model/QueryServerReminds;", "server_reminds", "", "([B)V",
            "getServer_reminds", "()[B", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString",
            "", "core"})
    public static final class Impl
            implements QueryServerReminds
    {
        @Nullable
        private final byte[] serverReminds;

        @Override
        @Nullable
        public byte[] getServerReminds() {
            return this.serverReminds;
        }

        @Override
        @NotNull
        public String toString() {
            return StringsKt.trimMargin("\n        |QueryServerReminds.Impl [\n        |  server_reminds: " + this.getServerReminds() + "\n        |]\n        ", "|");
        }

        @Nullable
        public final byte[] component1() {
            return this.getServerReminds();
        }

        @NotNull
        public final Impl copy(@Nullable byte[] serverReminds) {
            return new Impl(serverReminds);
        }

        // Bit 0 of the mask set means the value was omitted, so the current one is reused
        @NotNull
        public static Impl copy$default(QueryServerReminds.Impl impl, byte[] serverReminds, int mask, Object marker) {
            if ((mask & 1) != 0) {
                serverReminds = impl.getServerReminds();
            }


            return impl.copy(serverReminds);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof QueryServerReminds.Impl) {
                    QueryServerReminds.Impl impl = (QueryServerReminds.Impl)other;
                    if (Intrinsics.areEqual(this.getServerReminds(), impl.getServerReminds())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            byte[] bytes = this.getServerReminds();
            return bytes != null ? Arrays.hashCode(bytes) : 0;
        }

        public Impl(@Nullable byte[] serverReminds) {
            this.serverReminds = serverReminds;
        }
    }
}
