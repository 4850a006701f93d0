package hms.protocol;

import kotlin.jvm.functions.Function4;

/** Builds QueryMessagesIndexAfterDesc rows. */
final class IndexAfterDescFactory implements Function4<Long, Long, Long, Boolean, QueryMessagesIndexAfterDesc> {
    public static final IndexAfterDescFactory INSTANCE = new IndexAfterDescFactory();

    @Override
    public QueryMessagesIndexAfterDesc invoke(Long p1, Long p2, Long p3, Boolean p4) {
        return new QueryMessagesIndexAfterDesc.Impl(p1, p2, p3, p4);
    }
}
