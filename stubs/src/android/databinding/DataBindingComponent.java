/*
 * Stand-in for the data-binding runtime's android.databinding.DataBindingComponent (the runtime
 * library of this era is not served). The app binds with no binding-adapter instances, so the
 * component has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
