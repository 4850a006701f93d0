/*
 * Kotlin Function1 that turns one raw server_reminds value, possibly null, into a
 * QueryServerReminds row; one shared instance is enough.
 */
package hms.protocol;

import kotlin.jvm.functions.Function1;

/** Builds QueryServerReminds rows from server_reminds. */
final class ServerRemindsRowMapper implements Function1<byte[], QueryServerReminds> {
    public static final ServerRemindsRowMapper INSTANCE = new ServerRemindsRowMapper();

    @Override
    public QueryServerReminds invoke(byte[] serverReminds) {
        return new QueryServerReminds.Impl(serverReminds);
    }
}
