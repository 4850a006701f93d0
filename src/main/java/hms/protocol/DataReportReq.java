package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u001e\u001f B+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u001dH\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006!", d2 = {"Lcom/tencent/hms/internal/protocol/DataReportReq;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/DataReportReq$Builder;", "hmsHeader",
        "Lcom/tencent/hms/internal/protocol/HmsHeader;", "records", "",
        "Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord;", "unknownFields", "Lokio/ByteString;",
        "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader",
        "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getRecords", "()Ljava/util/List;", "getUnknownFields",
        "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode",
        "", "newBuilder", "toString", "", "Builder", "Companion", "DataRecord", "core"})
public final class DataReportReq extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<DataReportReq> ADAPTER = new ProtoAdapter<DataReportReq>(FieldEncoding.LENGTH_DELIMITED, DataReportReq.class) {
        @Override
        public int encodedSize(@NotNull DataReportReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + DataRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.getRecords()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull DataReportReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            DataRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.getRecords());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public DataReportReq decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef();
                hmsHeaderRef.element = (HmsHeader) null;
                List records = new ArrayList<>();
                ByteString unknownFields = reader.forEachTag(new DataReportReqFieldTagDecoder(hmsHeaderRef, reader, records));
                HmsHeader hmsHeader = (HmsHeader) hmsHeaderRef.element;
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new DataReportReq(hmsHeader, records, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions from the reader without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion Companion = new Companion(null);
    @WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "DataRecord.ADAPTER")
    @NotNull
    private final List<DataRecord> records;
    @NotNull
    private final ByteString unknownFields;

