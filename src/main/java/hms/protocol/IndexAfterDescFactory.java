/*
 * Builds QueryMessagesIndexAfterDesc.Impl rows from three longs and a flag, in the argument order
 * that IndexAfterMapper passes its columns.
 */
package hms.protocol;

import kotlin.jvm.functions.Function4;

/** Builds QueryMessagesIndexAfterDesc rows. */
final class IndexAfterDescFactory implements Function4<Long, Long, Long, Boolean, QueryMessagesIndexAfterDesc> {
    /**
     * Holds no state, so this one shared instance serves every query.
     */
    public static final IndexAfterDescFactory INSTANCE = new IndexAfterDescFactory();

    @Override
    public QueryMessagesIndexAfterDesc invoke(Long sequence, Long localSequence, Long helpSequence, Boolean hasHole) {
        return new QueryMessagesIndexAfterDesc.Impl(sequence, localSequence, helpSequence, hasHole);
    }
}
