/*
 * Handles each tag of one message during a ProtoReader pass, storing fields 1 and 2 as strings and
 * field 3 as an int32 into Ref holders that the caller reads afterwards. A repeated tag overwrites
 * the earlier value, and holders whose tag never appears keep what they held. Other tags return
 * UNKNOWN_TAG, and IOExceptions are rethrown unchecked.
 */
package hms.protocol;

import java.io.IOException;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

final class ValueDecoder implements TagHandler {
    final ProtoReader reader;
    final Ref.ObjectRef text1Ref;
    final Ref.ObjectRef text2Ref;
    final Ref.ObjectRef numberRef;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.text1Ref.element = ProtoAdapter.STRING.decode(this.reader);
                return Unit.INSTANCE;
            case 2:
                this.text2Ref.element = ProtoAdapter.STRING.decode(this.reader);
                return Unit.INSTANCE;
            case 3:
                this.numberRef.element = ProtoAdapter.INT32.decode(this.reader);
                return Unit.INSTANCE;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    /**
     * The argument order differs from the field order: text1Ref comes before reader.
     */
    ValueDecoder(Ref.ObjectRef text1Ref, ProtoReader reader, Ref.ObjectRef text2Ref, Ref.ObjectRef numberRef) {
        this.text1Ref = text1Ref;
        this.reader = reader;
        this.text2Ref = text2Ref;
        this.numberRef = numberRef;
    }
}
