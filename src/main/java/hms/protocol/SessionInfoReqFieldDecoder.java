package hms.protocol;

import java.io.IOException;
import java.util.List;

@eqh(
   a = 3,
   b = {1, 1, 13},
   c = {1, 0, 3},
   d = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005",
   e = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"}
)
final class SessionInfoReqFieldDecoder implements aqq {
	final fei.h hmsHeaderRef$1;
	final aqm reader;
	final List sessionIDs$1;

	@Override
	public final Object a(int tag) throws IOException {
		Object decodeResult;
		switch (tag) {
			case 1: {
				hmsHeaderRef$1.a = (HmsHeader) HmsHeader.ADAPTER.b(reader);
				decodeResult = esf.a;
				break;
			}
			case 2: {
				List list = sessionIDs$1;
				Object decoded = aql.q.b(reader);
				fdk.b(decoded, "ProtoAdapter.STRING.decode(reader)");
				decodeResult = list.add(decoded);
				break;
			}
			default:
				decodeResult = aqq.r;
				break;
		}
		return decodeResult;
	}

	SessionInfoReqFieldDecoder(fei.h hmsHeaderRef, aqm reader, List sessionIDs) {
		hmsHeaderRef$1 = hmsHeaderRef;
		this.reader = reader;
		sessionIDs$1 = sessionIDs;
	}
}
