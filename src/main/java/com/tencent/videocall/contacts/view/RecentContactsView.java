/*
 * Shows up to three recent contacts in a fixed set of three inflated rows, each with an avatar, a
 * shortened nickname and an online badge. setDataAndNotifyUI trims the given list to MAX_CONTACTS,
 * stores it and redraws the rows, hiding any row left without a contact. Each filled row carries
 * its UserEntity as a view tag. A click reads that tag, calls the registered OnFriendClickListener
 * and sends a click report.
 */
package com.tencent.videocall.contacts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.utils.StringWidthUtils;
import com.tencent.videocall.widget.BezierImageView;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.UserOnlineState;
import hms.protocol.ReportManager;
import hms.protocol.ViewBindingAdapters;

/*
 * 最近联系人View
 */
public class RecentContactsView extends FrameLayout implements View.OnClickListener {

    private static final String TAG               = "RecentContactsView";
    /**
     * This must not exceed the three rows built in initView, because refreshItemViews indexes
     * itemViews by contact position.
     */
    public static final int     MAX_CONTACTS      = 3;

    private Context             context;
    private View[]              itemViews;
    /**
     * This may stay null, in which case clicks do nothing and send no report.
     */
    OnFriendClickListener clickListener;
    private List<UserEntity> contacts          = new ArrayList<>();

    public RecentContactsView(Context context) {
        super(context);
        initView(context);
    }

    public RecentContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecentContactsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface OnFriendClickListener {
        void onFriendClick(UserEntity data);
    }

    public void setClickFriendListener(OnFriendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this view as root attaches the layout to it, so the rows are found inside
        // the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recent_contacts_layout, this);

        // Row order follows the layout ids top, middle and bottom, so index 0 gets the first
        // contact.
        itemViews = new View[3];
        itemViews[0] = view.findViewById(R.id.top);
        itemViews[1] = view.findViewById(R.id.middle);
        itemViews[2] = view.findViewById(R.id.bottom);
    }

    private void clearContacts() {
        contacts.clear();
    }

    public void setDataAndNotifyUI(List<UserEntity> contactList) {
        clearContacts();
        List<UserEntity> tempList = null;
        // contactList must not be null. For example, five contacts keep the first three, while two
        // contacts are kept as they are. addAll then copies the elements, so the stored list does
        // not depend on the subList view.
        if (contactList.size() > MAX_CONTACTS) {
            tempList = contactList.subList(0, MAX_CONTACTS);
        }
        else {
            tempList = contactList;
        }
        contacts.addAll(tempList);
        refreshItemViews();
    }

    private void refreshItemViews() {
        // i is declared outside the loops so the second loop continues where the first stopped.
        // With two contacts, rows 0 and 1 are filled and row 2 is hidden.
        int i = 0;
        for (; i < contacts.size(); i++) {
            UserEntity data = contacts.get(i);
            View itemView = itemViews[i];
            itemView.setVisibility(View.VISIBLE);
            BezierImageView headView = itemView.findViewById(R.id.head_circle);
            TextView friendName = itemView.findViewById(R.id.friend_nick);
            // The nickname goes through StringWidthUtils with bounds 0 and 6 and a "..." suffix
            // before it is shown.
            friendName.setText(StringWidthUtils.substringByBytesWithSuffix(data.getNickname(), 0, 6, "..."));

            ViewBindingAdapters.loadUserAvatar(headView, data, null);

            ImageView onlineState = itemView.findViewById(R.id.online_state);
            // A null online state counts as offline, so the badge stays hidden.
            boolean isOnline = data.getOnlineState() != null
                    && data.getOnlineState() == UserOnlineState.Online.getValue();
            onlineState.setVisibility(isOnline ? View.VISIBLE : View.GONE);

            // onClick reads this tag back, so every filled row needs it.
            itemView.setTag(R.id.userInfo, data);
            itemView.setOnClickListener(this);
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) itemView.getLayoutParams();
            if (lp != null) {
                // Only rows after the first get an 18dp top margin, and the first row keeps the
                // margin from its layout. setLayoutParams reapplies the changed params.
                if (i > 0) {
                    lp.topMargin = DensityUtils.dp2px(getContext(), 18.0F);
                }
                itemView.setLayoutParams(lp);
            }
        }
        for (; i < 3; i++) {
            itemViews[i].setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A quick repeat tap is dropped before the tag is read.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        UserEntity data = (UserEntity) v.getTag(R.id.userInfo);
        // A row with no tag, or a view with no registered listener, is ignored. The report is sent
        // only after the listener has been called.
        if (data != null && clickListener != null) {
            clickListener.onFriendClick(data);
            ReportManager.newBeaconReport()
                    .setAction("click")
                    .setPage("uni_capture")
                    .setModule("recent_entry")
                    .setToUid(data.getUid())
                    .report();

        }
    }

}
