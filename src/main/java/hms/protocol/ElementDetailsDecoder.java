package hms.protocol;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\u0010\u0000\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
// Decodes the int, string and bytes fields of an update's element details.
final class ElementDetailsDecoder implements TagHandler {
    final Ref.ObjectRef typeRef;
    final ProtoReader reader;
    final Ref.ObjectRef textRef;
    final Ref.ObjectRef dataRef;

    ElementDetailsDecoder(Ref.ObjectRef typeRef, ProtoReader reader, Ref.ObjectRef textRef, Ref.ObjectRef dataRef) {
        this.typeRef = typeRef;
        this.reader = reader;
        this.textRef = textRef;
        this.dataRef = dataRef;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.typeRef.element = (Integer) ProtoAdapter.INT32.decode(this.reader);
                break;
            case 2:
                this.textRef.element = ProtoAdapter.STRING.decode(this.reader);
                break;
            case 3:
                this.dataRef.element = ProtoAdapter.BYTES.decode(this.reader);
                break;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
        return Unit.INSTANCE;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }
}
