package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;
import java.io.IOException;
import java.util.List;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 3, d1 = {"\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class GetApplyListReqDecoder implements TagHandler {
    final List sessionIDs;
    final ObjectRef hmsHeaderRef;
    final ProtoReader reader;

    GetApplyListReqDecoder(ObjectRef hmsHeaderRef, ProtoReader reader, List sessionIDs) {
        this.hmsHeaderRef = hmsHeaderRef;
        this.reader = reader;
        this.sessionIDs = sessionIDs;
    }

    // Stores the field for a known tag; repeated session IDs are appended to the list.
    public final Object decodeMessage(int i) {
        try {
        if (i == 1) {
            this.hmsHeaderRef.element = HmsHeader.ADAPTER.decode(this.reader);
            return Unit.INSTANCE;
        } else if (i != 2) {
            return TagHandler.UNKNOWN_TAG;
        } else {
            return Boolean.valueOf(this.sessionIDs.add(ProtoAdapter.STRING.decode(this.reader)));
        }
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }
}
