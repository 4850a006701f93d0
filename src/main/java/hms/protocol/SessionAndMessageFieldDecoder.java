/*
 * Decodes the fields of one SessionAndMessage entry during ProtoReader.forEachTag. The session
 * goes into a holder and the messages into a list, both of which are created and later read by
 * SessionAndMessage.ADAPTER.decode.
 */
package hms.protocol;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

// Stores tag 1 as the session and appends tag 2 to the latest messages.
final class SessionAndMessageFieldDecoder implements TagHandler {
    final ProtoReader reader;
    final Ref.ObjectRef sessionRef;
    final List latestMessages;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        Object result;
        // forEachTag only checks whether the result is UNKNOWN_TAG; Unit and the add result just
        // mark the tag as handled. Any other tag's bytes end up in the entry's unknown fields.
        switch (tag) {
            case 1:
                // Overwrites any earlier session, so the last tag-1 field wins.
                this.sessionRef.element = SessionMessage.ADAPTER.decode(this.reader);
                result = Unit.INSTANCE;
                break;
            case 2:
                List list = this.latestMessages;
                Object decoded = HmsMessage.ADAPTER.decode(this.reader);
                Intrinsics.checkExpressionValueIsNotNull(decoded, "Message.ADAPTER.decode(reader)");
                result = Boolean.valueOf(list.add(decoded));
                break;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
        return result;
    } catch (IOException e) {
        // decodeMessage declares no checked exceptions, so the IOException is passed to
        // Rethrow.unchecked and the result is thrown.
        throw Rethrow.unchecked(e);
    }
    }

    SessionAndMessageFieldDecoder(Ref.ObjectRef sessionRef, ProtoReader reader, List latestMessages) {
        this.sessionRef = sessionRef;
        this.reader = reader;
        this.latestMessages = latestMessages;
    }
}
