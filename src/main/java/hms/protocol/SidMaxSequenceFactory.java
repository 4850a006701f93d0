/*
 * Stateless mapper fitting the mapper parameter of queryMaxSequenceBySids; the shared INSTANCE
 * wraps each sid and max sequence in an Impl row.
 */
package hms.protocol;

import kotlin.jvm.functions.Function2;

/** Builds QueryMaxSequenceBySids rows from sid and max_sequence. */
final class SidMaxSequenceFactory implements Function2<String, Long, QueryMaxSequenceBySids> {
    public static final SidMaxSequenceFactory INSTANCE = new SidMaxSequenceFactory();

    @Override
    public QueryMaxSequenceBySids invoke(String sid, Long maxSequence) {
        return new QueryMaxSequenceBySids.Impl(sid, maxSequence);
    }
}
