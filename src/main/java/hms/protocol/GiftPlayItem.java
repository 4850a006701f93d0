package hms.protocol;

import com.tencent.videocall.gift.giftlist.model.GiftEntity;

/**
 * One gift to animate: the gift, which combo animation to play, and an optional view effect shown
 * first.
 */
public interface GiftPlayItem {
    GiftEntity getGift();

    int getCombo();

    GiftViewAnim getViewAnim();
}
