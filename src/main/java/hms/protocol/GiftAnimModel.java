/*
 * Immutable GiftPlayItem whose gift, view effect and count are fixed at construction; the count is
 * reported as the combo.
 */
package hms.protocol;

import com.tencent.videocall.gift.giftlist.model.GiftEntity;

/**
 * A sent or received gift to animate; the amount picks the combo animation.
 */
public class GiftAnimModel implements GiftPlayItem {
    private final GiftEntity gift;
    private final GiftViewAnim viewAnim;
    private final int count;

    public GiftAnimModel(GiftEntity gift, GiftViewAnim viewAnim, int count) {
        this.gift = gift;
        this.viewAnim = viewAnim;
        this.count = count;
    }

    @Override
    public GiftEntity getGift() {
        return gift;
    }

    @Override
    public int getCombo() {
        // Returned with no range check, so zero or negative counts reach callers as given.
        return count;
    }

    @Override
    public GiftViewAnim getViewAnim() {
        return viewAnim;
    }
}
