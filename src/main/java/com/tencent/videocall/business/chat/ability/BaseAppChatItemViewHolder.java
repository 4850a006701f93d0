/*
 * Base view holder for one chat message row that lays out the time divider, avatar panels,
 * nickname, send-status indicator and long-press menu, then hands the bubble contents to a
 * subclass. bindData drives each bind: it sets the current message, decides on the time row, swaps
 * the LiveData observer for the sender's profile, arranges the left or right panel by who sent the
 * message, and then fills the bubble. The bubble gets a recall notice, an error text, or the
 * subclass's bindContent, in that order of checks. Menu taps and retry prompts go back to the
 * adapter's view model, which performs the recall, delete or resend.
 */
package com.tencent.videocall.business.chat.ability;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AbsItemViewHolder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.IMenuBuilder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImAioPopupView;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;
import com.tencent.melonteam.ui.chatui.utils.DialogUtils;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.widget.ActionSheet;

import java.util.List;

import hms.protocol.ChatItemBinding;
import hms.protocol.DimenUtils;
import hms.protocol.ValueUtils;
import hms.protocol.ViewBindingAdapters;

/**
 * Subclasses supply checkDataOK and bindContent. The fixed parts of the row stay with this class,
 * so a subclass only fills the bubble returned by getBubbleLayout.
 */
public abstract class BaseAppChatItemViewHolder extends AbsItemViewHolder {
    private static final String TAG = "ra.im.aio.BaseAppChatItemViewHolder";

    protected ChatItemBinding binding;

    protected ChatAIOAdapter adapter;

    protected IMMessage message;

    private boolean showAvatar = true;

    private boolean showTime;

    /**
     * Error code for a send that fails because the peer has blacklisted the user.
     * SendMessageCallback compares against it too, so changing it affects both classes.
     */
    public static final int ERR_BLACKLISTED = -10112;

    /**
     * 5 minutes, which is 300000 ms. A message shows its own time row only when it comes more than
     * this after the previous one.
     */
    private static final long MESSAGE_TIME_GAP_MS = 1000 * 60 * 5;

    /**
     * By default profiles come from UserRepository through fetchUserInfo. Replacing the fetcher
     * lets another profile source feed the same observer.
     */
    protected UserInfoHolder userInfoHolder = new UserInfoHolder(BaseAppChatItemViewHolder::fetchUserInfo);

    public interface UserInfoFetcher {
        LiveData<UserEntity> getUserInfo(String uid);
    }

    /**
     * Keeps the LiveData of the sender currently bound, so the next bind can detach the observer
     * from it before loading another sender.
     */
    public static class UserInfoHolder {

        public UserInfoHolder(UserInfoFetcher fetcher) {
            this.fetcher = fetcher;
        }

        public UserInfoFetcher fetcher;

        public LiveData<UserEntity> userInfo;

        public void loadUserInfo(String id) {
            userInfo = fetcher.getUserInfo(id);
        }
    }

    private static LiveData fetchUserInfo(String id) {
        return UserRepository.getInstance().getUserInfo(id);
    }

    /**
     * One observer per holder, reused across binds. It has to be the same instance each time, or
     * removeObserver in bindData would not find it.
     */
    private Observer<UserEntity> userInfoObserver = new Observer<UserEntity>() {
        @Override
        public void onChanged(@Nullable UserEntity userInfoEntity) {
            updateUser(userInfoEntity);
        }

        // A null entity leaves the avatar and name untouched. Otherwise the avatar side follows
        // the same mIsMine rule that bindData uses to choose the visible panel.
        public void updateUser(@Nullable UserEntity entity) {
            if (entity != null) {
                if (message.mIsMine) { //发出的消息（自己） 头像在右
                    bindAvatar(binding.rightAvatar, entity);
                } else { //接收的消息（对方） 头像在左
                    bindAvatar(binding.leftAvatar, entity);
                }
                //update nickname
                if ((adapter.getViewModel().getConversation().getValue() != null &&
                    adapter.getViewModel().getConversation().getValue().mType == IChatConversation.ConversationType.Group)) {
                    getNameView(message).setText(entity.getNickname());

                    //群聊里的人根据性别在右侧加上小图标
                    if (ValueUtils.orDefault(entity.getGender(),0) == 2) {
                        Drawable drawable= getNameView(message).getContext().getResources().getDrawable(R.drawable.party_girl);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        getNameView(message).setCompoundDrawablesWithIntrinsicBounds(null,null, drawable,null);
                    } else if (ValueUtils.orDefault(entity.getGender(),0) == 1) {
                        Drawable drawable= getNameView(message).getContext().getResources().getDrawable(R.drawable.party_boy);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        getNameView(message).setCompoundDrawablesWithIntrinsicBounds(null,null, drawable,null);
                    } else {
                        getNameView(message).setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
                    }
                }
            }
        }
    };

