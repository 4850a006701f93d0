package hms.protocol;

import java.io.IOException;
import java.util.List;
import hms.protocol.ControlProtocol.MemberInfo;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\u0010\u0000\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
// Decodes the fields of a join-session alert; repeated members are collected into the list.
final class JoinAlertDecoder implements TagHandler {
    final Ref.ObjectRef inviterRef;
    final ProtoReader reader;
    final List members;
    final Ref.ObjectRef sessionRef;

    JoinAlertDecoder(Ref.ObjectRef inviterRef, ProtoReader reader, List members, Ref.ObjectRef sessionRef) {
        this.inviterRef = inviterRef;
        this.reader = reader;
        this.members = members;
        this.sessionRef = sessionRef;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.inviterRef.element = (MemberInfo) MemberInfo.ADAPTER.decode(this.reader);
                return Unit.INSTANCE;
            case 2:
                return Boolean.valueOf(this.members.add(MemberInfo.ADAPTER.decode(this.reader)));
            case 5:
                this.sessionRef.element = (SessionMessage) SessionMessage.ADAPTER.decode(this.reader);
                return Unit.INSTANCE;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }
}
