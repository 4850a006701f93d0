/*
 * Shows the conversation list as a fragment. It wires a RecyclerView to an adapter and to a
 * ConversationViewModel scoped to this fragment, then observes the view model's paged list and
 * submits each new list to the adapter. Taps open a chat by session id, and long presses open a
 * popup that deletes the conversation through the chat service. Subclasses can replace the
 * adapter, fill the title bar, add a head view or choose another friend type; these hooks rely on
 * onCreateView having already created the view model and adapter.
 */
package com.tencent.melonteam.ui.chatui.conversationlist.entrance;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.c2cchat.example.ChatAIOActivity;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImAioPopupView;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationViewModel;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.SpeedFlexibleRecyclerView;

import hms.protocol.NormalPopup;

public class ConversationFragment extends Fragment {

    public static final String TAG = "ra.im.c.ConversationFragment";

    private SpeedFlexibleRecyclerView mConversationList;

    private ConversationViewModel mConversationViewModel;

    private ConversationListAdapter mAdapter;

    protected LiveData<PagedList<ChatConversation>> mPageList;

    public ConversationListAdapter onCreateConversationAdapter(){
        return new ConversationListAdapter(this,getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MLog.d(TAG, "onCreateView");
        View rowView = inflater.inflate(R.layout.fragment_conversation, container, false);
        mConversationList = (SpeedFlexibleRecyclerView) rowView.findViewById(R.id.conversation_list);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives view
        // recreation, and its onCleared runs only when the fragment is finally destroyed.
        mConversationViewModel = ViewModelProviders.of(ConversationFragment.this).get(ConversationViewModel.class);

        mAdapter = onCreateConversationAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mConversationList.setLayoutManager(linearLayoutManager);

        mConversationList.setAdapter(mAdapter);

        mConversationList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mConversationList.setOverScrollable(true,true);

        // Must run before getDataList, because the factory switches on the list type when the
        // paging library first creates a data source. 101 is neither 0 nor 100, so it selects all
        // conversations.
        setFriendType(101);

        mPageList = mConversationViewModel.getDataList();
        // Shows whatever value the LiveData already holds, which may be null before the first
        // load; the observer below submits every later list.
        mAdapter.submitList(mPageList.getValue());

        // Every change is forwarded, null included; a reload after the data source is invalidated
        // arrives here as a new PagedList.
        mPageList.observe(ConversationFragment.this, new Observer<PagedList<ChatConversation>>() {
            @Override
            public void onChanged(@Nullable PagedList<ChatConversation> imConversations) {
                if (imConversations != null){
                    MLog.d(TAG, "on pagelist changed , size = " + imConversations.size());
                }

                mAdapter.submitList(imConversations);
            }
        });

        // 关闭recyclerview的条目动画
        ((SimpleItemAnimator)mConversationList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setAddDuration(0);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setMoveDuration(0);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setRemoveDuration(0);
        mConversationList.getItemAnimator().setChangeDuration(0);

        QMUITopBarLayout mTopBar = (QMUITopBarLayout)rowView.findViewById(R.id.title_bar);
        initTitleBar(mTopBar);

        return rowView;
    }

    protected void initTitleBar(QMUITopBarLayout mTopBar) {

    }

    /**
     * Only the data source listener is released here; the network listeners are removed later by
     * the view model's onCleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mConversationViewModel != null) {
            mConversationViewModel.onDestory();
        }
    }

    public ConversationViewModel getViewModel() {
        return mConversationViewModel;
    }

    /**
     * Needs onCreateView to have run, since it uses both the adapter and the view model. Marking a
     * head on the view model invalidates the data source when the flag changes, which reloads the
     * list.
     */
    protected void addHeadView(View view){
        mAdapter.setHeadView(view);
        mConversationViewModel.setHeadView(true);
    }

    protected void setFriendType(int type){
        mConversationViewModel.setFriendType(type);
    }

    /**
     * Opens the chat screen by the conversation's mSid; mName is only written to the log.
     */
    public void onItemClick(View view, ChatConversation imConversation) {
        // 跳转到聊天
        MLog.d(TAG, "jump to aio :" + imConversation.mName);
        ChatAIOActivity.navToChatActivity(getContext(),imConversation.mSid);
    }

    protected NormalPopup mNormalPopup;
    protected long mLastClickTime = 0;

    // 当前长按的会话，弹窗只创建一次，删除时需要用最新长按的会话
    private ChatConversation mLongClickConversation;

    /**
     * The popup and its click listener are built on the first long press only; later presses just
     * update mLongClickConversation and show the popup again beside the pressed view.
     */
    public void onItemLongClick(final View view, final ChatConversation conversation) {
        mLongClickConversation = conversation;

        if (mNormalPopup == null) {
            mNormalPopup = new NormalPopup(getContext(), 0);
            ImAioPopupView popupView = new ImAioPopupView(view.getContext());
            popupView.setLayoutParams(mNormalPopup.createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popupView.addItem("\u5220\u9664","base_delete");

            // The conversation is read from the field at tap time instead of being captured from
            // the parameter. For example, after a long press on A and then on B, the captured
            // parameter would still be A, while the field now holds B.
            popupView.setOnItemClickListener((viewHolder, clickView, tag) -> {

                mNormalPopup.dismiss();

                switch (tag) {
                    case "base_delete":
                        ChatConversation target = mLongClickConversation;
                        MLog.d(TAG, "delete conversation \uff0csid = " + target.mSid);
                        ((IChatService) RAF.getModule("IChatService")).getIMConversationService()
                                .deleteConversation(target.mSid, new IBaseCallback() {
                                    // Neither outcome touches the adapter here; success and
                                    // failure are both only logged.
                                    @Override
                                    public void onSuccess(Object o) {
                                        MLog.d(TAG,"delete conversation success");
                                    }

                                    @Override
                                    public void onFailed(int code, String msg) {
                                        MLog.w(TAG,"delete conversation error , msg = " + msg);
                                    }
                                });
                        break;
                    default:
                        break;
                }


            });
            // The offset is 10dp converted to pixels for the current screen density.
            mNormalPopup.setOffset(UIUtils.dip2px(view.getContext(),10.0F));
            mNormalPopup.setContentView(popupView);
        }
        mNormalPopup.setPosition(3);
        mNormalPopup.show(view);
    }
}
