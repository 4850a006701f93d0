/*
 * Wires up the chat screen's views for a host fragment. inflateView takes the data-binding layout
 * and sets up the text input so that sending passes the text to the view model and clears the
 * field. It then builds the message RecyclerView, whose adapter receives each paged list from the
 * view model and scrolls to the bottom as items arrive. The input layout and the list observer are
 * both tied to the fragment's view lifecycle owner. onPause marks the session read through the
 * chat service module.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.entrance;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AIOViewHolderFactory;
import com.tencent.melonteam.ui.chatui.databinding.ImFragmentC2cchatBinding;
import com.tencent.melonteam.ui.chatui.widgets.BaseChatInputLinearLayout;
import com.tencent.melonteam.ui.chatui.widgets.InputLayoutConfig;

public class BasicChatAIOFragmentLogic {

    private static final String TAG = "ChatAIOFragment";

    protected Fragment mFragment;
    protected ChatAIOViewModel mViewModel;
    protected RecyclerView mChatList;
    protected ChatAIOAdapter mMsgAdapter;
    protected View mRootView;
    protected String mSid = null;
    /**
     * Stays true until the first insertion that scrolls. It lets the initial insert at position 0
     * scroll to the bottom once.
     */
    protected boolean mFirstLoad = true;

    /**
     * Bundles the constructor arguments: session id, view model and host fragment.
     */
    public static class ChatAIOFragmentLogicParms {
        public ChatAIOViewModel mViewModel;
        public String mSid;
        public Fragment mFragment;
        public ChatAIOFragmentLogicParms(String sid, ChatAIOViewModel viewModel, Fragment fragment) {
            mViewModel = viewModel;
            mSid = sid;
            mFragment = fragment;
        }
    }

    public BasicChatAIOFragmentLogic(ChatAIOFragmentLogicParms parms) {
        mViewModel = parms.mViewModel;
        mSid = parms.mSid;
        mFragment = parms.mFragment;
    }

    public View inflateView(ImFragmentC2cchatBinding binding) {
        mRootView = binding.getRoot();

        mChatList = binding.listChat;
        BaseChatInputLinearLayout inputLinearLayout =  binding.layoutInput;
        inputLinearLayout.initLayout(mRootView,
                new InputLayoutConfig.Builder()
                        .setContentView(inputLinearLayout)
                        .setEmotionPanel(binding.emotion)
                        .setLifecyleOwner(mFragment.getViewLifecycleOwner())
                        .build());
        // Sends the typed text with a null second argument, then clears the field. No empty-text
        // check is made here.
        inputLinearLayout.setOnSendListener(v -> {
            mViewModel.sendTextMessage(inputLinearLayout.getText().toString(), null);
            inputLinearLayout.clearText();
        });
        initChatList();

        return mRootView;
    }

    protected void initChatList() {
        // The layout is not reversed, so the newest message sits at the last position, and
        // scrolling to that position shows it.
        LinearLayoutManager manager = new LinearLayoutManager(mFragment.getActivity(), LinearLayoutManager.VERTICAL, false);
        mChatList.setLayoutManager(manager);

        // An overridable hook so subclasses can supply their own view holder factory.
        AIOViewHolderFactory aioViewHolderFactory = getAioViewHolderFactory();
        mMsgAdapter = new ChatAIOAdapter(mFragment.getViewLifecycleOwner(), mViewModel, aioViewHolderFactory);


        mMsgAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // scroll to the bottom on the first load and when messages are appended
                if(positionStart != 0 || itemCount > 0 && mFirstLoad) {
                    mFirstLoad = false;
                    if(mChatList.getLayoutManager() != null) {
                        // Scrolls to the last item. For example, with 30 items it scrolls to
                        // position 29.
                        mChatList.getLayoutManager().scrollToPosition(mMsgAdapter.getItemCount()-1);
                        MLog.i(TAG, "positionStart:" + positionStart + " scrollToPosition:" + (mMsgAdapter.getItemCount()-1));
                    }
                }
                MLog.i(TAG, "onItemRangeInserted " + positionStart + " itemCount:" + itemCount);
            }
        });
        mChatList.setAdapter(mMsgAdapter);
        // Each paged list the view model publishes is handed to the adapter for as long as the
        // fragment's view is alive.
        mViewModel.getPageList().observe(mFragment.getViewLifecycleOwner(), mMsgAdapter::submitList);
    }

    protected AIOViewHolderFactory getAioViewHolderFactory() {
        return new AIOViewHolderFactory();
    }

    /**
     * Marks the whole session read each time the fragment pauses, passing null as the second
     * argument.
     */
    public void onPause() {
        ((IChatService) RAF.getModule("IChatService")).getIMConversationService().
                setConversationRead(mSid, null);
    }

}
