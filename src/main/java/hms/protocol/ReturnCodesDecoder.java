package hms.protocol;

import java.io.IOException;
import java.util.List;

final class ReturnCodesDecoder implements aqq {
    final List val$returnCodes;
    final aqm val$reader;

    @Override
    public final Object a(int tag) throws IOException {
        // Each tag 1 appends one decoded int, so repeated entries keep their order. Any other tag
        // returns aqq.r.
        switch (tag) {
            case 1:
                return this.val$returnCodes.add(aql.e_2.b(this.val$reader));
            default:
                return aqq.r;
        }
    }

    ReturnCodesDecoder(List list, aqm reader) {
        this.val$returnCodes = list;
        this.val$reader = reader;
    }
}
