package hms.protocol;

import java.io.IOException;
import kotlin.Metadata;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class UserFieldDecodeCallback implements TagHandler {
    final /* synthetic */ Ref.ObjectRef userRef;
    final /* synthetic */ ProtoReader reader;
    final /* synthetic */ Ref.ObjectRef sessionUserRef;

    @Override
    public final Object decodeMessage(int i) {
        try {
        switch (i) {
            case 1:
                this.userRef.element = (User) User.ADAPTER.decode(this.reader);
                return Unit.INSTANCE;
            case 2:
                this.sessionUserRef.element = (SessionUser) SessionUser.ADAPTER.decode(this.reader);
                return Unit.INSTANCE;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    UserFieldDecodeCallback(Ref.ObjectRef userRef, ProtoReader reader, Ref.ObjectRef sessionUserRef) {
        this.userRef = userRef;
        this.reader = reader;
        this.sessionUserRef = sessionUserRef;
    }
}
