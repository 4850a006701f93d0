package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@eqh(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0019\u001a\u001bB\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001c", e = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$Builder;",
        "memberList", "", "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;", "unknownFields",
        "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getMemberList", "()Ljava/util/List;",
        "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "",
        "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "MemberInfo", "core"})
public final class GetSessionMemberListRsp extends aqi {
    @fao
    @gds
    public static final aql<GetSessionMemberListRsp> adapter = (aql) new aql(aqh.LENGTH_DELIMITED, GetSessionMemberListRsp.class) {
        @Override
        public int a(Object value) {
            return encodedSize((GetSessionMemberListRsp) value);
        }

        @Override
        public void a(aqn writer, Object value) throws IOException {
            encode(writer, (GetSessionMemberListRsp) value);
        }

        @Override
        public Object b(aqm reader) {
            return decode(reader);
        }

        public int encodedSize(@gds GetSessionMemberListRsp value) {
            fdk.f(value, "value");
            return MemberInfo.adapter.b().a(1, value.getMemberList()) + value.getUnknownFields().n();
        }

        public void encode(@gds aqn writer, @gds GetSessionMemberListRsp value) throws IOException {
            fdk.f(writer, "writer");
            fdk.f(value, "value");
            MemberInfo.adapter.b().a(writer, 1, value.getMemberList());
            writer.a(value.getUnknownFields());
        }

        @gds
        public GetSessionMemberListRsp decode(@gds aqm reader) {
            try {
                fdk.f(reader, "reader");
                List list = (List) new ArrayList<>();
                gag unknownFields = reader.a((aqq) new MemberListDecodeCallback(list, reader));
                Object companion = GetSessionMemberListRsp.Companion;
                fdk.b(unknownFields, "unknownFields");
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
    public static final Companion Companion = new Companion((fcx) null);
    @aqt(a = 1, c = "MemberInfo.ADAPTER")
    @gds
    private final List<MemberInfo> memberList;
    @gds
    private final gag unknownFields;

    @gds
    public final List<MemberInfo> getMemberList() {
        return this.memberList;
    }

    @gds
    public final gag getUnknownFields() {
        return this.unknownFields;
    }

    public GetSessionMemberListRsp(@gds List<MemberInfo> list, @gds gag byteString) {
        fdk.f(list, "memberList");
        fdk.f(byteString, "unknownFields");
        super(adapter, byteString);
        this.memberList = list;
        this.unknownFields = byteString;
    }

    @Override
    public aqi.a b() {
        return (aqi.a) newBuilder();
    }

    @gds
    @epl(a = "Shouldn't be used in Kotlin", c = epm.HIDDEN)
    public Builder newBuilder() {
        return new Builder(copy$default(this, (List) null, (gag) null, 3, (Object) null));
    }

    // Each set bit of i makes the matching argument take its default value.
    public /* synthetic */ GetSessionMemberListRsp(List list, gag byteString, int i, fcx defaultConstructorMarker) {
        if ((i & 1) != 0) {
            list = etm.a();
        }
        if ((i & 2) != 0) {
            byteString = gag.a;
        }
        this(list, byteString);
    }

    public GetSessionMemberListRsp() {
        this((List) null, (gag) null, 3, (fcx) null);
    }

    // Each set bit of i keeps the matching field of the copied message.
    @gds
    public static /* synthetic */ GetSessionMemberListRsp copy$default(GetSessionMemberListRsp getSessionMemberListRsp, List list, gag byteString, int i, Object obj) {
        if ((i & 1) != 0) {
            list = getSessionMemberListRsp.memberList;
        }
        if ((i & 2) != 0) {
            byteString = getSessionMemberListRsp.unknownFields;
        }
        return getSessionMemberListRsp.copy(list, byteString);
    }

    @gds
    public final GetSessionMemberListRsp copy(@gds List<MemberInfo> list, @gds gag byteString) {
        fdk.f(list, "memberList");
        fdk.f(byteString, "unknownFields");
        return new GetSessionMemberListRsp(list, byteString);
    }

    @gds
    public final List<MemberInfo> component1() {
        return this.memberList;
    }

    @gds
    public final gag component2() {
        return this.unknownFields;
    }

    @Override
    public boolean equals(@gdt Object obj) {
        if (this != obj) {
            if (obj instanceof GetSessionMemberListRsp) {
                GetSessionMemberListRsp other = (GetSessionMemberListRsp) obj;
                if (fdk.a((Object) this.memberList, (Object) other.memberList) && fdk.a((Object) this.unknownFields, (Object) other.unknownFields)) {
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
        gag byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @gds
    public String toString() {
        return "GetSessionMemberListRsp(memberList=" + this.memberList + ", unknownFields=" + this.unknownFields + ")";
    }

    @eqh(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", e = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;",
            "message", "(Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;)V", "build", "core"})
    public static final class Builder extends aqi.a {
        private final GetSessionMemberListRsp message;

        @Override
        public aqi b() {
            return (aqi) build();
        }

        public Builder(@gds GetSessionMemberListRsp getSessionMemberListRsp) {
            fdk.f(getSessionMemberListRsp, "message");
            this.message = getSessionMemberListRsp;
        }

        @gds
        public GetSessionMemberListRsp build() {
            return this.message;
        }
    }

    @eqh(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", e = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(fcx defaultConstructorMarker) {
            this();
        }
    }

    @eqh(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u001cH\u00d6\u0001R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001f", e = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;",
            "Lcom/squareup/wire/Message;",
            "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo$Builder;", "user",
            "Lcom/tencent/hms/internal/protocol/User;", "userInSession",
            "Lcom/tencent/hms/internal/protocol/UserInSession;", "unknownFields", "Lokio/ByteString;",
            "(Lcom/tencent/hms/internal/protocol/User;Lcom/tencent/hms/internal/protocol/UserInSession;Lokio/ByteString;)V",
            "getUnknownFields", "()Lokio/ByteString;", "getUser", "()Lcom/tencent/hms/internal/protocol/User;",
            "getUserInSession", "()Lcom/tencent/hms/internal/protocol/UserInSession;", "component1", "component2",
            "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder",
            "Companion", "core"})
    public static final class MemberInfo extends aqi {
        @fao
        @gds
        public static final aql<MemberInfo> adapter = (aql) new aql(aqh.LENGTH_DELIMITED, MemberInfo.class) {
            @Override
            public int a(Object value) {
                return encodedSize((MemberInfo) value);
            }

            @Override
            public void a(aqn writer, Object value) throws IOException {
                encode(writer, (MemberInfo) value);
            }

            @Override
            public Object b(aqm reader) {
                return decode(reader);
            }

            public int encodedSize(@gds MemberInfo value) {
                fdk.f(value, "value");
                return User.adapter.a(1, value.getUser()) + UserInSession.adapter.a(2, value.getUserInSession()) + value.getUnknownFields().n();
            }

            public void encode(@gds aqn writer, @gds MemberInfo value) throws IOException {
                fdk.f(writer, "writer");
                fdk.f(value, "value");
                User.adapter.a(writer, 1, value.getUser());
                UserInSession.adapter.a(writer, 2, value.getUserInSession());
                writer.a(value.getUnknownFields());
            }

            @gds
            public MemberInfo decode(@gds aqm reader) {
                try {
                    fdk.f(reader, "reader");
                    fei.h userRef = new fei.h<>();
                    userRef.a = (User) null;
                    fei.h userInSessionRef = new fei.h<>();
                    userInSessionRef.a = (UserInSession) null;
                    gag unknownFields = reader.a((aqq) new UserFieldDecodeCallbackAlt(userRef, reader, userInSessionRef));
                    Object companion = MemberInfo.Companion;
                    User user = (User) userRef.a;
                    UserInSession userInSession = (UserInSession) userInSessionRef.a;
                    fdk.b(unknownFields, "unknownFields");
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
        public static final Companion Companion = new Companion((fcx) null);
        @aqt(a = 1, c = "User.ADAPTER")
        @gdt
        private final User user;
        @aqt(a = 2, c = "UserInSession.ADAPTER")
        @gdt
        private final UserInSession userInSession;
        @gds
        private final gag unknownFields;

        @eqh(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", e = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo$Builder;",
                "Lcom/squareup/wire/Message$Builder;",
                "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;", "message",
                "(Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;)V", "build", "core"})
        public static final class Builder extends aqi.a {
            private final MemberInfo message;

            public Builder(@gds MemberInfo memberInfo) {
                fdk.f(memberInfo, "message");
                this.message = memberInfo;
            }

            @Override
            public aqi b() {
                return (aqi) build();
            }

            @gds
            public MemberInfo build() {
                return this.message;
            }
        }

        @eqh(a = 1, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", e = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo$Companion;",
                "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
                "Lcom/tencent/hms/internal/protocol/GetSessionMemberListRsp$MemberInfo;", "core"})
        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(fcx defaultConstructorMarker) {
                this();
            }
        }

        @gdt
        public final User getUser() {
            return this.user;
        }

        @gdt
        public final UserInSession getUserInSession() {
            return this.userInSession;
        }

        @gds
        public final gag getUnknownFields() {
            return this.unknownFields;
        }

        @gdt
        public final User component1() {
            return this.user;
        }

        @gdt
        public final UserInSession component2() {
            return this.userInSession;
        }

        @gds
        public final gag component3() {
            return getUnknownFields();
        }

        public MemberInfo(@gdt User user, @gdt UserInSession userInSession, @gds gag byteString) {
            fdk.f(byteString, "unknownFields");
            super(adapter, byteString);
            this.user = user;
            this.userInSession = userInSession;
            this.unknownFields = byteString;
        }

        @Override
        public aqi.a b() {
            return (aqi.a) newBuilder();
        }

        @epl(a = "Shouldn't be used in Kotlin", c = epm.HIDDEN)
        @gds
        public Builder newBuilder() {
            return new Builder(copy$default(this, (User) null, (UserInSession) null, (gag) null, 7, (Object) null));
        }

        // Each set bit of i makes the matching argument take its default value.
        public /* synthetic */ MemberInfo(User user, UserInSession userInSession, gag byteString, int i, fcx defaultConstructorMarker) {
            this((i & 1) != 0 ? (User) null : user, (i & 2) != 0 ? (UserInSession) null : userInSession, (i & 4) != 0 ? gag.a : byteString);
        }

        public MemberInfo() {
            this((User) null, (UserInSession) null, (gag) null, 7, (fcx) null);
        }

        // Each set bit of i keeps the matching field of the copied message.
        @gds
        public static /* synthetic */ MemberInfo copy$default(MemberInfo memberInfo, User user, UserInSession userInSession, gag byteString, int i, Object obj) {
            if ((i & 1) != 0) {
                user = memberInfo.user;
            }
            if ((i & 2) != 0) {
                userInSession = memberInfo.userInSession;
            }
            if ((i & 4) != 0) {
                byteString = memberInfo.unknownFields;
            }
            return memberInfo.copy(user, userInSession, byteString);
        }

        @gds
        public final MemberInfo copy(@gdt User user, @gdt UserInSession userInSession, @gds gag byteString) {
            fdk.f(byteString, "unknownFields");
            return new MemberInfo(user, userInSession, byteString);
        }

        @Override
        public boolean equals(@gdt Object obj) {
            if (this != obj) {
                if (obj instanceof MemberInfo) {
                    MemberInfo other = (MemberInfo) obj;
                    if (fdk.a((Object) this.user, (Object) other.user) && fdk.a((Object) this.userInSession, (Object) other.userInSession) && fdk.a((Object) this.unknownFields, (Object) other.unknownFields)) {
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
            UserInSession userInSession = this.userInSession;
            int hashCode2 = (hashCode + (userInSession != null ? userInSession.hashCode() : 0)) * 31;
            gag byteString = this.unknownFields;
            return hashCode2 + (byteString != null ? byteString.hashCode() : 0);
        }

        @Override
        @gds
        public String toString() {
            return "MemberInfo(user=" + this.user + ", userInSession=" + this.userInSession + ", unknownFields=" + this.unknownFields + ")";
        }
    }
}
