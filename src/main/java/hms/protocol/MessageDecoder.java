/*
 * Tag handler that DeleteSessionMemberReq.ADAPTER passes to ProtoReader.forEachTag: each call
 * reads the field for one tag from the shared reader and stores it in the holders and list the
 * adapter created, which the adapter reads once forEachTag returns.
 */
package hms.protocol;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

final class MessageDecoder implements TagHandler {
    final Ref.ObjectRef hmsHeader;
    final ProtoReader reader;
    final Ref.ObjectRef sessionID;
    final List uids;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        // Tags 1 and 2 overwrite earlier values, so the last occurrence wins. Tag 3 appends each
        // uid. Any other tag returns TagHandler.UNKNOWN_TAG.
        if (tag == 1) {
            this.hmsHeader.element = HmsHeader.ADAPTER.decode(this.reader);
            return Unit.INSTANCE;
        } else if (tag == 2) {
            this.sessionID.element = ProtoAdapter.STRING.decode(this.reader);
            return Unit.INSTANCE;
        } else if (tag != 3) {
            // Returning UNKNOWN_TAG leaves the field for forEachTag to keep among the unknown
            // fields.
            return TagHandler.UNKNOWN_TAG;
        } else {
            // Returns the Boolean from add; any result other than UNKNOWN_TAG counts as consumed.
            return this.uids.add(ProtoAdapter.STRING.decode(this.reader));
        }
    } catch (IOException e) {
        // decodeMessage declares no checked exceptions, so the IOException goes to
        // Rethrow.unchecked and the result is thrown.
        throw Rethrow.unchecked(e);
    }
    }

    MessageDecoder(Ref.ObjectRef hmsHeader, ProtoReader reader, Ref.ObjectRef sessionID, List uids) {
        this.hmsHeader = hmsHeader;
        this.reader = reader;
        this.sessionID = sessionID;
        this.uids = uids;
    }
}
