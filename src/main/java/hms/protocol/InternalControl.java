package hms.protocol;

/** A control the core handles itself (a revoke, an update) and the app is not shown. */
public final class InternalControl extends HMSControlElement {
    private final String description;

    public InternalControl(String description) {
        super(null);
        this.description = description;
    }

    @Override
    public ControlProtocol.SystemAlertElement toElementProtocol(HmsCore hmsCore) {
        throw new UnsupportedOperationException(description + " is not an alert");
    }

    @Override
    public String toString() {
        return "InternalControl(" + description + ")";
    }
}
