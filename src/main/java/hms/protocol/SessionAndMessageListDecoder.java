package hms.protocol;

import java.io.IOException;
import java.util.List;

// Adds every tag-1 field to the list; other tags are reported as unknown.
final class SessionAndMessageListDecoder implements aqq {
    final aqm reader$inlined;
    final List sessionAndMessages$inlined;

    @Override
    public final Object a(int tag) throws IOException {
        Object r;
        if (tag != 1) {
            r = aqq.r;
        } else {
            List list = this.sessionAndMessages$inlined;
            // Each tag-1 occurrence decodes one element from the shared reader and appends it, so
            // repeated entries accumulate in input order.
            Object decoded = GetSessionInfoRsp.SessionAndMessage.ADAPTER.b(this.reader$inlined);
            fdk.b(decoded, "SessionAndMessage.ADAPTER.decode(reader)");
            r = Boolean.valueOf(list.add(decoded));
        }
        return r;
    }

    SessionAndMessageListDecoder(List list, aqm reader) {
        this.sessionAndMessages$inlined = list;
        this.reader$inlined = reader;
    }
}
