package hms.protocol;

import kotlin.jvm.functions.Function4;

/** Builds QueryMessagesExistance rows. */
final class ExistanceFactory implements Function4<String, Long, Long, Long, QueryMessagesExistance> {
    public static final ExistanceFactory INSTANCE = new ExistanceFactory();

    @Override
    public QueryMessagesExistance invoke(String p1, Long p2, Long p3, Long p4) {
        return new QueryMessagesExistance.Impl(p1, p2, p3, p4);
    }
}
