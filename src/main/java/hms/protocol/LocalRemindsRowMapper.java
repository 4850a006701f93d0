package hms.protocol;

import kotlin.jvm.functions.Function4;

/** Builds QueryLocalReminds rows. */
final class LocalRemindsRowMapper implements Function4<Long, Long, Long, byte[], QueryLocalReminds> {
    public static final LocalRemindsRowMapper INSTANCE = new LocalRemindsRowMapper();

    @Override
    public QueryLocalReminds invoke(Long p1, Long p2, Long p3, byte[] p4) {
        return new QueryLocalReminds.Impl(p1, p2, p3, p4);
    }
}
