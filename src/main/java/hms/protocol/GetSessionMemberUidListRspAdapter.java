package hms.protocol;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\09\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0007\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\tH\u0016J\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0002H\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u000e\u001a\u00020\u0002H\u0016R \u0010\u0003\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00040\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"com/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$Companion$ADAPTER$1", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp;", "sessionMemberUidsAdapter", "", "", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList;", "decode", "reader", "Lcom/squareup/wire/ProtoReader;", "encode", "", "writer", "Lcom/squareup/wire/ProtoWriter;", "value", "encodedSize", "", "core"})
public final class GetSessionMemberUidListRspAdapter extends ProtoAdapter {
    private final ProtoAdapter<Map<String, GetSessionMemberUidListRsp.MemberUidList>> sessionMemberUidsAdapter;

    // Gives the tag handler access to the map adapter
    public static final ProtoAdapter access$getSessionMemberUidsAdapter$p(GetSessionMemberUidListRspAdapter adapter) {
        return adapter.sessionMemberUidsAdapter;
    }

    @Override
    public int encodedSize(Object value) {
        return encodedSize((GetSessionMemberUidListRsp) value);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        encode(writer, (GetSessionMemberUidListRsp) value);
    }

    @NotNull
    public GetSessionMemberUidListRsp decode(@NotNull ProtoReader reader) {
        try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            Map linkedHashMap = new LinkedHashMap();
            ByteString unknownFields = reader.forEachTag(new SessionMemberUidsDecoder(this, linkedHashMap, reader));
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new GetSessionMemberUidListRsp(linkedHashMap, unknownFields);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void encode(@NotNull ProtoWriter writer, @NotNull GetSessionMemberUidListRsp value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.sessionMemberUidsAdapter.encodeWithTag(writer, 1, value.getSessionMemberUids());
        writer.writeBytes(value.getUnknownFields());
    }

    public int encodedSize(@NotNull GetSessionMemberUidListRsp value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return this.sessionMemberUidsAdapter.encodedSizeWithTag(1, value.getSessionMemberUids()) + value.getUnknownFields().size();
    }

    GetSessionMemberUidListRspAdapter(FieldEncoding fieldEncoding, Class cls) {
        super(fieldEncoding, cls);
        ProtoAdapter mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GetSessionMemberUidListRsp.MemberUidList.ADAPTER);
        Intrinsics.checkExpressionValueIsNotNull(mapAdapter, "ProtoAdapter.newMapAdapt\u2026G, MemberUidList.ADAPTER)");
        this.sessionMemberUidsAdapter = mapAdapter;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
