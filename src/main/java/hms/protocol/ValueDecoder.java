package hms.protocol;

import java.io.IOException;

final class ValueDecoder implements aqq {
    final aqm reader;
    final fei.h text1Ref;
    final fei.h text2Ref;
    final fei.h numberRef;

    @Override
    public final Object a(int tag) throws IOException {
        // Values go into the caller's shared refs. A repeated tag overwrites the earlier value,
        // and a missing tag leaves its ref unchanged.
        switch (tag) {
            case 1:
                this.text1Ref.a = (String) aql.q.b(this.reader);
                return esf.a;
            case 2:
                this.text2Ref.a = (String) aql.q.b(this.reader);
                return esf.a;
            case 3:
                this.numberRef.a = (Integer) aql.e_2.b(this.reader);
                return esf.a;
            default:
                return aqq.r;
        }
    }

    ValueDecoder(fei.h text1Ref, aqm reader, fei.h text2Ref, fei.h numberRef) {
        this.text1Ref = text1Ref;
        this.reader = reader;
        this.text2Ref = text2Ref;
        this.numberRef = numberRef;
    }
}
