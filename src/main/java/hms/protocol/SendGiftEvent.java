/*
 * Event value holding who sent a gift to whom, the GiftEntity, a count and two integer values; all
 * fields are final and set once.
 */
package hms.protocol;

import com.tencent.videocall.gift.giftlist.model.GiftEntity;

/**
 * Posted when this user's gift was sent.
 */
public class SendGiftEvent {
    public final String senderId;
    public final String receiverId;
    public final GiftEntity gift;
    public final int count;
    public final int nobleValue;
    public final int charmValue;

    /**
     * Stores its arguments as given, with no checks; the gift may be null.
     */
    public SendGiftEvent(String senderId, String receiverId, GiftEntity gift, int count, int nobleValue, int charmValue) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.gift = gift;
        this.count = count;
        this.nobleValue = nobleValue;
        this.charmValue = charmValue;
    }
}
