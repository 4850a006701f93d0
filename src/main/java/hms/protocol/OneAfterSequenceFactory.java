/*
 * A stateless Kotlin Function1 that wraps the given Long in a new
 * QueryOneMessageAfterSequence.Impl, so its single INSTANCE can be shared.
 */
package hms.protocol;

import kotlin.jvm.functions.Function1;

/** Builds QueryOneMessageAfterSequence rows. */
final class OneAfterSequenceFactory implements Function1<Long, QueryOneMessageAfterSequence> {
    public static final OneAfterSequenceFactory INSTANCE = new OneAfterSequenceFactory();

    @Override
    public QueryOneMessageAfterSequence invoke(Long p1) {
        return new QueryOneMessageAfterSequence.Impl(p1);
    }
}
