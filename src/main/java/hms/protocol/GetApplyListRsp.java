package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
import kotlin.Unit;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0007\b\u0080\b\u0018\0 !2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u001f !B/\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u0012\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0002\u0010\u000fJ\u0015\u0010\u0014\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006H\u00c6\u0003J\t\u0010\u0015\u001a\u00020\nH\u00c6\u0003J:\u0010\u0016\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0014\b\u0002\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u00062\b\b\u0002\u0010\t\u001a\u00020\nH\u00c6\u0001\u00a2\u0006\u0002\u0010\u0017J\u0013\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u00d6\u0003J\t\u0010\u001c\u001a\u00020\u0004H\u00d6\u0001J\b\u0010\u001d\u001a\u00020\u0002H\u0017J\t\u0010\u001e\u001a\u00020\u0007H\u00d6\u0001R\"\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001a\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0010\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\"" }, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp$Builder;", "placeholder", "", "applyContent", "", "", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent;", "unknownFields", "Lokio/ByteString;", "(Ljava/lang/Integer;Ljava/util/Map;Lokio/ByteString;)V", "getApplyContent", "()Ljava/util/Map;", "getPlaceholder", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "(Ljava/lang/Integer;Ljava/util/Map;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/GetApplyListRsp;", "equals", "", "other", "", "hashCode", "newBuilder", "toString", "ApplyContent", "Builder", "Companion", "core"})
public final class GetApplyListRsp extends Message<GetApplyListRsp, GetApplyListRsp.Builder> {

    public static final GetApplyListRsp.Companion Companion = new GetApplyListRsp.Companion(null);

    @JvmField
    @NotNull
    public static final ProtoAdapter<GetApplyListRsp> ADAPTER = new ApplyListAdapter(FieldEncoding.LENGTH_DELIMITED, GetApplyListRsp.class);

    @WireField(
        tag = 1,
        adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT32"
    )
    @Nullable
    private final Integer placeholder;

