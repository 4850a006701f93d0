/*
 * Binds one chat message into the shared item layout and supplies the behaviour row types inherit:
 * time separators, left or right placement by sender, avatar and group nickname through observed
 * LiveData, send-status indicators, recalled or malformed message handling, and the long-press and
 * retry menus. bindData drives everything: it stores the message, lays out the frame, then shows a
 * recall notice, an error bubble, or clears the bubble and calls the subclass's bindContent. mData
 * must be set before getBubbleLayout or isRevertMessage run, since both read it when the base
 * layout is used.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ImChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.model.UserEntity;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;
import com.tencent.melonteam.ui.chatui.utils.DialogUtils;
import com.tencent.melonteam.ui.chatui.utils.ThumbUtils;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;

import java.util.List;

import hms.protocol.ActionSheetBuilder;
import hms.protocol.ResUtils;
import hms.protocol.ValueUtils;

public abstract class BaseItemViewHolder extends AbsItemViewHolder {

    /**
     * Failure code from retrySendMessage that showRetryMessageActionSheet turns into a toast
     * saying the other side has blocked the user; it is the only failure given feedback there.
     */
    public static final int Error_code_BlackNotAllowedSendMessage = -10112;
    private final static String TAG = "ra.im.aio.BaseItemViewHolder";
    /**
     * The gap must exceed this strictly: a previous timestamp of 1,000,000 and a current one of
     * 1,300,001 differ by 300,001 and show the time, while a gap of exactly 300,000 hides it.
     */
    private static final long SHOW_TIME_INTERVAL = 300 * 1000; //5分钟
    // View
    protected ImChatAioItemBinding mBinding;
    /**
     * Gives access to the view model (conversation, delete, retry, recall) and to the lifecycle
     * owner the user LiveData is observed with.
     */
    protected ChatAIOAdapter mAdapter;
    // Data
    protected IMMessage mData;
    /**
     * Per-holder user lookup; the function given here ignores the userId and returns a LiveData
     * already holding a new UserEntity with a fixed nickname, so an observer receives that entity
     * once its owner is active.
     */
    protected ConversationListAdapter.UserViewModel mUserViewModel = new ConversationListAdapter.UserViewModel(userId -> {
        MutableLiveData<UserEntity> mutableLiveData = new MutableLiveData<>();

        UserEntity user = new UserEntity();
        user.setNickname("yahaha");
        mutableLiveData.setValue(user);

        return mutableLiveData;
    });
    /**
     * False makes the row draw into customMessage instead of the left and right panels; it decides
     * what getBubbleLayout returns and whether bindData applies sender placement and send status.
     */
    private boolean mUseBaseLayout = true;
    private boolean mHasTime;

    public BaseItemViewHolder(ImChatAioItemBinding binding, ChatAIOAdapter adapter) {
        this(binding, adapter, true, true);
    }

    public BaseItemViewHolder(ImChatAioItemBinding binding, ChatAIOAdapter adapter, boolean useBaseLayout) {
        this(binding, adapter, useBaseLayout, true);
    }

    /**
     * The layout mode is fixed here for the holder's lifetime. Base mode wires the retry button
     * and long-press on both bubbles, while custom mode wires only a long-press on customMessage.
     * Every listener ends in a menu that reads mData, so a message must be bound before the user
     * can touch the row.
     */
    public BaseItemViewHolder(ImChatAioItemBinding binding, ChatAIOAdapter adapter, boolean useBaseLayout, boolean hasTime) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mAdapter = adapter;
        this.mUseBaseLayout = useBaseLayout;
        if (useBaseLayout) {
            mBinding.leftPanel.setVisibility(View.VISIBLE);
            mBinding.rightPanel.setVisibility(View.VISIBLE);
            mBinding.customMessage.setVisibility(View.GONE);
            setMessageListener();
        } else {
            mBinding.leftPanel.setVisibility(View.GONE);
            mBinding.rightPanel.setVisibility(View.GONE);
            mBinding.customMessage.setVisibility(View.VISIBLE);

            mBinding.customMessage.setOnLongClickListener(v -> {
                showMessageActionSheet(v);
                return true;
            });
        }
        this.mHasTime = hasTime;
    }

    private void setMessageListener() {
        // 重试
        mBinding.sendError.setOnClickListener(v -> {
            showRetryMessageActionSheet(v);
        });

        // 消息长按菜单
        mBinding.leftMessage.setOnLongClickListener(v -> {
            showMessageActionSheet(v);
            return true;
        });
        mBinding.rightMessage.setOnLongClickListener(v -> {
            showMessageActionSheet(v);
            return true;
        });
    }

    @Override
    public void setData(IMMessage message) {
        mData = message;
    }

    /**
     * Called for every bind, including recycled holders, so each step resets what an earlier bind
     * may have left visible.
     */
    @Override
    public void bindData(@NonNull IMMessage message, @Nullable IMMessage prevMessage) {
        setData(message);
        // The separator needs a previous message, so the first item never shows one; the else
        // branch hides a separator left over from an earlier bind.
        if (mHasTime && prevMessage != null && mData.getMsg().getTimeStamp() - prevMessage.getMsg().getTimeStamp() > SHOW_TIME_INTERVAL) {
            mBinding.systemMessage.setVisibility(View.VISIBLE);
            String timeStr = DateUtils.getChatTimeStr(mData.getMsg().getTimeStamp());
            mBinding.systemMessage.setText(timeStr);
        } else {
            mBinding.systemMessage.setVisibility(View.GONE);
        }
        // A recycled holder still observes the previous sender's LiveData; detaching first stops a
        // late update from writing the old sender's avatar or nickname onto this row.
        if (mUserViewModel.mUserInfo != null) {
            mUserViewModel.mUserInfo.removeObserver(mUserLiveDataObserver);
        }

        if (mUseBaseLayout) {
            // Nicknames appear only in group conversations; a null conversation value counts as
            // not a group.
            boolean isGroupType = mAdapter.getViewModel().getConversation().getValue() != null &&
                    ((ChatConversation) mAdapter.getViewModel().getConversation().getValue()).mType == IChatConversation.ConversationType.Group;
            //区分消息渲染的位置
            if (message.mIsMine) {
                mBinding.leftPanel.setVisibility(View.GONE);
                mBinding.rightPanel.setVisibility(View.VISIBLE); // 自己的头像右边显示
                mBinding.rightNickName.setVisibility(isGroupType ? View.VISIBLE : View.GONE);
            } else {
                mBinding.leftPanel.setVisibility(View.VISIBLE);
                mBinding.rightPanel.setVisibility(View.GONE); // 对方的头像左边显示
                mBinding.leftNickName.setVisibility(isGroupType ? View.VISIBLE : View.GONE);
            }
            // setUserInfo replaces mUserInfo, so observing has to come after it; the observer is
            // tied to the adapter's lifecycle owner.
            mUserViewModel.setUserInfo(mData.getSenderUid());
            if (mUserViewModel.mUserInfo != null) {
                mUserViewModel.mUserInfo.observe(mAdapter.getLifeCycleOwner(), mUserLiveDataObserver);
            }

            // showMessageState also toggles the status views; its result picks the right panel's
            // left margin for own messages, 17dp when sending or failed and 42dp otherwise.
            boolean showStatus = showMessageState(mData.getMsgStatus());
            if (message.mIsMine) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.rightPanel.getLayoutParams();
                if (showStatus) {
                    params.leftMargin = UIUtils.dip2px(mBinding.getRoot().getContext(), 17);
                } else {
                    params.leftMargin = UIUtils.dip2px(mBinding.getRoot().getContext(), 42);
                }
                mBinding.rightPanel.setLayoutParams(params);
            }
        }

        // This has to run after the panel setup above, because isRevertMessage hides both panels
        // and overwrites the time separator with the recall text. All three branches clear the
        // bubble before adding anything, so child views from a recycled row never remain.
        if (isRevertMessage()) {
            getBubbleLayout().removeAllViews();
            getBubbleLayout().setOnClickListener(null);
        } else if (!checkDataOK(message)) {
            getBubbleLayout().removeAllViews();
            getBubbleLayout().setOnClickListener(null);
            MLog.w(TAG, "back end error message" + message.toString());
            TextView contentErrorView = new TextView(mBinding.getRoot().getContext());
            contentErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            contentErrorView.setTextColor(mBinding.getRoot().getContext().getResources().getColor(R.color.aio_text));
            EmoticonManager.setText(contentErrorView, "error message " + message.toString());
            getBubbleLayout().addView(contentErrorView);
        } else {
            beforeBindContent(message, prevMessage);
        }
    }

    /**
     * Clearing children and the click listener before bindContent lets each subclass add views as
     * if the bubble were fresh.
     */
    @Override
    protected void beforeBindContent(@NonNull IMMessage message, @Nullable IMMessage prevMessage)
    {
        getBubbleLayout().removeAllViews();
        getBubbleLayout().setOnClickListener(null);
        bindContent(message, prevMessage);
    }

    /**
     * Reads mData when an update arrives, not when it was registered, so it targets the message
     * currently bound. An avatar is set only for a non-empty string, on the side that matches
     * mIsMine; nicknames are written only in group conversations.
     */
    private Observer<UserEntity> mUserLiveDataObserver = new Observer<UserEntity>() {
        @Override
        public void onChanged(@Nullable UserEntity userEntity) {
            if (userEntity != null) {
                if (!TextUtils.isEmpty(userEntity.getAvator())) {
                    if (mData.mIsMine) {
                        //头像左右布局
                        setAvatar(mBinding.rightAvatar, userEntity.getAvator());
                    } else {
                        setAvatar(mBinding.leftAvatar, userEntity.getAvator());
                    }
                }

                boolean isGroupType = mAdapter.getViewModel().getConversation().getValue() != null &&
                        ((ChatConversation) mAdapter.getViewModel().getConversation().getValue()).mType == IChatConversation.ConversationType.Group;
                if (isGroupType) {
                    getNickNameView(mData).setText(userEntity.getNickname());
                    // Gender goes through ValueUtils.orDefault with 0: 2 puts the party_girl
                    // drawable after the nickname, 1 the party_boy drawable, and any other value
                    // removes the end drawable so a recycled row drops an old icon.
                    if (ValueUtils.orDefault(userEntity.getGender(), 0) == 2) {
                        Drawable drawable = getNickNameView(mData).getContext().getResources()
                                .getDrawable(R.drawable.party_girl);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getNickNameView(mData).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else if (ValueUtils.orDefault(userEntity.getGender(), 0) == 1) {
                        Drawable drawable = getNickNameView(mData).getContext().getResources()
                                .getDrawable(R.drawable.party_boy);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getNickNameView(mData).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        getNickNameView(mData).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            }
        }
    };

    @Override
    public abstract void bindContent(@NonNull IMMessage message, @Nullable IMMessage prevMessage);

    /**
     * The loaded URL comes from ThumbUtils.get240ThumbUrl; an empty avatar falls back to the
     * head_other drawable, though the observer calls this only with a non-empty string.
     */
    private void setAvatar(CircleNeoImageView imageView, String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            Uri uri = Uri.parse(ThumbUtils.get240ThumbUrl(avatar));
            imageView.setImageURI(uri);
        }
        else {
            imageView.setImageResource(R.drawable.head_other);
        }
    }

    /**
     * Picks the nickname view on the same side as the message's panel.
     */
    private TextView getNickNameView(IMMessage messageData) {
        return messageData.mIsMine ? mBinding.rightNickName : mBinding.leftNickName;
    }

    @Override
    public boolean getHasTime() {
        return mHasTime;
    }

    /**
     * In base mode this reads mData, so it cannot be called before setData; in custom mode it
     * returns customMessage whatever the message.
     */
    @Override
    protected QMUIRelativeLayout getBubbleLayout() {
        if (mUseBaseLayout) {
            return mData.mIsMine ? mBinding.rightMessage : mBinding.leftMessage;
        } else {
            return mBinding.customMessage;
        }
    }

    /**
     * Not a pure query: for a recalled message it hides both panels and shows the message
     * description in systemMessage, which is why bindData calls it after laying out the panels and
     * the time separator.
     */
    @Override
    public boolean isRevertMessage() {
        if (mData.mIsReverted) {
            mBinding.leftPanel.setVisibility(View.GONE);
            mBinding.rightPanel.setVisibility(View.GONE);
            mBinding.systemMessage.setVisibility(View.VISIBLE);
            mBinding.systemMessage.setText(mData.getDesc());
            return true;
        }
        return false;
    }

    /**
     * Status 1 shows the sending indicator and 2 the error icon, each setting the other INVISIBLE
     * so the status area keeps its size; any other value hides the whole area. Returns whether the
     * area is visible, which bindData uses for the right panel margin.
     */
    @Override
    public boolean showMessageState(int sendStatus) {
        MLog.v(TAG, "showMessageState " + sendStatus);
        switch (sendStatus) {
            // 消息正在发送中
            case 1: {
                mBinding.sendStatus.setVisibility(View.VISIBLE);
                mBinding.sendError.setVisibility(View.INVISIBLE);
                mBinding.sending.setVisibility(View.VISIBLE);

                return true;
            }
            // 消息出错
            case 2: {
                mBinding.sendStatus.setVisibility(View.VISIBLE);
                mBinding.sendError.setVisibility(View.VISIBLE);
                mBinding.sending.setVisibility(View.INVISIBLE);

                return true;
            }
            default: {
                mBinding.sendStatus.setVisibility(View.INVISIBLE);
                return false;
            }
        }
    }

    /**
     * Base rows add no extra entries; showMessageActionSheet treats this null as no extras, and
     * overrides can return their own items.
     */
    @Override
    public List<IMenuBuilder.MenuItem> getMenuItems() {
        return null;
    }

    /**
     * Sends each known tag to the view model together with the bound message; base_retry_send
     * passes no callback, unlike the retry dialog. Unknown tags return false.
     */
    @Override
    public boolean onMenuClicked(ViewGroup parent, View v, String tag) {
        switch (tag) {
            case "base_delete":
                mAdapter.getViewModel().deleteMessage(mData);
                return true;
            case "base_retry_send":
                mAdapter.getViewModel().retrySendMessage(mData, null);
                return true;
            case "base_revert":
                mAdapter.getViewModel().revertMessage(mData);
                return true;
        }
        return false;
    }

    /**
     * Builds a fresh popup on each call. Recall is offered only for own messages whose timestamp
     * is less than 120,000 ms before now: sent 90 seconds ago it shows, 150 seconds ago it does
     * not. Delete is always offered, followed by any getMenuItems entries in order.
     */
    @Override
    public void showMessageActionSheet(View anchor) {
        // 菜单显示。
        ActionSheetBuilder sheet = new ActionSheetBuilder(anchor.getContext(), 0);
        ImAioPopupView menuView = new ImAioPopupView(anchor.getContext());
        menuView.setLayoutParams(sheet.createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 基础菜单部分，撤回、删除
        if (mData.mIsMine && System.currentTimeMillis() - mData.getMsg().getTimeStamp() < (2 * 60) * 1000) {
            menuView.addItem("撤回", "base_revert");
        }
        menuView.addItem("删除", "base_delete");

        List<IMenuBuilder.MenuItem> menuItems = getMenuItems();
        if (menuItems != null && menuItems.size() > 0) {
            for (IMenuBuilder.MenuItem item : menuItems) {
                menuView.addItem(item.itemName, item.itemTag);
            }
        }

        // The sheet is dismissed before the tag is handled, so the action runs with the popup
        // already closed.
        menuView.setOnItemClickListener((parent, v, tag) -> {
            sheet.dismiss();
            onMenuClicked(parent, v, tag);
        });

        sheet.setAnimation(ResUtils.getStyleResId(-4));
        sheet.setContentView(menuView);
        sheet.setGravity(Gravity.LEFT);
        sheet.show(anchor);
    }

    /**
     * Asks for confirmation, then resends the bound message; only the blacklist failure code gives
     * feedback, and other failures, success and cancel do nothing here.
     */
    @Override
    public void showRetryMessageActionSheet(View view) {
        DialogUtils.showAlert(view.getContext(),
                "",
                "是否重新发送",
                "重新发送",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAdapter.getViewModel().retrySendMessage(mData, new IBaseCallback<IMMessage>() {
                            @Override
                            public void onFailed(int code, String message) {
                                if (code == Error_code_BlackNotAllowedSendMessage) {
                                    Toast.makeText(view.getContext(), "发送失败，对方已把你拉黑！", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onSuccess(IMMessage imMessage) {

                            }
                        });
                    }
                },
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

    }
}
