/*
 * Handles each top-level field of a GetSessionInfoRsp during ProtoReader.forEachTag, decoding
 * tag-1 fields as entries into the caller's list.
 */
package hms.protocol;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;

// Adds every tag-1 field to the list; other tags are reported as unknown.
final class SessionAndMessageListDecoder implements TagHandler {
    final ProtoReader reader;
    final List sessionAndMessages;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        Object result;
        if (tag != 1) {
            result = TagHandler.UNKNOWN_TAG;
        } else {
            List list = this.sessionAndMessages;
            // Uses the same reader, so the nested adapter reads exactly this field's
            // length-delimited body before forEachTag moves to the next tag.
            Object decoded = GetSessionInfoRsp.SessionAndMessage.ADAPTER.decode(this.reader);
            Intrinsics.checkExpressionValueIsNotNull(decoded, "SessionAndMessage.ADAPTER.decode(reader)");
            result = Boolean.valueOf(list.add(decoded));
        }
        return result;
    } catch (IOException e) {
        // An IOException from nested decoding is passed to Rethrow.unchecked, and the result is
        // thrown.
        throw Rethrow.unchecked(e);
    }
    }

    SessionAndMessageListDecoder(List sessionAndMessages, ProtoReader reader) {
        this.sessionAndMessages = sessionAndMessages;
        this.reader = reader;
    }
}
