package hms.protocol;

/** A control message: a member joined, left or changed, the session changed or was destroyed. */
public class HMSControlMessage extends HMSMessage {
    private final HMSControlElement element;

    HMSControlMessage(MessageDB row, HMSMessageIndex locator, String myUid, HMSControlElement element) {
        super(row, locator, myUid);
        this.element = element;
    }

    /** The control's content; null when this version of the core does not know the control. */
    public HMSControlElement getElement() {
        return element;
    }

    @Override
    public boolean isControlMessage() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return element == null || element instanceof InternalControl;
    }
}
