/*
 * Holds one inflated card layout with a single reusable RecommendCard. bind points that card at a
 * new item, sizes the card width by the number of cards in the row, then hands the card to the
 * binding.
 */
package com.tencent.videocall.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tencent.videocall.utils.DensityUtils;

import hms.protocol.AppContextHolder;
import hms.protocol.ContactNamePair;
import hms.protocol.RecommendListItemBinding;

public class RecommendCardViewHolder extends RecyclerView.ViewHolder {
    private RecommendListItemBinding binding;
    private RecommendCard card;

    public RecommendCardViewHolder(RecommendListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // One card per holder is reused across binds, so setRecommend changes which user the
        // layout expressions read.
        card = new RecommendCard();
    }

    public void bind(ContactNamePair item, int siblingCount /* 横排卡片数量 */) {
        card.setRecommend(item);
        final ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp != null) {
            // Several cards each get a fixed 299dp width, and a single card spans the screen width
            // minus 20dp on each side.
            if (siblingCount > 1) {
                lp.width = DensityUtils.dp2px(AppContextHolder.getContext(), 299f);
            } else {
                lp.width = DensityUtils.screenWidth - DensityUtils.dp2px(AppContextHolder.getContext(), 20f) * 2;
            }
            binding.getRoot().setLayoutParams(lp);
        }
        // Set after setRecommend so the binding reads the new item.
        binding.setRecommendation(card);
    }
}
