/*
 * Immutable CallEvent payload holding a user id and five related values, all final and set once in
 * the constructor; the int id goes to the CallEvent superclass.
 */
package hms.protocol;

public class ProfileRequest extends CallEvent {

    public final UserInfo2 source;
    public final ProfileInfo2 options;
    public final CallEndReason config;
    public final Long userId;
    public final ContactInfo.ContactUserStatus callback;
    public final CallScene request;

    public ProfileRequest(int id,
        UserInfo2 source,
        ProfileInfo2 options,
        CallEndReason config,
        Long userId,
        ContactInfo.ContactUserStatus callback,
        CallScene request) {
        super(id);
        this.source = source;
        this.config = config;
        this.userId = userId;
        this.callback = callback;
        this.request = request;
        this.options = options;
    }
}
