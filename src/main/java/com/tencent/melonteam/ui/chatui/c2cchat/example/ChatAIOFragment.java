/*
 * A chat screen fragment that builds its view model and hands view setup and pause handling to
 * BasicChatAIOFragmentLogic. onCreate reads the session id from the host activity's intent, gets a
 * ChatAIOViewModel through ChatAIOViewModelFactory, and creates the logic object. onCreateView
 * inflates the binding and returns the view the logic builds, and onPause marks the session read
 * before the superclass pauses.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.example;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModelFactory;
import com.tencent.melonteam.ui.chatui.c2cchat.entrance.BasicChatAIOFragmentLogic;
import com.tencent.melonteam.ui.chatui.databinding.ImFragmentC2cchatBinding;

public class ChatAIOFragment extends Fragment {
    private BasicChatAIOFragmentLogic mFragmentLogic;
    private BasicChatAIOFragmentLogic.ChatAIOFragmentLogicParms mParms;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logic is created once per fragment instance. ViewModelProviders scopes the view
        // model to this fragment, so it survives configuration changes, and the factory is used
        // only when no view model exists yet.
        if(mFragmentLogic == null) {
            // init view model
            String sid = getActivity().getIntent().getStringExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG);
            ChatAIOViewModel aioViewModel = ViewModelProviders.of(this, new ChatAIOViewModelFactory(getActivity().getApplication(), sid)).get(ChatAIOViewModel.class);
            mParms = new BasicChatAIOFragmentLogic.ChatAIOFragmentLogicParms(sid, aioViewModel, this);
            mFragmentLogic = new BasicChatAIOFragmentLogic(mParms);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ImFragmentC2cchatBinding binding = ImFragmentC2cchatBinding.inflate(inflater, container, false);
        // mFragmentLogic is set in onCreate, which runs before onCreateView.
        return mFragmentLogic.inflateView(binding);
    }

    @Override
    public void onPause() {
        mFragmentLogic.onPause();
        super.onPause();
    }
}
