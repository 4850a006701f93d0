package hms.protocol;

/**
 * Posted on the event bus when the matched peer cancels; the token is the uid that cancelled.
 */
public class MasqueradeTicket {
    private final String token;

    public MasqueradeTicket(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
