/*
 * Holds one SliceUploadRequest in a public mutable field, which either constructor may set.
 */
package hms.protocol;

public final class BindingContainer {
    public SliceUploadRequest container;

    public BindingContainer() {
    }
    public BindingContainer(SliceUploadRequest container) {
        super();
        this.container = container;
    }
}
