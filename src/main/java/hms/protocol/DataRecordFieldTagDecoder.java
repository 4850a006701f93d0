package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;
import java.io.IOException;
import java.util.Map;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class DataRecordFieldTagDecoder implements TagHandler {
    final DataRecordAdapter adapter;
    final Ref.ObjectRef dcTableNameRef;
    final ProtoReader reader;
    final Map dcFieldMap;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                dcTableNameRef.element = ProtoAdapter.STRING.decode(reader);
                return Unit.INSTANCE;
            case 2:
                Map map = dcFieldMap;
                Object decoded = DataRecordAdapter.getDcFieldMapAdapter(adapter).decode(reader);
                Intrinsics.checkExpressionValueIsNotNull(decoded, "dcFieldMapAdapter.decode(reader)");
                map.putAll((Map) decoded);
                return Unit.INSTANCE;
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    DataRecordFieldTagDecoder(DataRecordAdapter adapter, Ref.ObjectRef dcTableNameRef, ProtoReader reader, Map dcFieldMap) {
        this.adapter = adapter;
        this.dcTableNameRef = dcTableNameRef;
        this.reader = reader;
        this.dcFieldMap = dcFieldMap;
    }
}
