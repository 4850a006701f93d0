package hms.protocol;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;

// Adds every tag-1 field to the list; other tags are reported as unknown.
final class SessionAndMessageListDecoder implements TagHandler {
    final ProtoReader reader$inlined;
    final List sessionAndMessages$inlined;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        Object r;
        if (tag != 1) {
            r = TagHandler.UNKNOWN_TAG;
        } else {
            List list = this.sessionAndMessages$inlined;
            // Each tag-1 occurrence decodes one element from the shared reader and appends it, so
            // repeated entries accumulate in input order.
            Object decoded = GetSessionInfoRsp.SessionAndMessage.ADAPTER.decode(this.reader$inlined);
            Intrinsics.checkExpressionValueIsNotNull(decoded, "SessionAndMessage.ADAPTER.decode(reader)");
            r = Boolean.valueOf(list.add(decoded));
        }
        return r;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    SessionAndMessageListDecoder(List list, ProtoReader reader) {
        this.sessionAndMessages$inlined = list;
        this.reader$inlined = reader;
    }
}
