/*
 * Immutable pair of an enabled flag and a text label, both fixed at construction and read back
 * through plain getters.
 */
package hms.protocol;

public class OperationResult {

    private final boolean enabled;

    private final String label;

    public OperationResult(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

}
