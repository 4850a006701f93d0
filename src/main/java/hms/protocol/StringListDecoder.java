/*
 * Wire tag callback that collects repeated string field 1 into a caller's list, decoding each
 * occurrence from the shared reader and appending it in the order it arrives.
 */
package hms.protocol;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;

final class StringListDecoder implements TagHandler {
    final List list;
    final ProtoReader reader;

    StringListDecoder(List list, ProtoReader protoReader) {
        this.list = list;
        this.reader = protoReader;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        // Tags other than 1 return TagHandler.UNKNOWN_TAG to the reader.
        if (tag != 1) {
            return TagHandler.UNKNOWN_TAG;
        }
        // The boolean from List.add is returned only so that the result differs from UNKNOWN_TAG
        // and the tag counts as consumed.
        return this.list.add(ProtoAdapter.STRING.decode(this.reader));
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }
}
