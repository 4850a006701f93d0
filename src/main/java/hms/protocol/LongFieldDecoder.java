package hms.protocol;

import java.io.IOException;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\u0010\u0000\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
// Decodes the single long field of a control revoke element.
final class LongFieldDecoder implements TagHandler {
    final Ref.ObjectRef valueRef;
    final ProtoReader reader;

    LongFieldDecoder(Ref.ObjectRef valueRef, ProtoReader reader) {
        this.valueRef = valueRef;
        this.reader = reader;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        if (tag != 1) {
            return TagHandler.UNKNOWN_TAG;
        }
        this.valueRef.element = (Long) ProtoAdapter.INT64.decode(this.reader);
        return Unit.INSTANCE;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }
}
