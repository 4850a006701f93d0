/*
 * Paged RecyclerView adapter for conversation lists. getItemViewType picks one of three row types:
 * a header at position 0 when a head view has been set, an empty-list placeholder for Empty_holder
 * entries, or a normal conversation row. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands the item at that position to the holder's bind. Normal rows show a name
 * or user info, an unread badge, a time, and the last message or a draft. They forward clicks and
 * long clicks to the lifecycle owner when it is a ConversationFragment.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.conversationlist.entrance.ConversationFragment;
import com.tencent.melonteam.ui.chatui.databinding.ImConversationListEmptyHolderBinding;
import com.tencent.melonteam.ui.chatui.databinding.ImListItemConversationBinding;
import com.tencent.melonteam.ui.chatui.model.IUserRepo;
import com.tencent.melonteam.ui.chatui.model.UserEntity;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;

public class ConversationListAdapter extends PagedListAdapter<ChatConversation, RecyclerView.ViewHolder> {
    private static final String TAG = "ra.im.c.ConversationListAdapter";
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_LIST_EMPTY_HOLDER = 2;
    /**
     * Rows count as the same conversation when their mSid strings match, and two null ids also
     * match through TextUtils.equals; whether a matched row is redrawn is decided by
     * ChatConversation.areContentsTheSame.
     */
    public static DiffUtil.ItemCallback<ChatConversation> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatConversation>() {
        @Override
        public boolean areItemsTheSame(@NonNull ChatConversation chatConversation, @NonNull ChatConversation t1) {
            return TextUtils.equals(chatConversation.mSid,t1.mSid);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatConversation chatConversation, @NonNull ChatConversation t1) {
            return chatConversation.areContentsTheSame(t1);
        }
    };
    protected LifecycleOwner mLifecycleOwner;
    protected Context mContext;
    /**
     * Shown as the first row only when set; the data source must then reserve index 0 as well,
     * otherwise the item at index 0 is hidden behind the header, since the header holder ignores
     * its data.
     */
    protected View mHeadView;

    public ConversationListAdapter(LifecycleOwner lifecycleOwner,Context context) {
        this(DIFF_CALLBACK,lifecycleOwner,context);
    }

    public ConversationListAdapter(DiffUtil.ItemCallback<ChatConversation> diffCallback,LifecycleOwner lifecycleOwner,Context context) {
        super(diffCallback);
        mContext = context;
        mLifecycleOwner = lifecycleOwner;
    }

    public void setHeadView(View view) {
        mHeadView = view;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header type with no head view falls through to a normal row; getItemViewType never
        // returns that type unless a head view is set.
        if (viewType == ITEM_TYPE_HEADER && mHeadView != null) {
            return new BannerViewHolder(mHeadView);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (viewType == ITEM_TYPE_LIST_EMPTY_HOLDER) {
            ImConversationListEmptyHolderBinding itemBinding =
                    ImConversationListEmptyHolderBinding.inflate(layoutInflater, parent, false);
            return new EmptyViewHolder(itemBinding);
        }
        ImListItemConversationBinding itemBinding =
                ImListItemConversationBinding.inflate(layoutInflater, parent, false);
        //让databinding中的LiveData跟随生命周期更新
        itemBinding.setLifecycleOwner(mLifecycleOwner);
        return new ConversationItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // For the head slot the item is null, but only the header holder receives it, and that
        // holder's bind does nothing.
        baseViewHolder.bind(getItem(position));
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mHeadView != null) {
            return ITEM_TYPE_HEADER;
        }
        // Past the header check, the item's type decides the layout; Empty_holder entries are the
        // placeholder the friend source adds when it has no conversations.
        ChatConversation item = getItem(position);
        if (item.mType == IChatConversation.ConversationType.Empty_holder) {
            return  ITEM_TYPE_LIST_EMPTY_HOLDER;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }


    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(ChatConversation data) {

        }
    }

    protected class BannerViewHolder extends BaseViewHolder {

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ConversationItemViewHolder extends BaseViewHolder implements View.OnClickListener,View.OnLongClickListener{

        private ImListItemConversationBinding mBinding;
        private ChatConversation mData;
        private UserViewModel mUserViewModel;


        public ConversationItemViewHolder(@NonNull ImListItemConversationBinding dataBinding) {
            super(dataBinding.getRoot());
            mUserViewModel = new UserViewModel(id -> {
                MutableLiveData<UserEntity> data = new MutableLiveData<>();
                UserEntity entity = new UserEntity();
                entity.setNickname("yahaha");
                data.setValue(entity);
                return data;
            });
            mBinding = dataBinding;
            mBinding.getRoot().setOnClickListener(this);
            mBinding.getRoot().setOnLongClickListener(this);
        }

        @Override
        public void bind(ChatConversation data) {
            MLog.v(TAG,"bind conversation ,uid = " + data.mTouid);
            mData = data;
            // Stranger groups show their own name and a fixed avatar instead of a user lookup.
            // Other rows set the user id first and bind the view model afterwards, so the binding
            // reads the LiveData that setUserInfo has just replaced.
            if (mData.mType == IChatConversation.ConversationType.Stranger_Group) {
                mBinding.name.setText(mData.mName);
                mBinding.avatar.setImageResource(R.drawable.conversation_stranger_group);
            } else {
                mUserViewModel.setUserInfo(mData.mTouid);
                mBinding.setUserViewModel(mUserViewModel);
            }
            if (mData.mUnReadCount > 0) {
                mBinding.unreadNum.setVisibility(View.VISIBLE);
                // Counts of 99 and above show 99+, so 99 itself reads 99+ while 98 reads 98; a
                // count of zero or less hides the badge but keeps its space (INVISIBLE).
                if (mData.mUnReadCount >= 99) {
                    mBinding.unreadNum.setText("99+");
                } else {
                    mBinding.unreadNum.setText(String.valueOf(mData.mUnReadCount));
                }
            } else {
                mBinding.unreadNum.setVisibility(View.INVISIBLE);
            }

            // The displayed time is the last message's timestamp; it falls back to the
            // conversation's creation time when there is no last message or its timestamp is 0.
            long lastMessageTime = mData.mLastMessage != null ? mData.mLastMessage.getMsg().mTimeStamp : 0L;
            lastMessageTime = lastMessageTime == 0L ? mData.mCreateTime : lastMessageTime;
            mBinding.messageTime.setText(DateUtils.getConversationDateString(lastMessageTime));
            String draft= mData.getDraft();
            // A non-empty draft replaces the last-message text, shows the draft marker and hides
            // the send-error mark, whatever the last message's status.
            if (!TextUtils.isEmpty(draft)) {
                EmoticonManager.setText(mBinding.lastMessage, draft);
                mBinding.draftHead.setVisibility(View.VISIBLE);
                mBinding.sendError.setVisibility(View.GONE);
            } else {
                mBinding.draftHead.setVisibility(View.GONE);
                if (null != mData.mLastMessage) {
                    // Only in stranger groups are other people's messages prefixed with the sender
                    // nickname, as nick: desc; an empty nickname leaves just the description, and
                    // every other case shows the description alone.
                    if (mData.mType == IChatConversation.ConversationType.Stranger_Group && !mData.mLastMessage.getIsMine()) {
                        if (TextUtils.isEmpty(mData.mLastMessage.mSenderNickName)) {
                            EmoticonManager.setText(mBinding.lastMessage, mData.mLastMessage.getDesc());
                        } else {
                            EmoticonManager.setText(mBinding.lastMessage, mData.mLastMessage.mSenderNickName + ": " + mData.mLastMessage.getDesc());
                        }
                    } else if ( mData.mType == IChatConversation.ConversationType.Stranger_Group) {
                        EmoticonManager.setText(mBinding.lastMessage, mData.mLastMessage.getDesc());
                    }else {
                        EmoticonManager.setText(mBinding.lastMessage, mData.mLastMessage.getDesc());
                    }
                    //状态为2时展示发送失败标识
                    if (mData.mLastMessage.getMsgStatus() == 2) {
                        mBinding.sendError.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.sendError.setVisibility(View.GONE);
                    }
                } else {
                    // Clearing both is needed because holders are reused and could still show the
                    // previous conversation's message.
                    mBinding.lastMessage.setText("");
                    mBinding.sendError.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (mLifecycleOwner instanceof ConversationFragment) {
                ((ConversationFragment)mLifecycleOwner).onItemClick(view,mData);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            //陌生人会话不响应长按
            if (mData.mType == IChatConversation.ConversationType.Stranger_Group) {
                // Returning false leaves a stranger-group long press unconsumed; other rows return
                // true even when the owner is not a ConversationFragment and nothing is forwarded.
                return false;
            }
            if (mLifecycleOwner instanceof ConversationFragment) {
                ((ConversationFragment)mLifecycleOwner).onItemLongClick(view,mData);
            }
            return true;
        }
    }

    protected class EmptyViewHolder extends BaseViewHolder {
        private ImConversationListEmptyHolderBinding mBinding;
        public EmptyViewHolder(@NonNull ImConversationListEmptyHolderBinding dataBinding) {
            super(dataBinding.getRoot());
            mBinding = dataBinding;
        }

    }

    /**
     * Holds the repository and the LiveData from its latest lookup; each setUserInfo call replaces
     * mUserInfo rather than updating the old LiveData, so anything still observing the previous
     * instance sees no change.
     */
    public static  class UserViewModel {
        public IUserRepo mUserRepo;
        public LiveData<UserEntity> mUserInfo;
        public UserViewModel(IUserRepo repo) {
            mUserRepo = repo;
        }

        public void setUserInfo(String id) {
            mUserInfo = mUserRepo.getUserInfo(id);

        }
    }
}
