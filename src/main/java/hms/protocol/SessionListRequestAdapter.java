/*
 * Serialises and parses SessionListRequest in protobuf wire format. Field 1 is the header, handled
 * by HmsHeader.ADAPTER, and field 2 is the id-to-number map, handled by a STRING/INT64 map adapter
 * built once in the constructor. Any other field passes through as raw unknown bytes. encodedSize
 * and encode visit the parts in the same order (field 1, field 2, then the unknown bytes), so the
 * computed size matches what is written.
 */
package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import com.squareup.wire.TagHandler;

public final class SessionListRequestAdapter extends ProtoAdapter<SessionListRequest> {
    /**
     * Built once in the constructor and reused by encodedSize, encode and decode.
     */
    private final ProtoAdapter<Map<String, Long>> sidWithMaxSequenceAdapter;

    @Override
    public int encodedSize(@NotNull SessionListRequest value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The total is header bytes with tag 1, plus map bytes with tag 2, plus the unknown bytes
        // counted as they are, since they already include their tags.
        return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + this.sidWithMaxSequenceAdapter.encodedSizeWithTag(2, value.getSidWithMaxSequence()) + value.getUnknownFields().size();
    }

    @Override
    public void encode(@NotNull ProtoWriter writer, @NotNull SessionListRequest value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
        this.sidWithMaxSequenceAdapter.encodeWithTag(writer, 2, value.getSidWithMaxSequence());
        writer.writeBytes(value.getUnknownFields());
    }

    @Override
    @NotNull
    public SessionListRequest decode(@NotNull ProtoReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        // The header sits in a mutable ref so the anonymous handler can assign it; it stays null
        // when no tag 1 field arrives.
        Ref.ObjectRef<HmsHeader> holder = new Ref.ObjectRef<>();
        holder.element = null;
        // LinkedHashMap keeps map entries in the order they arrive on the wire.
        Map<String, Long> map = new LinkedHashMap<String, Long>();
        ByteString unknownFields = reader.forEachTag(new TagHandler() {
            @Override
            public final Object decodeMessage(int tag) {
                try {
                Object result;
                switch(tag) {
                    case 1:
                        // If tag 1 appears more than once, the last decoded header replaces the
                        // earlier ones.
                        holder.element = HmsHeader.ADAPTER.decode(reader);
                        result = Unit.INSTANCE;
                        return result;
                    case 2:
                        // Each tag 2 record is merged with putAll, so repeated records accumulate
                        // and a later duplicate key overwrites the earlier value.
                        map.putAll(sidWithMaxSequenceAdapter.decode(reader));
                        result = Unit.INSTANCE;
                        return result;
                    default:
                        // Returning UNKNOWN_TAG hands the field back to forEachTag, whose returned
                        // bytes become unknownFields.
                        result = TagHandler.UNKNOWN_TAG;
                        return result;
                }
            } catch (IOException e) {
                // decodeMessage declares no checked exceptions, so the IOException goes through
                // Rethrow.unchecked to get out of the handler.
                throw Rethrow.unchecked(e);
            }
            }
        });
        SessionListRequest.Companion companion = SessionListRequest.Companion;
        HmsHeader hmsHeader = (HmsHeader)holder.element;
        Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
        return new SessionListRequest(hmsHeader, map, unknownFields);
    }

    SessionListRequestAdapter(FieldEncoding fieldEncoding, Class type) {
        super(fieldEncoding, type);
        ProtoAdapter<Map<String, Long>> mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64);
        Intrinsics.checkExpressionValueIsNotNull(mapAdapter, "ProtoAdapter.newMapAdapt…RING, ProtoAdapter.INT64)");
        this.sidWithMaxSequenceAdapter = mapAdapter;
    }
}
