/*
 * Encodes, sizes and decodes the response message, whose only declared field is tag 1, a
 * string-to-boolean map. Any unrecognised bytes are carried through unchanged. Encoding writes the
 * map and then appends the stored unknown bytes. Decoding fills a fresh LinkedHashMap through a
 * MapFieldDecoder, which reaches this adapter's map adapter via getMapAdapter.
 */
package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;

public final class InApplyListRspAdapter extends ProtoAdapter<IsUserInApplyListRsp> {

	private final ProtoAdapter<Map<String, Boolean>> mapAdapter;

	/**
	 * Static accessor so MapFieldDecoder can read the private map adapter while decoding.
	 */
	public static final ProtoAdapter<Map<String, Boolean>> getMapAdapter(InApplyListRspAdapter adapter) {
		return adapter.mapAdapter;
	}

	InApplyListRspAdapter(FieldEncoding fieldEncoding, Class type) {
		super(fieldEncoding, type);
		ProtoAdapter<Map<String, Boolean>> newMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);
		Intrinsics.checkExpressionValueIsNotNull(newMapAdapter, "ProtoAdapter.newMapAdapt\u2026TRING, ProtoAdapter.BOOL)");
		mapAdapter = newMapAdapter;
	}

	@Override
	public int encodedSize(@NotNull IsUserInApplyListRsp value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		// The size is the tagged map bytes plus the raw unknown-field bytes, which matches exactly
		// what encode writes.
		return mapAdapter.encodedSizeWithTag(1, value.isInApplyList()) + value.getUnknownFields()
				.size();
	}

	@Override
	public void encode(@NotNull ProtoWriter writer, @NotNull IsUserInApplyListRsp value) throws IOException {
		Intrinsics.checkParameterIsNotNull(writer, "writer");
		Intrinsics.checkParameterIsNotNull(value, "value");
		mapAdapter.encodeWithTag(writer, 1, value.isInApplyList());
		writer.writeBytes(value.getUnknownFields());
	}

	@Override
	@NotNull
	public IsUserInApplyListRsp decode(@NotNull ProtoReader reader) throws IOException {
		Intrinsics.checkParameterIsNotNull(reader, "reader");
		// LinkedHashMap keeps keys in arrival order, and the decoder merges each tag 1 occurrence
		// into it.
		Map isInApplyList = new LinkedHashMap();
		ByteString unknownFields = reader.forEachTag(new MapFieldDecoder(this, isInApplyList, reader));
		Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
		return new IsUserInApplyListRsp(isInApplyList, unknownFields);
	}
}
