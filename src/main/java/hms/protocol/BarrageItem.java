package hms.protocol;

import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;

/**
 * One line of the gift barrage: a gift this user sent or received.
 */
public class BarrageItem {
    /** Fish per yuan, as the charge offers price them. */
    private static final double FISH_PER_YUAN = 10;

    public final boolean isSend;
    public final GiftEntity gift;
    public final int count;
    public final int nobleValue;
    public final int charmValue;
    /** What the gifts are worth in yuan. */
    public final double price;

    public BarrageItem(SendGiftEvent event) {
        this(true, event.gift, event.count, event.nobleValue, event.charmValue);
    }

    public BarrageItem(ReceiveGiftEvent event) {
        this(false, event.gift, event.count, 0, event.charmValue);
    }

    private BarrageItem(boolean isSend, GiftEntity gift, int count, int nobleValue, int charmValue) {
        this.isSend = isSend;
        this.gift = gift;
        this.count = count;
        this.nobleValue = nobleValue;
        this.charmValue = charmValue;
        GiftBalance balance = gift.balance;
        boolean fish = balance != null && (balance.balanceType == GiftBalance.SMALL_FISH_BALANCE
                || balance.balanceType == GiftBalance.CANNED_FISH_BALANCE);
        this.price = fish ? balance.balanceAmount * count / FISH_PER_YUAN : 0;
    }
}
