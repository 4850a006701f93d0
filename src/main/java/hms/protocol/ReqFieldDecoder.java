package hms.protocol;

import java.io.IOException;
import java.util.List;

@eqh(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", e = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class ReqFieldDecoder implements aqq {
    final fei.h $hmsHeader;
    final aqm $reader;
    final List $friendRelations$inlined;

    ReqFieldDecoder(fei.h objectRef, aqm protoReader, List list) {
        this.$hmsHeader = objectRef;
        this.$reader = protoReader;
        this.$friendRelations$inlined = list;
    }

    @Override
    public final Object a(int i) throws IOException {
        switch (i) {
            case 1:
                this.$hmsHeader.a = (HmsHeader) HmsHeader.ADAPTER.b(this.$reader);
                return esf.a;
            case 2:
                Object friendRelation = UpdateFriendRelationTypeReq.FriendRelation.ADAPTER.b(this.$reader);
                fdk.b(friendRelation, "FriendRelation.ADAPTER.decode(reader)");
                return Boolean.valueOf(this.$friendRelations$inlined.add(friendRelation));
            default:
                return aqq.r;
        }
    }
}
