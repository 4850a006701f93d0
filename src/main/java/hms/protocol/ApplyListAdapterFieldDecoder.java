package hms.protocol;

import java.io.IOException;
import java.util.Map;
import kotlin.Metadata;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005" }, d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class ApplyListAdapterFieldDecoder implements TagHandler {
    final ApplyListAdapter outer;
    final Ref.ObjectRef holder;
    final ProtoReader reader;
    final Map map;

    // Tag 1 sets the placeholder, tag 2 merges decoded apply content; other tags are reported as unknown.
    @Override
    public final Object decodeMessage(int tag) {
        try {
        Object result;
        switch(tag) {
            case 1:
                holder.element = (Integer)ProtoAdapter.INT32.decode(reader);
                result = Unit.INSTANCE;
                break;
            case 2:
                Map target = map;
                Object decoded = ApplyListAdapter.getApplyContentAdapter(outer).decode(reader);
                target.putAll((Map)decoded);
                result = Unit.INSTANCE;
                break;
            default:
                result = TagHandler.UNKNOWN_TAG;
        }

        return result;
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    ApplyListAdapterFieldDecoder(ApplyListAdapter outer, Ref.ObjectRef holder, ProtoReader reader, Map map) {
        super();
        this.outer = outer;
        this.holder = holder;
        this.reader = reader;
        this.map = map;
    }
}