    @WireField(
        tag = 2,
        adapter = "applyContentAdapter"
    )
    @NotNull
    private final Map<String, GetApplyListRsp.ApplyContent> applyContent;

    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final Integer component1() {
        return this.placeholder;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public GetApplyListRsp(Integer placeholder, Map applyContent, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Integer)null : placeholder, applyContent, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @NotNull
    public final Map<String, GetApplyListRsp.ApplyContent> component2() {
        return this.applyContent;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    public GetApplyListRsp(@Nullable Integer placeholder, @NotNull Map<String, GetApplyListRsp.ApplyContent> applyContent, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.applyContent = applyContent;
        this.unknownFields = unknownFields;
    }

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn\'t be used in Kotlin"
    )
    @NotNull
    @Override
    public GetApplyListRsp.Builder newBuilder() {
        GetApplyListRsp.Builder builder = new GetApplyListRsp.Builder(copyWithDefaults(this, (Integer)null, (Map)null, (ByteString)null, 7, (Object)null));
        return builder;
    }

    // Keeps this message's value for each argument whose bit is set in mask.
    @NotNull
    public static GetApplyListRsp copyWithDefaults(GetApplyListRsp source, Integer placeholder, Map applyContent, ByteString unknownFields, int mask, Object marker) {
        if ((mask & 1) != 0) {
            placeholder = source.placeholder;
        }

        if ((mask & 2) != 0) {
            applyContent = source.applyContent;
        }

        if ((mask & 4) != 0) {
            unknownFields = source.unknownFields;
        }

        return source.copy(placeholder, applyContent, unknownFields);
    }

    @NotNull
    public final GetApplyListRsp copy(@Nullable Integer placeholder, @NotNull Map<String, GetApplyListRsp.ApplyContent> applyContent, @NotNull ByteString unknownFields) {
        return new GetApplyListRsp(placeholder, applyContent, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GetApplyListRsp) {
                GetApplyListRsp that = (GetApplyListRsp)other;
                if (Intrinsics.areEqual(this.placeholder, that.placeholder) && Intrinsics.areEqual(this.applyContent, that.applyContent) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final Integer getPlaceholder() {
        return this.placeholder;
    }

    @NotNull
    public final Map<String, GetApplyListRsp.ApplyContent> getApplyContent() {
        return this.applyContent;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        int result = this.placeholder != null ? this.placeholder.hashCode() : 0;
        int contentHash = this.applyContent != null ? this.applyContent.hashCode() : 0;
        ByteString fields = this.unknownFields;
        int fieldsHash = 0;
        int partial = 31 * (31 * result + contentHash);
        if (fields != null) {
            fieldsHash = fields.hashCode();
        }

        return partial + fieldsHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder text = (new StringBuilder()).append("GetApplyListRsp(placeholder=").append(this.placeholder).append(", applyContent=").append(this.applyContent).append(", unknownFields=");
        ByteString fields = this.unknownFields;
        return text.append(fields).append(")").toString();
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006" }, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp;", "message", "(Lcom/tencent/hms/internal/protocol/GetApplyListRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder<GetApplyListRsp, GetApplyListRsp.Builder> {
        private final GetApplyListRsp message;

        @NotNull
        @Override
        public GetApplyListRsp build() {
            return this.message;
        }

        public Builder(@NotNull GetApplyListRsp message) {
            super();
            this.message = message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001c2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001b\u001cB+\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\tJ\u000f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0007H\u00c6\u0003J\t\u0010\u0011\u001a\u00020\u0007H\u00c6\u0003J/\u0010\u0012\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00072\b\b\u0002\u0010\b\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u00d6\u0003J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001J\b\u0010\u0019\u001a\u00020\u0002H\u0017J\t\u0010\u001a\u001a\u00020\u0005H\u00d6\u0001R\u0018\u0010\u0006\u001a\u0004\u0018\u00010\u00078\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\b\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u001d" }, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent$Builder;", "uidList", "", "", "businessBuffer", "Lokio/ByteString;", "unknownFields", "(Ljava/util/List;Lokio/ByteString;Lokio/ByteString;)V", "getBusinessBuffer", "()Lokio/ByteString;", "getUidList", "()Ljava/util/List;", "getUnknownFields", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
    public static final class ApplyContent extends Message<GetApplyListRsp.ApplyContent, GetApplyListRsp.ApplyContent.Builder> {

        public static final GetApplyListRsp.ApplyContent.Companion Companion = new GetApplyListRsp.ApplyContent.Companion(null);

        @JvmField
        @NotNull
        public static final ProtoAdapter<GetApplyListRsp.ApplyContent> ADAPTER = new ProtoAdapter<GetApplyListRsp.ApplyContent>(FieldEncoding.LENGTH_DELIMITED, GetApplyListRsp.ApplyContent.class) {
            @Override
            public int encodedSize(@NotNull GetApplyListRsp.ApplyContent value) {
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.component1()) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.component2()) + value.component3().size();
            }

            @Override
            public void encode(@NotNull ProtoWriter writer, @NotNull GetApplyListRsp.ApplyContent value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.component1());
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.component2());
                writer.writeBytes(value.component3());
            }

            @NotNull
            @Override
            public GetApplyListRsp.ApplyContent decode(@NotNull final ProtoReader reader) throws IOException {
                final List uidList = new ArrayList<>();
                final Ref.ObjectRef businessBufferRef = new Ref.ObjectRef<>();
                businessBufferRef.element = (ByteString)null;
                ByteString unknownFields = reader.forEachTag(new TagHandler() {
                    // Tags 1 and 2 fill the collected fields; other tags are reported as unknown.
                    @Override
                    public final Object decodeMessage(int tag) {
                        try {
                        Object result;
                        switch(tag) {
                            case 1:
                                List target = uidList;
                                Object value = ProtoAdapter.STRING.decode(reader);
                                result = target.add(value);
                                break;
                            case 2:
                                businessBufferRef.element = ProtoAdapter.BYTES.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            default:
                                result = TagHandler.UNKNOWN_TAG;
                        }

                        return result;
                    } catch (IOException e) {
                        throw Rethrow.unchecked(e);
                    }
                    }
                });
                ByteString businessBuffer = (ByteString)businessBufferRef.element;
                return new GetApplyListRsp.ApplyContent(uidList, businessBuffer, unknownFields);
            }
        };

        @WireField(
            tag = 1,
            adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
        )
        @NotNull
        private final List<String> uidList;

        @WireField(
            tag = 2,
            adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.BYTES"
        )
        @Nullable
        private final ByteString businessBuffer;

        @NotNull
        private final ByteString unknownFields;

        @NotNull
        public final List<String> component1() {
            return this.uidList;
        }

        // Substitutes the default for each argument whose bit is set in mask.
        public ApplyContent(List uidList, ByteString businessBuffer, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : uidList, (mask & 2) != 0 ? (ByteString)null : businessBuffer, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
        }

        @Nullable
        public final ByteString component2() {
            return this.businessBuffer;
        }

        @NotNull
        public final ByteString component3() {
            return this.unknownFields;
        }

        public ApplyContent(@NotNull List<String> uidList, @Nullable ByteString businessBuffer, @NotNull ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uidList = uidList;
            this.businessBuffer = businessBuffer;
            this.unknownFields = unknownFields;
        }

        @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Shouldn\'t be used in Kotlin"
        )
        @NotNull
        @Override
        public GetApplyListRsp.ApplyContent.Builder newBuilder() {
            GetApplyListRsp.ApplyContent.Builder builder = new GetApplyListRsp.ApplyContent.Builder(copyWithDefaults(this, (List)null, (ByteString)null, (ByteString)null, 7, (Object)null));
            return builder;
        }

        public ApplyContent() {
            this((List)null, (ByteString)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
        }

        // Keeps this message's value for each argument whose bit is set in mask.
        @NotNull
        public static GetApplyListRsp.ApplyContent copyWithDefaults(GetApplyListRsp.ApplyContent source, List uidList, ByteString businessBuffer, ByteString unknownFields, int mask, Object marker) {
            if ((mask & 1) != 0) {
                uidList = source.uidList;
            }

            if ((mask & 2) != 0) {
                businessBuffer = source.businessBuffer;
            }

            if ((mask & 4) != 0) {
                unknownFields = source.unknownFields;
            }

            return source.copy(uidList, businessBuffer, unknownFields);
        }

        @NotNull
        public final GetApplyListRsp.ApplyContent copy(@NotNull List<String> uidList, @Nullable ByteString businessBuffer, @NotNull ByteString unknownFields) {
            return new GetApplyListRsp.ApplyContent(uidList, businessBuffer, unknownFields);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof GetApplyListRsp.ApplyContent) {
                    GetApplyListRsp.ApplyContent that = (GetApplyListRsp.ApplyContent)other;
                    if (Intrinsics.areEqual(this.uidList, that.uidList) && Intrinsics.areEqual(this.businessBuffer, that.businessBuffer) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public final List<String> getUidList() {
            return this.uidList;
        }

        @Nullable
        public final ByteString getBusinessBuffer() {
            return this.businessBuffer;
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int result = this.uidList != null ? this.uidList.hashCode() : 0;
            ByteString field = this.businessBuffer;
            int fieldsHash = 0;
            int partial = 31 * (31 * result + (field != null ? field.hashCode() : 0));
            field = this.unknownFields;
            if (field != null) {
                fieldsHash = field.hashCode();
            }

            return partial + fieldsHash;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder text = (new StringBuilder()).append("ApplyContent(uidList=").append(this.uidList).append(", businessBuffer=").append(this.businessBuffer).append(", unknownFields=");
            ByteString fields = this.unknownFields;
            return text.append(fields).append(")").toString();
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006" }, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent;", "message", "(Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent;)V", "build", "core"})
        public static final class Builder extends Message.Builder<GetApplyListRsp.ApplyContent, GetApplyListRsp.ApplyContent.Builder> {
            private final GetApplyListRsp.ApplyContent message;

            @NotNull
            @Override
            public GetApplyListRsp.ApplyContent build() {
                return this.message;
            }

            public Builder(@NotNull GetApplyListRsp.ApplyContent message) {
                super();
                this.message = message;
            }
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006" }, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp$ApplyContent;", "core"})
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006" }, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetApplyListRsp;", "core"})
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
