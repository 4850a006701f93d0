package hms.protocol;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

/**
 * Text helpers of the paid calls, and the one-time notice of a paid masquerade match.
 */
public class MasqueradeUtils {

    private static final String KEY_PRICE_DIALOG = "masquerade_price_dialog_enabled";

    /**
     * The text followed by the small fish icon, the unit that calls are paid in.
     */
    public static CharSequence withFishIcon(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text).append(" ");
        Drawable fish = Global.getContext().getResources().getDrawable(R.drawable.icon_small_fish);
        fish.setBounds(0, 0, fish.getIntrinsicWidth(), fish.getIntrinsicHeight());
        sb.setSpan(new ImageSpan(fish), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Keeps tips up to date with the user's rest match times while the owner lives: the free
     * matches left, or the price of the next one when none are left.
     */
    public static void observeRestTimes(LifecycleOwner owner, MutableLiveData<CharSequence> tips) {
        MasqueradeRepository.getInstance().refreshRestMatchTime(false).observe(owner, rest -> {
            if (rest == null || rest < 0) {
                tips.setValue("");
                return;
            }
            Context context = Global.getContext();
            int used = MasqueradeRepository.getInstance().getMaxMatchTimes() - rest;
            GiftBalance price = LiveProfileRepository.getInstance().getMasqueradeCallPrice(false).getValue();
            if (rest > 0 || price == null) {
                tips.setValue(context.getString(R.string.masque_post_tips_has_match_times, used, rest));
            } else {
                tips.setValue(withFishIcon(context.getString(R.string.masque_post_tips_no_match_times,
                        used, price.balanceAmount)));
            }
        });
    }

    /** Whether the notice of a paid match is still to be shown. */
    public static boolean isPriceDialogEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(Global.getContext()).getBoolean(KEY_PRICE_DIALOG, true);
    }

    public static void setPriceDialogEnabled(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(Global.getContext()).edit()
                .putBoolean(KEY_PRICE_DIALOG, enabled).apply();
    }

    /**
     * Tells the price of the next match on the top screen; confirming runs onConfirm (if any).
     */
    public static void showPriceDialog(Runnable onConfirm) {
        Activity top = Global.getTopActivity();
        if (!(top instanceof FragmentActivity) || top.isFinishing()) {
            return;
        }
        GiftBalance price = LiveProfileRepository.getInstance().getMasqueradeCallPrice(false).getValue();
        Context context = Global.getContext();
        new ConfirmDialogBuilder()
                .setTitle(context.getString(R.string.masque_price_dialog_title, price == null ? 0 : price.balanceAmount))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton(context.getString(R.string.i_know)))
                .setOnButtonClickListener((dialog, which) -> {
                    dialog.dismiss();
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .build()
                .show(((FragmentActivity) top).getSupportFragmentManager(), "MasqueradePriceDialog");
    }
}
