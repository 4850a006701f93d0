/*
 * Immutable record of one received gift: who sent it, which gift, how many and the charm value,
 * all fixed in the constructor.
 */
package hms.protocol;

import com.tencent.videocall.gift.giftlist.model.GiftEntity;

/**
 * Posted when this user received a gift.
 */
public class ReceiveGiftEvent {
    public final String senderId;
    public final GiftEntity gift;
    public final int count;
    public final int charmValue;

    public ReceiveGiftEvent(String senderId, GiftEntity gift, int count, int charmValue) {
        this.senderId = senderId;
        this.gift = gift;
        this.count = count;
        this.charmValue = charmValue;
    }
}
