/*
 * Shows share channels as a horizontal RecyclerView inside a CustomViewDialog built from an
 * inflated layout. Construction inflates the view and wires the close button and the cancel
 * listener. setChannels then installs spacing, an adapter and a horizontal layout manager, and
 * show attaches the dialog through a FragmentManager. Tapping an item stores that channel in
 * selectedChannel, calls its share and dismisses the dialog.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.dialog.CustomViewDialog;

import java.util.List;

/**
 * 分享渠道列表弹窗
 */
public class ShareDialog {
    private static final String TAG = "ShareUI";

    private RecyclerView shareList;
    private Context context;
    CustomViewDialog dialog;
    private View contentView;
    private TextView closeView;

    /**
     * Holds the most recently tapped channel; null until the first tap.
     */
    ShareItem selectedChannel;

    public ShareDialog(Activity activity) {
        this.context = activity;
        initView(activity);
    }

    public ShareDialog(Activity activity, String title) {
        this(activity);
        setTitle(title);
    }

    /**
     * Must run before setTitle, setChannels and bindListeners, which all use the views found here.
     */
    private void initView(Activity activity) {
        contentView = View.inflate(activity, R.layout.layout_share_horizontal_list, null);
        shareList = contentView.findViewById(R.id.gv_share);
        closeView = contentView.findViewById(R.id.tv_close);
        // The dialog wraps contentView, the same view that setChannels and setTitle fill later.
        dialog = new CustomViewDialog(contentView);

        bindListeners();
    }

    private void bindListeners() {
        // The close button reports the cancel event itself and then dismisses the dialog.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自定义埋点: 【点击取消按钮】
                ReportManager.newBeaconReport().setAction("click")
                        .setPage("qrcode")
                        .setElement("cancel_share").report();
                dismiss();
            }
        });

        // Reports the same cancel event when the dialog is cancelled.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //自定义埋点: 【点击取消按钮】
                ReportManager.newBeaconReport().setAction("click")
                        .setPage("qrcode")
                        .setElement("cancel_share").report();
            }
        });
    }

    public void setTitle(String title) {
        TextView titleView = contentView.findViewById(R.id.tv_share_title);
        titleView.setText(title);
        // TextUtils.isEmpty treats null and an empty string alike, so either hides the title row;
        // a later call with text shows it again.
        int visibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        titleView.setVisibility(visibility);
    }

    public void show(FragmentManager fragmentManager) {
        if (dialog != null) {
            // The tag "share" names this dialog inside the FragmentManager.
            dialog.show(fragmentManager, "share");
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Call once per dialog: each call adds another ItemDecoration, so the gaps would stack;
     * channels must not be null because it is read without a check.
     */
    public void setChannels(Activity activity, ShareChannelList channels) {
        List<ShareItem> channelList = channels.getChannels();

        // Item changes do not resize the RecyclerView itself, so it can skip re-measuring.
        shareList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 7 dp converted to pixels once, when the decoration is created, using the application
            // context.
            private int offset = DensityUtils.dpToPx(Global.getContext(), 7.0f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // The first item sits flush with the start and each later item gets the gap on its
                // left, so 5 channels give 4 gaps.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = offset;
                }
            }
        });

        // An empty list leaves the RecyclerView without an adapter, so no items are shown.
        if ((channelList.size() > 0) & (shareList != null)) {
            ShareAdapter adapter = new ShareAdapter(channelList);
            shareList.setAdapter(adapter);
        }

        shareList.setLayoutManager(manager);
    }

    // Adapter for Share List
    class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
        /**
         * The same list object held by the ShareChannelList, not a copy.
         */
        private List<ShareItem> channels;

        public ShareAdapter(List<ShareItem> channels)
        {
            this.channels = channels;
        }

        @NonNull
        @Override
        public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_item, viewGroup, false);
            return new ShareViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareViewHolder holder, int index) {
            // index is the adapter position; the label and icon are read from the item each time a
            // row is bound.
            ShareItem channel = channels.get(index);

            String label = channel.getLabel();
            // getIconResId must return a valid drawable id, or getDrawable throws
            // Resources.NotFoundException.
            Drawable icon = context.getResources().getDrawable(channel.getIconResId());

            holder.titleView.setText(label);
            holder.iconView.setImageDrawable(icon);
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            TextView titleView;
            ImageView iconView;

            public ShareViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.share_txt);
                iconView = itemView.findViewById(R.id.share_icon);
                // The holder handles clicks on the whole row.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The layout position maps the tapped row back to the channel at that index in
                // channels.
                int pos = getLayoutPosition();
                selectedChannel = channels.get(pos);
                // share runs first, so an exception thrown from it skips the dismiss below.
                selectedChannel.share();
                //分享后自动dismiss
                if (dialog != null) {
                    dismiss();
                }
            }
        }
    }
}
