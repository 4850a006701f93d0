/*
 * Shows one gift-combo banner and provides a list item that creates and animates it. The banner
 * inflates a left or right layout depending on side, and shows the gift image, the gift name line
 * and a stroked "X<count>" amount. ComboViewItem builds the view in createView, binds the gift and
 * places the view against the matching parent edge. playAnimation then runs pop-in, rise and
 * fade-out on that same view, so createView must run first. getDuration reports the full length of
 * that animation.
 */
package hms.protocol;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.videocall.R;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.StrokeTextView;

public class GiftComboView extends FrameLayout {

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_RIGHT = 1;
    private TextView giftNameView;
    private int side = ALIGN_LEFT;
    private View contentView;

    /**
     * side must be set before setupViews, because it decides which layout is inflated.
     */
    public GiftComboView(@NonNull Context context, int side) {
        super(context);
        this.side = side;
        setupViews();
    }

    private void setupViews() {
        if (side == ALIGN_LEFT) {
            LayoutInflater.from(getContext()).inflate(R.layout.gift_combo_view_left, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.gift_combo_view_right, this, true);
        }
        StrokeTextView amountView = findViewById(R.id.tv_amount);
        amountView.setStrokeColor(Color.parseColor("#5b3eff"));
        amountView.setStrokeWidth(DensityUtils.dp2px(getContext(), 12));
        // contentView and giftNameView are kept for onMeasure, which reads their measured widths
        // on every pass.
        contentView = findViewById(R.id.content);
        giftNameView = findViewById(R.id.tv_gift_name);
    }

    @SuppressLint("DefaultLocale")
    public void bindGift(GiftEntity gift, int amount) {
        // An amount of 3 shows as "X3". The image is loaded from gift.category through Glide. The
        // name line uses received_format on the left and send_format on the right, with gift.name
        // as its argument.
        StrokeTextView amountView = findViewById(R.id.tv_amount);
        amountView.setText(String.format("X%d", amount));
        ImageView giftImgView = findViewById(R.id.img_gift);
        Glide.with(giftImgView).load(gift.category).into(giftImgView);
        giftNameView = findViewById(R.id.tv_gift_name);
        String text = getResources().getString(side == ALIGN_LEFT ? R.string.received_format : R.string.send_format, gift.name);
        giftNameView.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The comparison runs after super.onMeasure so that both widths come from this pass;
        // setWidth then pins the name to the content width, which requests another layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (giftNameView.getMeasuredWidth() < contentView.getMeasuredWidth()) {
            // 当礼物名字太短, 设置它的宽度为最大, 否则 "收到XX" 这句话会居中
            giftNameView.setWidth(contentView.getMeasuredWidth());
        }
    }

    public static class ComboViewItem extends AnimatedViewItem {

        private final GiftEntity gift;
        private final int amount;
        private final int side;
        private GiftComboView comboView;

        /**
         * Holds side, gift and amount until createView builds and binds the view; comboView is
         * then reused by playAnimation.
         */
        public ComboViewItem(int side, GiftEntity gift, int amount) {
            this.gift = gift;
            this.amount = amount;
            this.side = side;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container) {
            comboView = new GiftComboView(container.getContext(), side);
            comboView.bindGift(gift, amount);
            // FrameLayout and RelativeLayout parents get positioning params. In both cases the
            // view wraps its content, is centred vertically and sits against the left or right
            // edge according to side.
            ViewGroup.LayoutParams layoutParams = null;
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int gravity = Gravity.CENTER_VERTICAL;
                gravity |= (side == ALIGN_LEFT ? Gravity.LEFT : Gravity.RIGHT);
                frameParams.gravity = gravity;
                layoutParams = frameParams;
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relParams.addRule(RelativeLayout.CENTER_VERTICAL);
                relParams.addRule(side == ALIGN_LEFT ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams = relParams;
            }
            comboView.setLayoutParams(layoutParams);
            return comboView;
        }

        @Override
        public void playAnimation() {
            // Timeline: the view scales from 0 to 1.04 over 400ms, then from 1.04 to 1 over 100ms,
            // together with a 500ms translation ending at -106dp. After a 1000ms start delay it
            // moves from -106dp to -206dp over 460ms while fading from 1 to 0. 500 + 1000 + 460 =
            // 1960ms, the value getDuration returns.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(
                    AnimatorUtils.scaleAnimator(comboView, 400, 0, 1.04f, null),
                    AnimatorUtils.scaleAnimator(comboView, 100, 1.04f, 1f, null)
            );
            AnimatorSet playTogether = new AnimatorSet();
            playTogether.playTogether(
                    AnimatorUtils.translateAnimator(comboView, 500, 0, 0, 0, -DensityUtils.dp2px(comboView.getContext(), 106), null),
                    animatorSet
            );
            AnimatorSet moveOutSet = new AnimatorSet();
            moveOutSet.setStartDelay(1000);
            moveOutSet.playTogether(
                    AnimatorUtils.translateAnimator(comboView, 460, 0, 0,
                            -DensityUtils.dp2px(comboView.getContext(), 106),
                            -DensityUtils.dp2px(comboView.getContext(), 206),
                            null),
                    AnimatorUtils.alphaAnimator(comboView, 460, 1f, 0, null)
            );
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(playTogether, moveOutSet);
            set.start();
        }

        @Override
        public int getDuration() {
            // Must equal the summed timeline in playAnimation; change the two together.
            return 1960;
        }
    }
}
