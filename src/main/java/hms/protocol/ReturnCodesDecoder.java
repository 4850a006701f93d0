/*
 * Handles each field tag of one message during a ProtoReader.forEachTag pass, decoding field 1 as
 * an int32 into a list shared with the caller, who reads it once the pass ends.
 */
package hms.protocol;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;

final class ReturnCodesDecoder implements TagHandler {
    final List returnCodes;
    final ProtoReader reader;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        // Each tag 1 appends one decoded int, so repeated entries keep their order. Any other tag
        // returns TagHandler.UNKNOWN_TAG.
        switch (tag) {
            case 1:
                return this.returnCodes.add(ProtoAdapter.INT32.decode(this.reader));
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        // Decoding can throw a checked IOException that decodeMessage does not declare, so it is
        // rethrown unchecked through Rethrow.
        throw Rethrow.unchecked(e);
    }
    }

    ReturnCodesDecoder(List returnCodes, ProtoReader reader) {
        this.returnCodes = returnCodes;
        this.reader = reader;
    }
}
