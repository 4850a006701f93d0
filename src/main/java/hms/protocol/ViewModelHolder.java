/*
 * Wraps one mutable ControlItem reference, created either empty or holding a given item.
 */
package hms.protocol;

public final class ViewModelHolder {
    public ControlItem viewModel;

    public ViewModelHolder() {
    }

    public ViewModelHolder(ControlItem controlItem) {
        this.viewModel = controlItem;
    }
}
