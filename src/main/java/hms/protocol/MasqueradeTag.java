package hms.protocol;

/**
 * Posted on the event bus when the server pushes a masquerade match; the label is the matched uid.
 */
public class MasqueradeTag {
    private final String label;

    public MasqueradeTag(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
