/*
 * Singleton row factory: it wraps the four query columns, in the order client key, sequence,
 * timestamp and update timestamp, into a QueryMessagesExistance.Impl.
 */
package hms.protocol;

import kotlin.jvm.functions.Function4;

/** Builds QueryMessagesExistance rows. */
final class ExistanceFactory implements Function4<String, Long, Long, Long, QueryMessagesExistance> {
    public static final ExistanceFactory INSTANCE = new ExistanceFactory();

    @Override
    public QueryMessagesExistance invoke(String clientKey, Long sequence, Long timestamp, Long updateTimestamp) {
        return new QueryMessagesExistance.Impl(clientKey, sequence, timestamp, updateTimestamp);
    }
}
