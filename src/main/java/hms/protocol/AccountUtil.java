package hms.protocol;

/**
 * The account that IM requests act for.
 */
public class AccountUtil {
    /**
     * The session's identifier, or "" without one.
     */
    public static String resolve(Session session) {
        return session == null || session.getIdentifier() == null ? "" : session.getIdentifier();
    }
}
