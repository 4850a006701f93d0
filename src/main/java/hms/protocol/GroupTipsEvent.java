package hms.protocol;

/**
 * A group tips event given to a GroupTipsListener; its listeners' callers read nothing from it.
 */
public class GroupTipsEvent {
}
