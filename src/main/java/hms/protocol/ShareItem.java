/*
 * Base of a share action. It holds the host activity, a sort order that subclasses set, and the
 * icon resource and label shown for the item.
 */
package hms.protocol;

import android.app.Activity;

public abstract class ShareItem implements ShareAction {
    protected int sortOrder;
    protected Activity activity;
    private int iconResId;
    private String label;

    public ShareItem(Activity activity) {
        this.activity = activity;
    }

    public ShareItem(Activity activity, int iconResId, String label) {
        this(activity);
        setIconResId(iconResId);
        setLabel(label);
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
