/*
 * Handles each field tag while a response is decoded. Tag 1 map entries are merged into the
 * supplied map, and any other tag is reported as unknown so the reader keeps it.
 */
package hms.protocol;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;
import java.io.IOException;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MapFieldDecoder implements TagHandler {
	@Override
	public final Object decodeMessage(int tag) {
	    try {
		switch (tag) {
			case 1:
				Map<String, Boolean> decoded = InApplyListRspAdapter.getMapAdapter(adapter).decode(reader);
				Intrinsics.checkExpressionValueIsNotNull(decoded, "isInApplyListAdapter.decode(reader)");
				// Uses putAll rather than assignment because tag 1 may repeat and each occurrence
				// adds entries. A repeated key keeps the later value.
				map.putAll(decoded);
				return Unit.INSTANCE;
			default:
				return TagHandler.UNKNOWN_TAG;
		}
	} catch (IOException e) {
	    throw Rethrow.unchecked(e);
	}
	}

	final InApplyListRspAdapter adapter;
	final Map map;
	final ProtoReader reader;

	MapFieldDecoder(InApplyListRspAdapter adapter, Map map, ProtoReader reader) {
		this.adapter = adapter;
		this.map = map;
		this.reader = reader;
	}
}
