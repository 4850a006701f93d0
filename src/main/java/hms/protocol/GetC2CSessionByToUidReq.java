package hms.protocol;

import java.io.IOException;
import okio.ByteString;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"}, d2 = {"Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "touid", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getTouid", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class GetC2CSessionByToUidReq extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetC2CSessionByToUidReq> ADAPTER;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING", tag = 2)
    @Nullable
    private final String touid;
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @Nullable
    public final String getTouid() {
        return this.touid;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetC2CSessionByToUidReq(@Nullable HmsHeader hmsHeader, @Nullable String touid, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.touid = touid;
        this.unknownFields = unknownFields;
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, (HmsHeader) null, (String) null, (ByteString) null, 7, (Object) null));
    }

    public GetC2CSessionByToUidReq(HmsHeader hmsHeader, String touid, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : hmsHeader, (i & 2) != 0 ? null : touid, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public GetC2CSessionByToUidReq() {
        this((HmsHeader) null, (String) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
    }

    public static GetC2CSessionByToUidReq copy$default(GetC2CSessionByToUidReq getC2CSessionByToUidReq, HmsHeader hmsHeader, String touid, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = getC2CSessionByToUidReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            touid = getC2CSessionByToUidReq.touid;
        }
        if ((i & 4) != 0) {
            unknownFields = getC2CSessionByToUidReq.unknownFields;
        }
        return getC2CSessionByToUidReq.copy(hmsHeader, touid, unknownFields);
    }

    @NotNull
    public final GetC2CSessionByToUidReq copy(@Nullable HmsHeader hmsHeader, @Nullable String touid, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetC2CSessionByToUidReq(hmsHeader, touid, unknownFields);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GetC2CSessionByToUidReq) {
                GetC2CSessionByToUidReq getC2CSessionByToUidReq = (GetC2CSessionByToUidReq) obj;
                if (Intrinsics.areEqual(this.hmsHeader, getC2CSessionByToUidReq.hmsHeader) && Intrinsics.areEqual(this.touid, getC2CSessionByToUidReq.touid) && Intrinsics.areEqual(this.unknownFields, getC2CSessionByToUidReq.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @Nullable
    public final String component2() {
        return this.touid;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    public int hashCode() {
        HmsHeader hmsHeader2 = this.hmsHeader;
        int i = 0;
        int hashCode = (((hmsHeader2 != null ? hmsHeader2.hashCode() : 0) * 31) + (this.touid != null ? this.touid.hashCode() : 0)) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode + i;
    }

    @NotNull
    public String toString() {
        return "GetC2CSessionByToUidReq(hmsHeader=" + this.hmsHeader + ", touid=" + this.touid + ", unknownFields=" + this.unknownFields + ")";
    }

    static {
        ADAPTER = new ProtoAdapter<GetC2CSessionByToUidReq>(FieldEncoding.LENGTH_DELIMITED, GetC2CSessionByToUidReq.class) {
            @Override
            public int encodedSize(@NotNull GetC2CSessionByToUidReq value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getTouid()) + value.getUnknownFields().size();
            }

            @Override
            public void encode(@NotNull ProtoWriter writer, @NotNull GetC2CSessionByToUidReq value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getTouid());
                writer.writeBytes(value.getUnknownFields());
            }

            @Override
            @NotNull
            public GetC2CSessionByToUidReq decode(@NotNull ProtoReader reader) throws IOException {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef<HmsHeader> hmsHeaderRef = new Ref.ObjectRef<>();
                hmsHeaderRef.element = null;
                Ref.ObjectRef<String> touidRef = new Ref.ObjectRef<>();
                touidRef.element = null;
                // Known tags fill the refs; any other tag is kept as an unknown field.
                ByteString unknownFields = reader.forEachTag(tag -> {
                    Object result;
                    try {
                        switch (tag) {
                            case 1:
                                hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            case 2:
                                touidRef.element = ProtoAdapter.STRING.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            default:
                                result = TagHandler.UNKNOWN_TAG;
                                break;
                        }
                    } catch (IOException e) {
                        throw Rethrow.unchecked(e);
                    }
                    return result;
                });
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new GetC2CSessionByToUidReq(hmsHeaderRef.element, touidRef.element, unknownFields);
            }
        };
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetC2CSessionByToUidReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final GetC2CSessionByToUidReq message;

        public Builder(@NotNull GetC2CSessionByToUidReq getC2CSessionByToUidReq) {
            Intrinsics.checkParameterIsNotNull(getC2CSessionByToUidReq, "message");
            this.message = getC2CSessionByToUidReq;
        }

        @NotNull
        public GetC2CSessionByToUidReq build() {
            return this.message;
        }
    }
}
