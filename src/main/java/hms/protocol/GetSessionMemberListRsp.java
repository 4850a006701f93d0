package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0019\u001a\u001bB\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001c", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$Builder;",
        "memberList", "", "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;", "unknownFields",
        "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getMemberList", "()Ljava/util/List;",
        "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "",
        "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "MemberInfo", "core"})
public final class GetSessionMemberListRsp extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetSessionMemberListRsp> adapter = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetSessionMemberListRsp.class) {
        @Override
        public int encodedSize(Object value) {
            return encodedSize((GetSessionMemberListRsp) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (GetSessionMemberListRsp) value);
        }

        public int encodedSize(@NotNull GetSessionMemberListRsp value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return MemberInfo.adapter.asRepeated().encodedSizeWithTag(1, value.getMemberList()) + value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull GetSessionMemberListRsp value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            MemberInfo.adapter.asRepeated().encodeWithTag(writer, 1, value.getMemberList());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public GetSessionMemberListRsp decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                List list = new ArrayList<>();
                ByteString unknownFields = reader.forEachTag(new MemberListDecodeCallback(list, reader));
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new GetSessionMemberListRsp(list, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Lets checked exceptions from the reader pass without a throws clause.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
    @NotNull
    private final List<MemberInfo> memberList;
    @NotNull
    private final ByteString unknownFields;

    @NotNull
    public final List<MemberInfo> getMemberList() {
        return this.memberList;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetSessionMemberListRsp(@NotNull List<MemberInfo> memberList, @NotNull ByteString unknownFields) {
        super(adapter, unknownFields);
        Intrinsics.checkParameterIsNotNull(memberList, "memberList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.memberList = memberList;
        this.unknownFields = unknownFields;
    }

    @NotNull
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public Builder newBuilder() {
        return new Builder(copy$default(this, (List) null, (ByteString) null, 3, (Object) null));
    }

    // Each set bit of i makes the matching argument take its default value.
    public /* synthetic */ GetSessionMemberListRsp(List memberList, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : memberList, (i & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public GetSessionMemberListRsp() {
        this((List) null, (ByteString) null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit of i keeps the matching field of the copied message.
    @NotNull
    public static /* synthetic */ GetSessionMemberListRsp copy$default(GetSessionMemberListRsp getSessionMemberListRsp, List memberList, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            memberList = getSessionMemberListRsp.memberList;
        }
        if ((i & 2) != 0) {
            unknownFields = getSessionMemberListRsp.unknownFields;
        }
        return getSessionMemberListRsp.copy(memberList, unknownFields);
    }

    @NotNull
    public final GetSessionMemberListRsp copy(@NotNull List<MemberInfo> memberList, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(memberList, "memberList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetSessionMemberListRsp(memberList, unknownFields);
    }

    @NotNull
    public final List<MemberInfo> component1() {
        return this.memberList;
    }

    @NotNull
    public final ByteString component2() {
        return this.unknownFields;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GetSessionMemberListRsp) {
                GetSessionMemberListRsp other = (GetSessionMemberListRsp) obj;
                if (Intrinsics.areEqual(this.memberList, other.memberList) && Intrinsics.areEqual(this.unknownFields, other.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<MemberInfo> list = this.memberList;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "GetSessionMemberListRsp(memberList=" + this.memberList + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;",
            "message", "(Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final GetSessionMemberListRsp message;

        public Builder(@NotNull GetSessionMemberListRsp getSessionMemberListRsp) {
            Intrinsics.checkParameterIsNotNull(getSessionMemberListRsp, "message");
            this.message = getSessionMemberListRsp;
        }

        @NotNull
        public GetSessionMemberListRsp build() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u001cH\u00d6\u0001R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001f", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;",
            "Lcom/squareup/wire/Message;",
            "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo$Builder;", "user",
            "Lcom/tencent/hms/internal/protocol/User;", "userInSession",
            "Lcom/tencent/hms/internal/protocol/UserInSession;", "unknownFields", "Lokio/ByteString;",
            "(Lcom/tencent/hms/internal/protocol/User;Lcom/tencent/hms/internal/protocol/UserInSession;Lokio/ByteString;)V",
            "getUnknownFields", "()Lokio/ByteString;", "getUser", "()Lcom/tencent/hms/internal/protocol/User;",
            "getUserInSession", "()Lcom/tencent/hms/internal/protocol/UserInSession;", "component1", "component2",
            "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder",
            "Companion", "core"})
    public static final class MemberInfo extends Message {
        @JvmField
        @NotNull
        public static final ProtoAdapter<MemberInfo> adapter = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, MemberInfo.class) {
            @Override
            public int encodedSize(Object value) {
                return encodedSize((MemberInfo) value);
            }

            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                encode(writer, (MemberInfo) value);
            }

            public int encodedSize(@NotNull MemberInfo value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                return User.ADAPTER.encodedSizeWithTag(1, value.getUser()) + SessionUser.ADAPTER.encodedSizeWithTag(2, value.getUserInSession()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull MemberInfo value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                User.ADAPTER.encodeWithTag(writer, 1, value.getUser());
                SessionUser.ADAPTER.encodeWithTag(writer, 2, value.getUserInSession());
                writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public MemberInfo decode(@NotNull ProtoReader reader) {
                try {
                    Intrinsics.checkParameterIsNotNull(reader, "reader");
                    Ref.ObjectRef userRef = new Ref.ObjectRef<>();
                    userRef.element = (User) null;
                    Ref.ObjectRef userInSessionRef = new Ref.ObjectRef<>();
                    userInSessionRef.element = (SessionUser) null;
                    ByteString unknownFields = reader.forEachTag(new UserFieldDecodeCallbackAlt(userRef, reader, userInSessionRef));
                    User user = (User) userRef.element;
                    SessionUser userInSession = (SessionUser) userInSessionRef.element;
                    Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                    return new MemberInfo(user, userInSession, unknownFields);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Lets checked exceptions from the reader pass without a throws clause.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        @WireField(tag = 1, adapter = "User.ADAPTER")
        @Nullable
        private final User user;
        @WireField(tag = 2, adapter = "UserInSession.ADAPTER")
        @Nullable
        private final SessionUser userInSession;
        @NotNull
        private final ByteString unknownFields;

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo$Builder;",
                "Lcom/squareup/wire/Message$Builder;",
                "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;", "message",
                "(Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;)V", "build", "core"})
        public static final class Builder extends Message.Builder {
            private final MemberInfo message;

            public Builder(@NotNull MemberInfo memberInfo) {
                Intrinsics.checkParameterIsNotNull(memberInfo, "message");
                this.message = memberInfo;
            }

            @NotNull
            public MemberInfo build() {
                return this.message;
            }
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo$Companion;",
                "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
                "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;", "core"})
        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        @Nullable
        public final User getUser() {
            return this.user;
        }

        @Nullable
        public final SessionUser getUserInSession() {
            return this.userInSession;
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        @Nullable
        public final User component1() {
            return this.user;
        }

        @Nullable
        public final SessionUser component2() {
            return this.userInSession;
        }

        @NotNull
        public final ByteString component3() {
            return getUnknownFields();
        }

        public MemberInfo(@Nullable User user, @Nullable SessionUser userInSession, @NotNull ByteString unknownFields) {
            super(adapter, unknownFields);
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            this.user = user;
            this.userInSession = userInSession;
            this.unknownFields = unknownFields;
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder newBuilder() {
            return new Builder(copy$default(this, (User) null, (SessionUser) null, (ByteString) null, 7, (Object) null));
        }

        // Each set bit of i makes the matching argument take its default value.
        public /* synthetic */ MemberInfo(User user, SessionUser userInSession, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (User) null : user, (i & 2) != 0 ? (SessionUser) null : userInSession, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
        }

        public MemberInfo() {
            this((User) null, (SessionUser) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
        }

        // Each set bit of i keeps the matching field of the copied message.
        @NotNull
        public static /* synthetic */ MemberInfo copy$default(MemberInfo memberInfo, User user, SessionUser userInSession, ByteString unknownFields, int i, Object obj) {
            if ((i & 1) != 0) {
                user = memberInfo.user;
            }
            if ((i & 2) != 0) {
                userInSession = memberInfo.userInSession;
            }
            if ((i & 4) != 0) {
                unknownFields = memberInfo.unknownFields;
            }
            return memberInfo.copy(user, userInSession, unknownFields);
        }

        @NotNull
        public final MemberInfo copy(@Nullable User user, @Nullable SessionUser userInSession, @NotNull ByteString unknownFields) {
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new MemberInfo(user, userInSession, unknownFields);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof MemberInfo) {
                    MemberInfo other = (MemberInfo) obj;
                    if (Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.userInSession, other.userInSession) && Intrinsics.areEqual(this.unknownFields, other.unknownFields)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            User user = this.user;
            int hashCode = (user != null ? user.hashCode() : 0) * 31;
            SessionUser userInSession = this.userInSession;
            int hashCode2 = (hashCode + (userInSession != null ? userInSession.hashCode() : 0)) * 31;
            ByteString byteString = this.unknownFields;
            return hashCode2 + (byteString != null ? byteString.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "MemberInfo(user=" + this.user + ", userInSession=" + this.userInSession + ", unknownFields=" + this.unknownFields + ")";
        }
    }
}
