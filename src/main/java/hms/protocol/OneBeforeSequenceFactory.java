/*
 * A stateless Kotlin Function1 that wraps the given Long in a new
 * QueryOneMessageBeforeSequence.Impl, so its single INSTANCE can be shared.
 */
package hms.protocol;

import kotlin.jvm.functions.Function1;

/** Builds QueryOneMessageBeforeSequence rows. */
final class OneBeforeSequenceFactory implements Function1<Long, QueryOneMessageBeforeSequence> {
    public static final OneBeforeSequenceFactory INSTANCE = new OneBeforeSequenceFactory();

    @Override
    public QueryOneMessageBeforeSequence invoke(Long p1) {
        return new QueryOneMessageBeforeSequence.Impl(p1);
    }
}
