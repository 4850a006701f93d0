package hms.protocol;

import java.io.IOException;
import hms.protocol.ControlProtocol.MemberInfo;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\u0010\u0000\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
// Decodes the fields of a transfer-group-owner alert by tag.
final class OwnerChangeDecoder implements TagHandler {
    final Ref.ObjectRef oldOwnerRef;
    final ProtoReader reader;
    final Ref.ObjectRef newOwnerRef;

    OwnerChangeDecoder(Ref.ObjectRef oldOwnerRef, ProtoReader reader, Ref.ObjectRef newOwnerRef) {
        this.oldOwnerRef = oldOwnerRef;
        this.reader = reader;
        this.newOwnerRef = newOwnerRef;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.oldOwnerRef.element = (MemberInfo) MemberInfo.ADAPTER.decode(this.reader);
                break;
            case 2:
                this.newOwnerRef.element = (MemberInfo) MemberInfo.ADAPTER.decode(this.reader);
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
