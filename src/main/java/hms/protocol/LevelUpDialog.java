/*
 * Shows a level-up dialog with a pop-in animation. newInstance stores the current and next level
 * as fragment arguments, and onCreateView reads them back. It then fills the bound title and tip
 * texts, rounds the card, clears the window background and starts the animation. The running
 * AnimatorSet is kept in a field so that each start can cancel the previous one.
 */
package hms.protocol;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.BaseDialogFragment;

public class LevelUpDialog extends BaseDialogFragment {

    LevelUpDialogBinding binding;
    private AnimatorSet animatorSet;

    int currentLevel;
    int nextLevel;

    /**
     * onCreateView reads these two keys from getArguments(), so a dialog built with the plain
     * constructor has null arguments and fails there.
     */
    public static LevelUpDialog newInstance(int currentLevel, int nextLevel) {
        LevelUpDialog fragment = new LevelUpDialog();

        Bundle args = new Bundle();
        args.putInt("curLevel", currentLevel);
        args.putInt("nextLevelValue", nextLevel);
        fragment.setArguments(args);


        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LevelUpDialogBinding.inflate(inflater,container,false);
        currentLevel = getArguments().getInt("curLevel");
        nextLevel = getArguments().getInt("nextLevelValue");


        binding.setLifecycleOwner(this);
        // A currentLevel of 3 gives "LV.3", and the next-level tip then receives 4 and nextLevel.
        binding.setLevelTitle(String.format("LV.%d", currentLevel));
        binding.setCurLevelTips(getString(R.string.level_up_cur_level_tips, currentLevel));
        binding.setNextLevelTips(getString(R.string.level_up_next_level_tips, currentLevel + 1, nextLevel));

        binding.cardView.setRadius(DensityUtils.dp2px(getActivity(), 15.0F));
        // A transparent window background leaves only the 15 dp rounded card visible instead of a
        // rectangular dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startEntryAnimation();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void startEntryAnimation() {
        cancelAnimation();
        animatorSet = new AnimatorSet();
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        // Scale is given 0→1.2 over 250 ms, then 1.2→1 over 140 ms; the fade runs alongside for
        // 390 ms, their sum, so opacity completes just as the overshoot settles.
        scaleAnimatorSet.playSequentially(
                AnimatorUtils.scaleAnimator(binding.animatedView, 250L, 0f, 1.2f, null),
                AnimatorUtils.scaleAnimator(binding.animatedView, 140L, 1.2f, 1f, null));
        animatorSet.playTogether(
                scaleAnimatorSet,
                AnimatorUtils.alphaAnimator(binding.animatedView, 390L, 0f, 1f, null));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    private void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
