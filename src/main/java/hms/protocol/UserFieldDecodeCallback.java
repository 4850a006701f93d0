package hms.protocol;

import java.io.IOException;

@eqh(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", e = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class UserFieldDecodeCallback implements aqq {
    final /* synthetic */ fei.h userRef;
    final /* synthetic */ aqm reader;
    final /* synthetic */ fei.h sessionUserRef;

    @Override
    public final Object a(int i) throws IOException {
        switch (i) {
            case 1:
                this.userRef.a = (User) User.adapter.b(this.reader);
                return esf.a;
            case 2:
                this.sessionUserRef.a = (UserInSession) UserInSession.adapter.b(this.reader);
                return esf.a;
            default:
                return aqq.r;
        }
    }

    UserFieldDecodeCallback(fei.h userRef, aqm reader, fei.h sessionUserRef) {
        this.userRef = userRef;
        this.reader = reader;
        this.sessionUserRef = sessionUserRef;
    }
}
