/*
 * Mutable holder for one FileCommitReq, either empty or set at construction.
 */
package hms.protocol;

public final class JumpHolder {
    public FileCommitReq target;

    public JumpHolder() {
    }

    public JumpHolder(FileCommitReq target) {
        this.target = target;
    }
}
