/*
 * Holds three public integer counters that callers read and write directly.
 */
package hms.protocol;

public class ContactCounts {
    public int pendingCount;
    public int unreadCount;
    public int totalCount;
}
