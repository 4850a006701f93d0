package hms.protocol;

/**
 * Posted on the event bus when the server pushes that both sides confirmed a masquerade match:
 * the room to join with that uid.
 */
public class MatchAddRoomPushEvent {
    private final String uid;
    private final int roomId;

    public MatchAddRoomPushEvent(String uid, int roomId) {
        this.uid = uid;
        this.roomId = roomId;
    }

    public String getUid() {
        return uid;
    }

    public int getRoomId() {
        return roomId;
    }
}
