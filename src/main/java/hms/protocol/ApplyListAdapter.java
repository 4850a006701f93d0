/*
 * Reads and writes GetApplyListRsp messages in protobuf wire format using Wire. Encoding writes
 * component1 as int32 field 1, then the string-keyed map of ApplyContent as field 2, then the
 * component3 bytes without a tag of their own. encodedSize adds up the same three parts, so it
 * always matches what encode emits. Decoding gives a holder and a fresh map to
 * ApplyListAdapterFieldDecoder through reader.forEachTag, then builds the response from those and
 * the leftover bytes the reader returns.
 */
package hms.protocol;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;

public final class ApplyListAdapter extends ProtoAdapter {
    /**
     * Built once per adapter and used by encode and encodedSize; getApplyContentAdapter also
     * exposes it to the field decoder.
     */
    private final ProtoAdapter<Map<String, GetApplyListRsp.ApplyContent>> applyContentAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GetApplyListRsp.ApplyContent.ADAPTER);

    ApplyListAdapter(FieldEncoding fieldEncoding, Class type) {
        super(fieldEncoding, type);
    }

    // Gives the field decoder access to the private map adapter.
    public static final ProtoAdapter getApplyContentAdapter(ApplyListAdapter adapter) {
        return adapter.applyContentAdapter;
    }

    @Override
    public int encodedSize(Object value) {
        return encodedSize((GetApplyListRsp) value);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        encode(writer, (GetApplyListRsp) value);
    }

    public int encodedSize(@NotNull GetApplyListRsp value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Must equal the bytes encode writes: e.g. int32 value 5 under tag 1 takes 2 bytes, an
        // empty map adds 0, and 3 trailing bytes give 5 in all.
        return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.component1()) + this.applyContentAdapter.encodedSizeWithTag(2, value.component2())) + value.component3().size();
    }

    public void encode(@NotNull ProtoWriter writer, @NotNull GetApplyListRsp value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.component1());
        this.applyContentAdapter.encodeWithTag(writer, 2, value.component2());
        // Written raw, with no tag, matching decode, which passes the reader's leftover bytes as
        // the third constructor argument.
        writer.writeBytes(value.component3());
    }

    @NotNull
    public GetApplyListRsp decode(@NotNull ProtoReader reader) {
        try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            // The holder lets the decoder callback set the field-1 value; if field 1 never appears
            // it stays null, so num may be null.
            Ref.ObjectRef placeholder = new Ref.ObjectRef();
            placeholder.element = null;
            Map applyContent = new LinkedHashMap();
            ByteString unknownFields = reader.forEachTag(new ApplyListAdapterFieldDecoder(this, placeholder, reader, applyContent));
            Integer num = (Integer) placeholder.element;
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new GetApplyListRsp(num, applyContent, unknownFields);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception passes through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
