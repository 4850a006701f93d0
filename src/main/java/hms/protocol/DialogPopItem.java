package hms.protocol;

/**
 * A dialog waiting its turn to pop up; it may pop only when canPop holds.
 */
public abstract class DialogPopItem {
    public abstract boolean canPop();
}
