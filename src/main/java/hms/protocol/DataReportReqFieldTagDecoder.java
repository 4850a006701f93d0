package hms.protocol;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.TagHandler;
import java.io.IOException;
import java.util.List;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "kotlin.jvm.PlatformType", "tag", "", "decodeMessage"})
final class DataReportReqFieldTagDecoder implements TagHandler {
    final Ref.ObjectRef hmsHeaderRef;
    final ProtoReader reader;
    final List records;

    @Override
    public final Object decodeMessage(int tag) {
        try {
        switch (tag) {
            case 1:
                hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                return Unit.INSTANCE;
            case 2:
                List list = records;
                Object record = DataReportReq.DataRecord.ADAPTER.decode(reader);
                Intrinsics.checkExpressionValueIsNotNull(record, "DataRecord.ADAPTER.decode(reader)");
                return list.add(record);
            default:
                return TagHandler.UNKNOWN_TAG;
        }
    } catch (IOException e) {
        throw Rethrow.unchecked(e);
    }
    }

    DataReportReqFieldTagDecoder(Ref.ObjectRef hmsHeaderRef, ProtoReader reader, List records) {
        this.hmsHeaderRef = hmsHeaderRef;
        this.reader = reader;
        this.records = records;
    }
}
