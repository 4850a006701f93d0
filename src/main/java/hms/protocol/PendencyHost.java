package hms.protocol;

/**
 * The owner of the pendency listener that each listener runnable keeps; the runnables read
 * nothing from it.
 */
final class PendencyHost {
}
