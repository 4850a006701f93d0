package renlevex;

import com.squareup.wire.ProtoReader;
import java.io.IOException;
import java.util.List;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.squareup.wire.TagHandler;
import hms.protocol.HmsHeader;
import hms.protocol.User;

// Decodes one field of a SetHmsUserInfoReq per tag.
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class SetHmsUserInfoReqFieldDecoder implements TagHandler {
    final ObjectRef hmsHeaderRef;
    final List user;
    final ProtoReader reader;

    SetHmsUserInfoReqFieldDecoder(ObjectRef hmsHeaderRef, ProtoReader reader, List user) {
        this.hmsHeaderRef = hmsHeaderRef;
        this.reader = reader;
        this.user = user;
    }

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                this.hmsHeaderRef.element = HmsHeader.ADAPTER.decode(this.reader);
                return Unit.INSTANCE;
            case 2:
                return this.user.add(User.ADAPTER.decode(this.reader));
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        throw hms.protocol.Rethrow.unchecked(e);
    }
    }
}
