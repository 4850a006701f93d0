package hms.protocol;

/**
 * Times of one call in milliseconds: when it was answered (0 while unanswered), when it ended,
 * and how long it was connected.
 */
public class CallTimestamps {
    public long answerTime;
    public long endTime;
    public long connectTime;
}
