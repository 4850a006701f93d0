package hms.protocol;

import java.io.IOException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.squareup.wire.ProtoReader;
import kotlin.Unit;
import com.squareup.wire.TagHandler;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class SessionMemberUidsDecoder implements TagHandler {
    final GetSessionMemberUidListRspAdapter adapter;
    final Map result;
    final ProtoReader reader;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        Object r;
        if (tag != 1) {
            r = TagHandler.UNKNOWN_TAG;
        } else {
            Map map = this.result;
            Object decode = GetSessionMemberUidListRspAdapter.access$getSessionMemberUidsAdapter$p(this.adapter).decode(this.reader);
            Intrinsics.checkExpressionValueIsNotNull(decode, "sessionMemberUidsAdapter.decode(reader)");
            map.putAll((Map) decode);
            r = Unit.INSTANCE;
        }
        return r;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    SessionMemberUidsDecoder(GetSessionMemberUidListRspAdapter getSessionMemberUidListRspAdapter, Map result, ProtoReader reader) {
        this.adapter = getSessionMemberUidListRspAdapter;
        this.result = result;
        this.reader = reader;
    }
}
