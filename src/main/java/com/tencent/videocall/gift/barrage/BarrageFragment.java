/*
 * Shows a scrolling list of gift messages during a call and plays the matching gift animation.
 * Send and receive events arrive through EventBus on the main thread; each one is put at the head
 * of the adapter's list, the list scrolls to position 0, the view is made visible and the
 * auto-hide countdown restarts. Received gifts are also reported. The reversed vertical layout
 * keeps the newest entry at the bottom, a spacing decoration separates rows, and a fade decoration
 * blends the top edge out while more than one row is on screen. Destroying the view stops the
 * timer, drops the adapter, unregisters from the bus and stops animations.
 */
package com.tencent.videocall.gift.barrage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.gift.anim.GiftAnimController;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.CenteredImageSpan;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BarrageItem;
import hms.protocol.GiftAnimModel;
import hms.protocol.GiftComboView;
import hms.protocol.ReceiveGiftEvent;
import hms.protocol.ReportManager;
import hms.protocol.SendGiftEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarrageFragment extends BaseFragment {
    private static final String TAG = "BarrageFragment";
    public static final String STATE_CALLING = "calling"; // 普通通话
    public static final String STATE_PARTY_CALLING = "party_calling"; // 派对
    public static final String STATE_STRANGER_CALLING = "stranger_calling"; // 随聊
    private static final String KEY_REPORT_FROM = "key_report_from";
    private static final String KEY_AUTO_HIDE_ITEM = "key_auto_hide_item";
    /**
     * A value of -1, or any value not above zero, leaves auto-hide off, since scheduleAutoHide
     * only posts when the delay is positive.
     */
    private static final long DEFAULT_AUTO_HIDE = -1;
    private RecyclerView recyclerView;
    private BarrageAdapter adapter;

    private String reportFrom;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * hide runnable runs there; removeCallbacks matches this same runnable instance when the timer
     * is cancelled.
     */
    private Handler handler = new Handler();
    private long autoHideDelay = DEFAULT_AUTO_HIDE;
    private final Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * The report source and auto-hide delay travel in the arguments bundle and are read back only
     * in onViewCreated, so they take effect once the view exists and are kept when the framework
     * re-creates the fragment.
     */
    public static BarrageFragment newInstance(final String reportFrom, final long autoHideDelay) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REPORT_FROM, reportFrom);
        bundle.putLong(KEY_AUTO_HIDE_ITEM, autoHideDelay);
        BarrageFragment fragment = new BarrageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_gift_barrage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.listview);
        // Vertical with reverseLayout set, so adapter position 0 sits at the bottom; items
        // inserted at index 0 appear at the bottom and push older ones upward.
        BarrageLayoutManager manager = new BarrageLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        manager.setFastSpeed();
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter = new BarrageAdapter());
        // The decorations are added only when the list has none yet, which keeps the spacing and
        // the fade from being applied twice to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(getContext(), 9f)));
            recyclerView.addItemDecoration(new FadeEdgeDecoration());
        }
        Bundle args = getArguments();
        if (args != null) {
            // A missing key falls back to -1, which disables auto-hide.
            autoHideDelay = args.getLong(KEY_AUTO_HIDE_ITEM, -1);
            reportFrom = args.getString(KEY_REPORT_FROM);
        }

        // EventBus throws if the same subscriber registers twice, so registration is guarded; it
        // is balanced by the unregister in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Starts the countdown at once, so with a positive delay the list hides even if no gift
        // arrives first.
        scheduleAutoHide();
    }

    private void scheduleAutoHide() {
        if (autoHideDelay > 0) {
            handler.postDelayed(autoHideRunnable, autoHideDelay);
        }
    }

    private void cancelAutoHide() {
        handler.removeCallbacks(autoHideRunnable);
    }

    public void show() {
        View rootView = getView();
        // Does nothing before the view exists or while the list is empty. Otherwise it cancels any
        // pending hide and posts a new one, so each gift restarts the countdown: with a 5000 ms
        // delay, gifts at 0 ms and 3000 ms make the list hide at 8000 ms.
        if (rootView != null && hasBarrages()) {
            rootView.setVisibility(View.VISIBLE);
            cancelAutoHide();
            scheduleAutoHide();
        }
    }

    public void hide() {
        View rootView = getView();
        if (rootView != null) {
            // GONE rather than INVISIBLE, so the list gives up its layout space until show runs
            // again.
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelAutoHide();
        // With the adapter cleared, hasBarrages returns false and show no longer makes the view
        // visible.
        adapter = null;
        EventBus.getDefault().unregister(this);
        // 停止播放动画
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GiftAnimController.getInstance(activity).stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGiftEvent(SendGiftEvent event) {
        // Adds a barrage built from the event, shows the list and, while attached to an activity,
        // plays the gift animation with the event's gift and count.
        addBarrage(new BarrageItem(event));
        show();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GiftAnimModel model = new GiftAnimModel(event.gift, new GiftComboView.ComboViewItem(1, event.gift, event.count), event.count);
            GiftAnimController.getInstance(activity).play(model);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGiftEvent(ReceiveGiftEvent event) {
        // Same flow as the send handler, followed by a receipt report using the source passed to
        // newInstance.
        addBarrage(new BarrageItem(event));
        show();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GiftAnimModel model = new GiftAnimModel(event.gift, new GiftComboView.ComboViewItem(0, event.gift, event.count), event.count);
            GiftAnimController.getInstance(activity).play(model);
        }
        // The paid flag is 0 for gifts marked new and 1 otherwise.
        ReportManager.newBeaconReport()
                .setAction("receive")
                .setModule("gift")
                .setSubModule("all")
                .setSource(reportFrom)
                .setItemName(event.gift.extra)
                .setPaidFlag(event.gift.isNew ? 0 : 1)
                .setCount(event.count)
                .setCharmValue(event.charmValue)
                .report();
    }

    private void addBarrage(BarrageItem barrage) {
        adapter.addItem(barrage);
        // Scrolling to position 0 after the insert brings the new bottom row into view when the
        // list was scrolled away from it.
        recyclerView.smoothScrollToPosition(0);
    }

    private boolean hasBarrages() {
        // False once onDestroyView has cleared the adapter, as well as before any item was added.
        return adapter != null && !adapter.barrages.isEmpty();
    }

    // 平滑滚动recyclerView
    private static class BarrageLayoutManager extends LinearLayoutManager {
        /**
         * Numerator of the time per pixel; the scroller divides it by screen density, and each
         * setter multiplies by density, so the density cancels out.
         */
        private float speedFactor = 0.03f;
        private Context context;

        public BarrageLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
            this.context = context;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A new scroller per call, so the speed in force at that moment is used; the direction
            // vector comes from LinearLayoutManager, which takes the reversed layout into account.
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return BarrageLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The return value is time per pixel, so a larger speedFactor gives a slower
                    // scroll.
                    return speedFactor / displayMetrics.density;
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        public void setFastSpeed() {
            // Example at density 3: speedFactor becomes 0.9, time per pixel 0.9 / 3 = 0.3 ms, so a
            // 300 px scroll takes about 90 ms. setSlowSpeed gives 0.03 ms per pixel on any
            // density.
            speedFactor = context.getResources().getDisplayMetrics().density * 0.3f;
        }

        public void setSlowSpeed() {
            speedFactor = context.getResources().getDisplayMetrics().density * 0.03f;
        }
    }

    public static class BarrageAdapter extends RecyclerView.Adapter {
        /**
         * Newest first: index 0 holds the latest gift. The enclosing fragment reads this list in
         * hasBarrages.
         */
        private List<BarrageItem> barrages = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindBarrage((BarrageViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        void addItem(BarrageItem barrage) {
            // Inserting at the head and notifying only position 0 lets the list animate the one
            // new row instead of rebinding all rows.
            barrages.add(0, barrage);
            notifyItemInserted(0);
        }

        @NonNull
        public BarrageViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            return new BarrageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.barrage_list_item, parent, false));
        }

        public void bindBarrage(@NonNull BarrageViewHolder holder, int position) {
            // The row text is rebuilt from the item on every bind; isSend picks between the sent
            // and received forms.
            BarrageItem barrage = barrages.get(position);
            TextView textView = holder.itemView.findViewById(R.id.text);
            if (barrage.isSend) {
                String content0 = String.format("我送出%d个", barrage.count);
                String content1 = barrage.gift.name;
                String content2 = String.format("，贵族值+%d", barrage.nobleValue);
                String content3 = String.format("\n为TA增加魅力值+%d", barrage.charmValue);
                // The text is count part + gift name + noble part + placeholder + charm line +
                // placeholder, and each span is placed by summing those lengths. For count 3, a
                // two-character name and noble value 10, content0 is 5 characters, so the name is
                // colored over [5, 7); content2 is 7 characters, so the first placeholder spans
                // [14, 17).
                SpannableString spannableString = new SpannableString(content0 + content1 + content2 + "[1]" + content3 + "[2]");
                if (!TextUtils.isEmpty(content1)) {
                    int start = content0.length();
                    int end = start + content1.length();
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFC700"));
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int drawable1Start = content0.length() + content1.length() + content2.length();
                int end1 = drawable1Start + "[1]".length();
                Drawable drawable1 = holder.itemView.getContext().getResources().getDrawable(R.drawable.gift_icon_guizudengji);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                // The placeholder range gets a CenteredImageSpan holding the drawable at its
                // intrinsic size.
                CenteredImageSpan span1 = new CenteredImageSpan(drawable1);
                spannableString.setSpan(span1, drawable1Start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The second placeholder is the last three characters, so its range is counted
                // back from the end rather than summed.
                int drawable2End = spannableString.length();
                int drawable2Start = drawable2End - "[2]".length();
                Drawable drawable2 = holder.itemView.getContext().getResources().getDrawable(R.drawable.gift_icon_meilizhi);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                CenteredImageSpan span2 = new CenteredImageSpan(drawable2);
                spannableString.setSpan(span2, drawable2Start, drawable2End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannableString);
            } else {
                String content0 = String.format("我收到%d个", barrage.count);
                String content1 = barrage.gift.name;
                // The price, printed with two decimals (1.5 shows as 1.50), is left out for gifts
                // marked new; the charm part is always present.
                String content2 = (barrage.gift.isNew ? "" : String.format("价值%.2f元", barrage.price)) + String.format("，魅力值+%d", barrage.charmValue);
                SpannableString spannableString = new SpannableString(content0 + content1 + content2 + "[1]");
                if (!TextUtils.isEmpty(content1)) {
                    int start = content0.length();
                    int end = start + content1.length();
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFC700"));
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Only one image in this form: the last three characters carry the charm icon.
                int drawable2End = spannableString.length();
                int drawable2Start = drawable2End - "[1]".length();
                Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.gift_icon_meilizhi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan span2 = new CenteredImageSpan(drawable);

                spannableString.setSpan(span2, drawable2Start, drawable2End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannableString);
            }
        }

        @Override
        public int getItemCount() {
            return barrages.size();
        }

    }

    // 顶部边缘弹幕渐变
    private static class FadeEdgeDecoration extends RecyclerView.ItemDecoration {

        /**
         * DST_IN keeps the rows already drawn and scales their alpha by the alpha of what is drawn
         * on top, so the gradient acts as a mask.
         */
        private final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        private final LinearGradient fadeGradient;
        private final Paint paint = new Paint();

        /**
         * Shared between the two callbacks: RecyclerView calls onDraw before drawing its children
         * and onDrawOver after, so the layer saved in onDraw collects the rows until it is
         * restored.
         */
        private int saveCount;

        public FadeEdgeDecoration() {
            paint.setXfermode(xfermode);
            // Vertical gradient in pixels from transparent at y = 0 to opaque at y = 100; CLAMP
            // keeps it opaque below 100.
            fadeGradient = new LinearGradient(0, 0, 0, 100, new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // The layer is only used with two or more visible rows; a single row is drawn straight
            // to the canvas.
            if (parent.getChildCount() > 1) {
                saveCount = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            if (parent.getChildCount() > 1) {
                paint.setXfermode(xfermode);
                paint.setShader(fadeGradient);
                // The mask covers the top 200 px: rows at y 0 fade fully out, at y 50 keep about
                // half their alpha, and from y 100 down stay as drawn.
                c.drawRect(0, 0, parent.getRight(), 200, paint);
                paint.setXfermode(null);
                // Restoring the layer composites the masked rows back onto the canvas.
                c.restoreToCount(saveCount);
            }
        }
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private int bottomSpace;

        public SpaceDecoration(int bottomSpace) {
            this.bottomSpace = bottomSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the bottom gets space, so rows are separated by the 9 dp passed in
            // onViewCreated and the other edges stay flush.
            outRect.bottom = bottomSpace;
        }
    }

    static class BarrageViewHolder extends RecyclerView.ViewHolder {

        BarrageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
