/*
 * Holds one FileCommitResponse reference; the no-argument constructor leaves it null.
 */
package hms.protocol;

public final class ContactWrapper {
    public FileCommitResponse target;

    public ContactWrapper(){}

    public ContactWrapper(FileCommitResponse target) {
        this.target = target;
    }
}