    public BaseAppChatItemViewHolder(ChatItemBinding binding, ChatAIOAdapter adapter) {
        this(binding, adapter, true, true);
    }

    /**
     * 构造方法
     *
     * @param binding 消息视图对应的DataBinding数据
     * @param adapter adapter对象
     * @param showAvatar 是否展示左侧头像视图
     */
    public BaseAppChatItemViewHolder(ChatItemBinding binding, ChatAIOAdapter adapter, boolean showAvatar) {
        this(binding, adapter, showAvatar, true);
    }

    /**
     * 构造方法
     *
     * @param binding binding 消息视图对应的DataBinding数据
     * @param adapter adapter 数据
     * @param showAvatar 是否展示头像视图
     * @param showTime 是否展示时间视图
     */
    public BaseAppChatItemViewHolder(ChatItemBinding binding, ChatAIOAdapter adapter, boolean showAvatar, boolean showTime) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
        this.showAvatar = showAvatar;
        // With avatars, both side panels and the listeners are set up and the full-width
        // customMessage area is hidden. Without avatars, only customMessage is shown, and its
        // long-press is the only listener, so such rows get no retry tap.
        if (showAvatar) {
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.rightPanel.setVisibility(View.VISIBLE);
            binding.customMessage.setVisibility(View.GONE);
            bindClickListeners();
        } else {
            binding.leftPanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.GONE);
            binding.customMessage.setVisibility(View.VISIBLE);
            binding.customMessage.setOnLongClickListener(this::onBubbleLongClick);
        }
        this.showTime = showTime;
    }

    private boolean onBubbleLongClick(View v) {
        showMessageActionSheet(v);
        return true;
    }

    /**
     * Tapping the send-error icon asks to resend. A long-press on either bubble opens the same
     * message menu.
     */
    private void bindClickListeners() {
        binding.sendError.setOnClickListener(this::onRetryClick);
        binding.leftMessage.setOnLongClickListener(this::onContentLongClick);
        binding.rightMessage.setOnLongClickListener(this::onAvatarLongClick);
    }

    private void onRetryClick(View view) {
        showRetryMessageActionSheet(view);
    }

    private boolean onContentLongClick(View view) {
        showMessageActionSheet(view);
        return true;
    }

    private boolean onAvatarLongClick(View view) {
        showMessageActionSheet(view);
        return true;
    }

    @Override
    public void setData(IMMessage message) {
        this.message = message;
    }

    /**
     * 消息内容是否校验通过，子类可针对自己的消息做数据校验，如果校验不通过则展示错误信息
     *
     * @param message 消息数据
     * @return true 校验通过 false 校验不通过
     */
    @Override
    public abstract boolean checkDataOK(@NonNull IMMessage message);

    @Override
    public void bindData(@NonNull IMMessage message, @Nullable IMMessage preMessage) {
        // The message must be stored first, because getBubbleLayout, isRevertMessage and the
        // observer all read this.message.
        setData(message);
        //根据时间戳判断是否显示时间
        if ((showTime && (preMessage != null && this.message.getMsg().getTimeStamp() - preMessage.getMsg().getTimeStamp() > MESSAGE_TIME_GAP_MS)) ||
            (showTime && preMessage == null)) {
            // Reached only when showTime is set and either there is no previous message or the gap
            // is strictly over 300000 ms. For example, 10:00:00 followed by 10:06:00 gives 360000
            // ms and shows the time, while a gap of exactly 5 minutes does not.
            binding.systemMessage.setVisibility(View.VISIBLE);
            String time = DateUtils.getChatTimeStr(this.message.getMsg().getTimeStamp());
            binding.systemMessage.setText(time);
        } else {
            binding.systemMessage.setVisibility(View.GONE);
        }
        // The holder is bound again for other messages. Without this step, the previous sender's
        // LiveData would keep pushing that sender's avatar and name into this row.
        if (userInfoHolder.userInfo != null) {
            //移除上一次绑定的Observer
            userInfoHolder.userInfo.removeObserver(userInfoObserver);
        }
        if (showAvatar) {
            // The conversation value may not be loaded yet. A null value counts as not a group, so
            // the nicknames stay hidden.
            boolean isGrouped = adapter.getViewModel().getConversation().getValue() != null &&
                adapter.getViewModel().getConversation().getValue().mType == IChatConversation.ConversationType.Group;
            if (message.mIsMine) {
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                binding.rightNickName.setVisibility(isGrouped ? View.VISIBLE : View.GONE);
            } else {
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.GONE);
                binding.leftNickName.setVisibility(isGrouped ? View.VISIBLE : View.GONE);
            }
            // A new observe call is made on every bind. The removal above keeps the observers from
            // piling up on shared LiveData.
            userInfoHolder.loadUserInfo(this.message.getSenderUid());
            if (userInfoHolder.userInfo != null) {
                userInfoHolder.userInfo.observe(adapter.getLifeCycleOwner(), userInfoObserver);
            }
            // showMessageState returns true for state 1 and for state 2. Either way the status
            // indicator takes room, so the right panel's left margin drops from 42 dp to 17 dp.
            boolean isSendError = showMessageState(this.message.getMsgStatus());
            if (message.mIsMine) { //发出的消息（自己）
                //显示发送状态时缩小左边距
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.rightPanel.getLayoutParams();
                if (isSendError) {
                    params.leftMargin = UIUtils.dip2px(binding.getRoot().getContext(), 17f);
                } else {
                    params.leftMargin = UIUtils.dip2px(binding.getRoot().getContext(), 42f);
                }
                binding.rightPanel.setLayoutParams(params);
            }
        }

        //显示消息内容
        if (isRevertMessage()) {
            // isRevertMessage has already hidden both panels and replaced any time text with the
            // recall description, so the bubble is only emptied here.
            getBubbleLayout().removeAllViews();
            getBubbleLayout().setOnClickListener(null);
        } else if (!checkDataOK(message)) {
            // A message that fails validation is replaced by a logged 18sp text showing the
            // message's toString, instead of going to bindContent.
            getBubbleLayout().removeAllViews();
            getBubbleLayout().setOnClickListener(null);
            MLog.w(TAG, "back end error message" + message.toString());
            TextView text = new TextView(binding.getRoot().getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.aio_text));
            EmoticonManager.setText(text, "error message " + message.toString());
            getBubbleLayout().addView(text);
        } else {
            beforeBindContent(message, preMessage);
        }
    }

    /**
     * The shared bubble is cleared of views and its click listener before every content bind.
     * Without this, content or taps left by an earlier message would remain in the same layout.
     */
    @Override
    protected void beforeBindContent(@NonNull IMMessage message, @Nullable IMMessage preMessage) {
        // 先把内容清了
        getBubbleLayout().removeAllViews();
        getBubbleLayout().setOnClickListener(null);
        bindContent(message, preMessage);
    }

    /**
     * 绑定头像
     */
    private void bindAvatar(ImageView avatarView, UserEntity entity) {
        // The avatar always loads. The profile dialog opens only for other users, and only when
        // the view's context is a FragmentActivity, because the dialog needs its support fragment
        // manager.
        ViewBindingAdapters.loadUserAvatar(avatarView, entity, LiveProfileInfo.convertFrom(entity));
        if (!entity.isMe()) {
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getContext() instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) v.getContext();
                        ProfileDialogFragment.newInstance(entity.getUid(), 10).show(activity.getSupportFragmentManager(), "friend_profile");
                    }
                }
            });
        } else {
            // Clearing the listener is needed because the same ImageView may still hold a click
            // listener from another user's row.
            avatarView.setOnClickListener(null);
        }
    }

    /**
     * 获取名字view对象
     * @param message 要获取名字view对象的参照消息
     * @return 名字view对象
     */
    private TextView getNameView(IMMessage message) {
        TextView nameView;
        if (message.mIsMine) {
            nameView = binding.rightNickName;
        } else {
            nameView = binding.leftNickName;
        }
        return nameView;
    }

    @Override
    public boolean getHasTime() {
        return showTime;
    }

    /**
     * 获取消息气泡的view对象
     *
     * @return 消息气泡的view对象
     */
    @Override
    protected QMUIRelativeLayout getBubbleLayout() {
        // Requires setData to have run. With avatars the bubble is on the side of the sender
        // (right for mIsMine), and without avatars it is always customMessage.
        if (showAvatar) {
            if (message.mIsMine) {
                return binding.rightMessage;
            } else {
                return binding.leftMessage;
            }
        }
        return binding.customMessage;
    }

    /**
     * 校验消息是否是撤回消息，是则隐藏头像面板并以系统消息样式展示撤回描述
     *
     * @return true 是撤回消息 false 不是撤回消息
     */
    @Override
    public boolean isRevertMessage() {
        // Besides answering the question, this hides both panels and puts getDesc into the system
        // row. It therefore has to run after the time row is set, or the time would overwrite the
        // recall text.
        if (message.mIsReverted) {
            binding.leftPanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.GONE);
            binding.systemMessage.setVisibility(View.VISIBLE);
            binding.systemMessage.setText(message.getDesc());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean showMessageState(int state) {
        MLog.v(TAG, "showMessageState " + state);
        // State 1 shows the spinner and hides the error icon. State 2 shows the error icon and
        // hides the spinner. Any other state hides the whole status area and returns false.
        switch (state) {
            case 1:
                binding.sendStatus.setVisibility(View.VISIBLE);
                binding.sendError.setVisibility(View.INVISIBLE);
                binding.sending.setVisibility(View.VISIBLE);
                return true;
            case 2:
                binding.sendStatus.setVisibility(View.VISIBLE);
                binding.sendError.setVisibility(View.VISIBLE);
                binding.sending.setVisibility(View.INVISIBLE);
                return true;
            default:
                binding.sendStatus.setVisibility(View.INVISIBLE);
                return false;
        }
    }

    @Override
    public boolean onMenuClicked(ViewGroup parent, View itemView, String itemTag) {
        // Handles the three base tags and returns true for them. Any other tag returns false, so
        // an override can deal with the tags it added through getMenuItems.
        switch (itemTag) {
            case "base_retry_send":
                adapter.getViewModel().retrySendMessage(this.message, null);
                return true;
            case "base_revert":
                adapter.getViewModel().revertMessage(this.message);
                return true;
            case "base_delete":
                adapter.getViewModel().deleteMessage(this.message);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 子类想自定义消息气泡长按之后的菜单应该重写该方法
     * @param view 要显示快捷菜单的item视图
     */
    @Override
    public void showMessageActionSheet(View view) {
        // Each long-press builds a fresh sheet, with Recall when allowed, then Delete, then any
        // subclass items in list order.
        ActionSheet actionSheet = new ActionSheet(view.getContext(), 0);
        ImAioPopupView contentView = new ImAioPopupView(view.getContext());
        contentView.setLayoutParams(actionSheet.generateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 2分钟内,我自己发的消息可以撤回
        if (message.mIsMine && (System.currentTimeMillis() - message.getMsg().getTimeStamp()) < 1000 * 60 * 2) { // 自己发出的消息支持撤回,对方发出的消息不能撤回
            // Offered only for the user's own messages that are less than 120000 ms old, measured
            // by the device clock. For example, a message sent 90 s ago can be recalled, and one
            // sent 150 s ago cannot.
            contentView.addItem("撤回", "base_revert");
        }
        contentView.addItem("删除", "base_delete");
        // A null or empty list adds nothing, so the default menu is just Delete, plus Recall when
        // allowed.
        List<IMenuBuilder.MenuItem> menuItems = getMenuItems();
        if (menuItems != null && menuItems.size()>0) {
            for (IMenuBuilder.MenuItem menuItem:menuItems) {
                contentView.addItem(menuItem.itemName, menuItem.itemTag);
            }
        }
        // The sheet is dismissed before the action runs, so it closes even when the tag is not
        // handled.
        contentView.setOnItemClickListener((parent1, itemView, itemTag) -> {
            actionSheet.dismiss();
            onMenuClicked(parent1, itemView, itemTag);
        });

        actionSheet.setDismissOnTouchOutside(true);
        // The 4 dp is negative and pulls the sheet slightly toward the anchor view. The sheet
        // closes on an outside touch.
        actionSheet.setOffset(DimenUtils.dp2px(-4));
        actionSheet.setContentView(contentView);
        actionSheet.setPreferredDirection(3);
        actionSheet.show(view);
    }

    @Override
    public void showRetryMessageActionSheet(View view) {
        // Asks before resending. The confirm button calls retrySendMessage with a callback, and
        // the cancel button only closes the dialog.
        DialogUtils.showAlert(view.getContext(), "", "是否重新发送", "重新发送",
            (dialogInterface, i) -> adapter.getViewModel().retrySendMessage(this.message, new IBaseCallback() {
                @Override
                public void onSuccess(Object message) {
                    onRetrySuccess((IMMessage)message);
                }

                @Override
                public void onFailed(int code, String errorInfo) {
                    // Only the blacklist code produces a toast. Every other failure code ends
                    // without feedback here.
                    if (code == ERR_BLACKLISTED) {
                        Toast.makeText(view.getContext(), "发送失败，对方已把你拉黑！", Toast.LENGTH_SHORT).show();
                    }
                }

                public void onRetrySuccess(IMMessage message) {}
            }),
            "取消",
            (dialogInterface, i) -> {
            });
    }

    /**
     * 长按菜单，这里有默认实现了，如果有特殊想要修改的就这里改
     * @return 菜单项，默认null
     */
    @Override
    public List<IMenuBuilder.MenuItem> getMenuItems() {
        // Returns null by default, which gives no extra menu items. Subclasses return their own
        // items and handle the matching tags in onMenuClicked.
        return null;
    }

    /**
     * 绑定具体的消息内容
     *
     * @param message    消息内容
     * @param preMessage 前一条消息内容
     */
    @Override
    public abstract void bindContent(@NonNull IMMessage message, @Nullable IMMessage preMessage);
}