    public /* synthetic */ DataReportReq(HmsHeader hmsHeader, List records, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (HmsHeader) null : hmsHeader, (i & 2) != 0 ? CollectionsKt.emptyList() : records, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<DataRecord> getRecords() {
        return this.records;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public DataReportReq(@Nullable HmsHeader hmsHeader, @NotNull List<DataRecord> records, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(records, "records");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.records = records;
        this.unknownFields = unknownFields;
    }

    @Override
    @kotlin.Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, null, 7, null));
    }

    public DataReportReq() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public static /* synthetic */ DataReportReq copy$default(DataReportReq dataReportReq, HmsHeader hmsHeader, List records, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = dataReportReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            records = dataReportReq.records;
        }
        if ((i & 4) != 0) {
            unknownFields = dataReportReq.unknownFields;
        }
        return dataReportReq.copy(hmsHeader, records, unknownFields);
    }

    @NotNull
    public final DataReportReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<DataRecord> records, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(records, "records");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new DataReportReq(hmsHeader, records, unknownFields);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof DataReportReq) {
                DataReportReq dataReportReq = (DataReportReq) obj;
                return Intrinsics.areEqual(this.hmsHeader, dataReportReq.hmsHeader) && Intrinsics.areEqual(this.records, dataReportReq.records) && Intrinsics.areEqual(this.unknownFields, dataReportReq.unknownFields);
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<DataRecord> component2() {
        return this.records;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int i = 0;
        int hashCode = ((hmsHeader != null ? hmsHeader.hashCode() : 0) * 31) + (this.records != null ? this.records.hashCode() : 0);
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("DataReportReq(hmsHeader=");
        sb.append(this.hmsHeader);
        sb.append(", records=");
        sb.append(this.records);
        sb.append(", unknownFields=");
        sb.append(this.unknownFields);
        sb.append(")");
        return sb.toString();
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/DataReportReq$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/DataReportReq;", "message",
            "(Lcom/tencent/hms/internal/protocol/DataReportReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final DataReportReq message;

        public Builder(@NotNull DataReportReq message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @Override
        @NotNull
        public DataReportReq build() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/DataReportReq$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/DataReportReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010$\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB/\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u0012\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0015\u0010\u0011\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J5\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0014\b\u0002\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0004H\u00d6\u0001R\"\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e", d2 = {"Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord;",
            "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord$Builder;",
            "dcTableName", "", "dcFieldMap", "", "unknownFields", "Lokio/ByteString;",
            "(Ljava/lang/String;Ljava/util/Map;Lokio/ByteString;)V", "getDcFieldMap", "()Ljava/util/Map;",
            "getDcTableName", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1",
            "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString",
            "Builder", "Companion", "core"})
    public static final class DataRecord extends Message {
        @JvmField
        @NotNull
        public static final ProtoAdapter<DataRecord> ADAPTER = new DataRecordAdapter(FieldEncoding.LENGTH_DELIMITED, DataRecord.class);
        public static final Companion Companion = new Companion(null);
        @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
        @Nullable
        private final String dcTableName;

        @WireField(tag = 2, adapter = "dcFieldMapAdapter")
        @NotNull
        private final Map<String, String> dcFieldMap;
        @NotNull
        private final ByteString unknownFields;

        public /* synthetic */ DataRecord(String dcTableName, Map dcFieldMap, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (String) null : dcTableName, dcFieldMap, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
        }

        @Nullable
        public final String getDcTableName() {
            return this.dcTableName;
        }

        @NotNull
        public final Map<String, String> getDcFieldMap() {
            return this.dcFieldMap;
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        @kotlin.Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder newBuilder() {
            return new Builder(copy$default(this, null, null, null, 7, null));
        }

        public DataRecord(@Nullable String dcTableName, @NotNull Map<String, String> dcFieldMap, @NotNull ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            Intrinsics.checkParameterIsNotNull(dcFieldMap, "dcFieldMap");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            this.dcTableName = dcTableName;
            this.dcFieldMap = dcFieldMap;
            this.unknownFields = unknownFields;
        }

        @NotNull
        public static /* synthetic */ DataRecord copy$default(DataRecord dataRecord, String dcTableName, Map dcFieldMap, ByteString unknownFields, int i, Object obj) {
            if ((i & 1) != 0) {
                dcTableName = dataRecord.dcTableName;
            }
            if ((i & 2) != 0) {
                dcFieldMap = dataRecord.dcFieldMap;
            }
            if ((i & 4) != 0) {
                unknownFields = dataRecord.unknownFields;
            }
            return dataRecord.copy(dcTableName, dcFieldMap, unknownFields);
        }

        @NotNull
        public final DataRecord copy(@Nullable String dcTableName, @NotNull Map<String, String> dcFieldMap, @NotNull ByteString unknownFields) {
            Intrinsics.checkParameterIsNotNull(dcFieldMap, "dcFieldMap");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new DataRecord(dcTableName, dcFieldMap, unknownFields);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof DataRecord) {
                    DataRecord dataRecord = (DataRecord) obj;
                    return Intrinsics.areEqual(this.dcTableName, dataRecord.dcTableName) && Intrinsics.areEqual(this.dcFieldMap, dataRecord.dcFieldMap) && Intrinsics.areEqual(this.unknownFields, dataRecord.unknownFields);
                }
                return false;
            }
            return true;
        }

        @Nullable
        public final String component1() {
            return this.dcTableName;
        }

        @NotNull
        public final Map<String, String> component2() {
            return this.dcFieldMap;
        }

        @NotNull
        public final ByteString component3() {
            return this.unknownFields;
        }

        public int hashCode() {
            String str = this.dcTableName;
            int i = 0;
            int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.dcFieldMap != null ? this.dcFieldMap.hashCode() : 0);
            ByteString byteString = this.unknownFields;
            if (byteString != null) {
                i = byteString.hashCode();
            }
            return (hashCode * 31) + i;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("DataRecord(dcTableName=");
            sb.append(this.dcTableName);
            sb.append(", dcFieldMap=");
            sb.append(this.dcFieldMap);
            sb.append(", unknownFields=");
            sb.append(this.unknownFields);
            sb.append(")");
            return sb.toString();
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord$Builder;",
                "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord;",
                "message", "(Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord;)V", "build", "core"})
        public static final class Builder extends Message.Builder {
            private final DataRecord message;

            public Builder(@NotNull DataRecord message) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                this.message = message;
            }

            @Override
            @NotNull
            public DataRecord build() {
                return this.message;
            }
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord$Companion;",
                "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
                "Lcom/tencent/hms/internal/protocol/DataReportReq$DataRecord;", "core"})
        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
