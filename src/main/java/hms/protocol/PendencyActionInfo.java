package hms.protocol;

/**
 * What a pendency listener is told of an accepted or refused request; the listener's callers
 * read nothing from it.
 */
public class PendencyActionInfo {
}
