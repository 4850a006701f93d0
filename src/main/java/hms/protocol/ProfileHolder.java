/*
 * Mutable holder for one ProfileConfig, which stays null under the no-argument constructor.
 */
package hms.protocol;

public final class ProfileHolder {

    public ProfileConfig config;

    public ProfileHolder() {
    }

    public ProfileHolder(ProfileConfig config) {
        this.config = config;
    }

}
