/*
 * Runs the chat screen's logic. onCreate reads the session id and origin code from the host
 * activity's intent and gets an AppChatAIOViewModel scoped to this fragment. It wraps both in an
 * AppChatAIOFragmentLogic, which then builds the view and receives activity results and pause
 * events. The fragment also observes the ViewModel's peer uid and sends a beacon exposure report
 * each time that uid changes, tagged with where the screen was opened from.
 */
package com.tencent.videocall.business.chat;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.c2cchat.entrance.BasicChatAIOFragmentLogic;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.business.chat.ability.AppChatAIOFragmentLogic;
import com.tencent.videocall.business.chat.ability.AppChatAIOViewModel;
import com.tencent.videocall.business.chat.ability.AppChatAIOViewModelFactory;

import hms.protocol.C2cChatFragmentBinding;
import hms.protocol.ReportManager;

public class AppChatAIOFragment extends Fragment {
    private static final String TAG = "AppChatAIOFragment";

    private AppChatAIOFragmentLogic ability;
    private BasicChatAIOFragmentLogic.ChatAIOFragmentLogicParms logicParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(ability == null) {
            String sid = getActivity().getIntent().getStringExtra(AppChatAIOActivity.EXTRA_SESSION_ID);
            int openFrom = getActivity().getIntent().getIntExtra(AppChatAIOActivity.EXTRA_OPEN_FROM, AppChatAIOActivity.OPEN_FROM_CONTACT_LIST);
            // The factory is used only when this fragment's ViewModel store holds no
            // AppChatAIOViewModel yet. A recreated fragment therefore gets the retained instance
            // for the same session.
            AppChatAIOViewModel viewModel = ViewModelProviders.of(this, new AppChatAIOViewModelFactory(Global.getApp(), sid))
                    .get(AppChatAIOViewModel.class);
            logicParams = new BasicChatAIOFragmentLogic.ChatAIOFragmentLogicParms(sid, viewModel, this);
            ability = new AppChatAIOFragmentLogic(logicParams);
            // The observer is bound to this fragment's lifecycle, so reports fire only while the
            // fragment is started. A new observer also receives the uid the LiveData already
            // holds, so a recreated fragment reports again.
            viewModel.getTouid().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    reportExposure(s);
                }

                public void reportExposure(@Nullable String s) {
                    String fromModel;
                    // OPEN_FROM_CONTACT_LIST and any unrecognized code both fall through to
                    // contact_list; for example, openFrom 2 reports offline_push.
                    if (openFrom == AppChatAIOActivity.OPEN_FROM_MINI_PROFILE) {
                        fromModel = "mini_profile";
                    } else if (openFrom == AppChatAIOActivity.OPEN_FROM_OFFLINE_PUSH) {
                        fromModel = "offline_push";
                    } else {
                        fromModel = "contact_list";
                    }
                    ReportManager.newBeaconReport()
                            .setEventType("exposure")
                            .setEventName("aio_chat")
                            .setModule("all_modules")
                            .add(s)
                            .setFrom(fromModel)
                            .add(ability.getCurrentUid())
                            .report();
                    MLog.d(TAG, "explosure chat：" + s);
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        C2cChatFragmentBinding dataBinding = C2cChatFragmentBinding.inflate(inflater, container, false);
        // ability is set in onCreate, which the fragment lifecycle runs before this method. The
        // binding is inflated with attachToRoot false because the fragment manager attaches
        // whatever view this method returns.
        return ability.createView(dataBinding);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ability.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // The logic's pause handling runs before the framework's own onPause.
        ability.onPause();
        super.onPause();
    }

}
