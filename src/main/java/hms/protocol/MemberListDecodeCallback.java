package hms.protocol;

import java.io.IOException;
import java.util.List;

@eqh(a = 3, b = {1, 1, 13}, c = {1, 0, 3}, d = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", e = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class MemberListDecodeCallback implements aqq {
    final /* synthetic */ List memberList;
    final /* synthetic */ aqm reader;

    @Override
    public final Object a(int i) throws IOException {
        if (i != 1) {
            return aqq.r;
        }
        Object member = GetSessionMemberListRsp.MemberInfo.adapter.b(this.reader);
        fdk.b(member, "MemberInfo.ADAPTER.decode(reader)");
        return this.memberList.add(member);
    }

    MemberListDecodeCallback(List memberList, aqm reader) {
        this.memberList = memberList;
        this.reader = reader;
    }
}
