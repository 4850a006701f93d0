package hms.protocol;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005",
   d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"}
)
final class SessionInfoReqFieldDecoder implements TagHandler {
	final Ref.ObjectRef hmsHeaderRef;
	final ProtoReader reader;
	final List sessionIDs;

	@Override
	public final Object decodeMessage(int tag) {
	    try {
		Object decodeResult;
		switch (tag) {
			case 1: {
				hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
				decodeResult = Unit.INSTANCE;
				break;
			}
			case 2: {
				List list = sessionIDs;
				Object decoded = ProtoAdapter.STRING.decode(reader);
				Intrinsics.checkExpressionValueIsNotNull(decoded, "ProtoAdapter.STRING.decode(reader)");
				decodeResult = list.add(decoded);
				break;
			}
			default:
				decodeResult = TagHandler.UNKNOWN_TAG;
				break;
		}
		return decodeResult;
	} catch (IOException e) {
	    throw Rethrow.unchecked(e);
	}
	}

	SessionInfoReqFieldDecoder(Ref.ObjectRef hmsHeaderRef, ProtoReader reader, List sessionIDs) {
		this.hmsHeaderRef = hmsHeaderRef;
		this.reader = reader;
		this.sessionIDs = sessionIDs;
	}
}
