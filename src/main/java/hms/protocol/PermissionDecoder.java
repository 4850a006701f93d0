package hms.protocol;

import java.io.IOException;
import hms.protocol.ControlProtocol.MemberInfo;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\u0010\u0000\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
// Decodes the fields of a permission-change alert by tag.
final class PermissionDecoder implements TagHandler {
    final Ref.ObjectRef operatorRef;
    final ProtoReader reader;
    final Ref.ObjectRef targetRef;
    final Ref.ObjectRef sessionRef;

    PermissionDecoder(Ref.ObjectRef operatorRef, ProtoReader reader, Ref.ObjectRef targetRef, Ref.ObjectRef sessionRef) {
        this.operatorRef = operatorRef;
        this.reader = reader;
        this.targetRef = targetRef;
        this.sessionRef = sessionRef;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.operatorRef.element = (MemberInfo) MemberInfo.ADAPTER.decode(this.reader);
                break;
            case 2:
                this.targetRef.element = (MemberInfo) MemberInfo.ADAPTER.decode(this.reader);
                break;
            case 3:
                this.sessionRef.element = (SessionMessage) SessionMessage.ADAPTER.decode(this.reader);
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
