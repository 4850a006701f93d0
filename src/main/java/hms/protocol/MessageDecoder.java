package hms.protocol;

import java.io.IOException;
import java.util.List;

final class MessageDecoder implements aqq {
    final fei.h $hmsHeader;
    final aqm $reader;
    final fei.h $sessionID;
    final List $uids;

    @Override
    public final Object a(int tag) throws IOException {
        // Tags 1 and 2 overwrite earlier values, so the last occurrence wins. Tag 3 appends each
        // uid. Any other tag returns aqq.r.
        if (tag == 1) {
            this.$hmsHeader.a = HmsHeader.ADAPTER.b(this.$reader);
            return esf.a;
        } else if (tag == 2) {
            this.$sessionID.a = aql.q.b(this.$reader);
            return esf.a;
        } else if (tag != 3) {
            return aqq.r;
        } else {
            return this.$uids.add(aql.q.b(this.$reader));
        }
    }

    MessageDecoder(fei.h objectRef, aqm protoReader, fei.h objectRef2, List list) {
        this.$hmsHeader = objectRef;
        this.$reader = protoReader;
        this.$sessionID = objectRef2;
        this.$uids = list;
    }
}
