package hms.protocol;

import java.util.List;

/**
 * The users whose relation with this account is checked, one way (this account's list) or both
 * ways.
 */
public class FriendCheckRequest {
    List<String> identifiers;
    private final boolean bothWay;

    public FriendCheckRequest(List<String> identifiers, boolean bothWay) {
        this.identifiers = identifiers;
        this.bothWay = bothWay;
    }

    boolean isBothWay() {
        return bothWay;
    }
}
