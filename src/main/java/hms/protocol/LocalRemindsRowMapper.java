/*
 * Builds QueryLocalReminds.Impl rows from three sequence numbers and the encoded local_reminds
 * bytes, as LocalRemindsMapper passes them.
 */
package hms.protocol;

import kotlin.jvm.functions.Function4;

/** Builds QueryLocalReminds rows. */
final class LocalRemindsRowMapper implements Function4<Long, Long, Long, byte[], QueryLocalReminds> {
    public static final LocalRemindsRowMapper INSTANCE = new LocalRemindsRowMapper();

    @Override
    public QueryLocalReminds invoke(Long localReadSequence, Long readMaxSequence, Long visibleSequence, byte[] localReminds) {
        return new QueryLocalReminds.Impl(localReadSequence, readMaxSequence, visibleSequence, localReminds);
    }
}
