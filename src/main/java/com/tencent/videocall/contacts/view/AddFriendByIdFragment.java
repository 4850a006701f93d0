/*
 * Shows the add-friend-by-id screen. It creates an AddFriendByIdViewModel scoped to this fragment,
 * inflates a data-binding layout bound to it, and routes view clicks through one onClick switch.
 * The view model holds the search result as a ContactProfileViewModel. The call, add and
 * missed-call branches each read that result at click time and do nothing when it is absent. A
 * not-found event from the view model shows a toast, and each resume pastes clipboard text while
 * the screen is in search mode.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BackPressInterceptor;
import com.tencent.videocall.contacts.viewModel.AddFriendByIdViewModel;
import com.tencent.videocall.contacts.viewModel.ContactProfileViewModel;
import com.tencent.videocall.missed.MissedCallManager;
import com.tencent.videocall.utils.FastClickUtils;

import hms.protocol.AddFriendByIdBindingBase;
import hms.protocol.ContactUtils;
import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class AddFriendByIdFragment extends Fragment implements View.OnClickListener, BackPressInterceptor {
    static final String                 TAG = "a";
    private AddFriendByIdBindingBase binding;
    private AddFriendByIdViewModel addFriendViewModel;

    public static AddFriendByIdFragment newInstance() {
        return new AddFriendByIdFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //设置view model
        addFriendViewModel = ViewModelProviders.of(this).get(AddFriendByIdViewModel.class);
        //设置数据绑定
        binding = AddFriendByIdBindingBase.inflate(inflater, container, false);
        // Without a lifecycle owner the binding would not observe LiveData values from the view
        // model, so the layout would not refresh when they change.
        binding.setLifecycleOwner(this);
        binding.setViewModel(addFriendViewModel);
        // These views share the fragment as their click listener, and any id that matches no case
        // in onClick does nothing.
        binding.btnBack.setOnClickListener(this);
        binding.panelProfile.ageLayout.setOnClickListener(this);
        binding.panelProfile.followLayout.setOnClickListener(this);
        binding.panelProfile.titleLayout.setOnClickListener(this);
        // The listener fires for every touch event in the keyboard's touch area, but handleTouch
        // acts only on the initial press.
        binding.numberKeyboard.touchArea.setOnTouchListener((v, event) -> handleTouch(v, event));

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and does not pile up if the view is recreated.
        addFriendViewModel.getNotFoundEvent().observe(getViewLifecycleOwner(), aBoolean -> showUserNotExist(aBoolean));
        return binding.getRoot();
    }

    /**
     * Returning false leaves the touch unconsumed, so the touched view still gets its normal
     * handling after onCancelClick has run on ACTION_DOWN.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        //获取事件开始
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            addFriendViewModel.onCancelClick(v);
        }
        return false;
    }

    /**
     * The emitted Boolean is not read, so every emission of the not-found event shows the same
     * toast.
     */
    private void showUserNotExist(Boolean aBoolean) {
        ToastUtil.show(Global.getContext(), getString(R.string.add_friend_not_exist));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling equals on the constant means a null mode, before the view model has set one,
        // just skips the paste. This check runs on each resume, not only the first.
        if (AddFriendByIdViewModel.MODE_SEARCH.equals(addFriendViewModel.getUiModeLiveData().getValue())) {
            addFriendViewModel.pasteFromClipboard();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch reads the current search result when the click happens instead of keeping a
        // reference to an earlier one.
        switch(id) {
            case R.id.btn_back: {
                // Back is delegated to the host activity, so the on-screen button and the system
                // back key take the same path.
                getActivity().onBackPressed();
                break;
            }
            case R.id.btn_call: {
                // A quick repeat tap returns before any lookup, so it does not start a second
                // call.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                ContactProfileViewModel contactProfileViewModel = addFriendViewModel.getSearchResultLiveData().getValue();
                if (contactProfileViewModel != null) {
                    // A relation status above zero is treated as blocked and only shows a tip. A
                    // null, zero or negative status lets the call go ahead, provided the user info
                    // has loaded.
                    Integer blockStatus = contactProfileViewModel.relationStatus.getValue();
                    if (blockStatus!= null && blockStatus >0) {
                        ToastUtil.showTips(Global.getContext(), getString(R.string.profile_blocked_tips));
                    }else{
                        UserEntity user = contactProfileViewModel.userInfo.getValue();
                        if (user != null){
                            ContactUtils.callUser(this.getContext(), user.getUid(), ProfileSource.ADD_FRIEND_DIALOG);
                        }
                    }

                }
                break;
            }
            case R.id.btn_add: {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                ContactProfileViewModel contactProfileViewModel = addFriendViewModel.getSearchResultLiveData().getValue();
                if (contactProfileViewModel != null) {
                    // The click is reported before the block check, so it is logged even when the
                    // add is refused with the blocked tip.
                    ReportManager.newBeaconReport()
                            .setAction("click")
                            .setPage("mini_profile").setModule("add_friend")
                            .setToUid(contactProfileViewModel.userId)
                            .setExtra(2L)
                            .report();
                    Integer blockStatus = contactProfileViewModel.relationStatus.getValue();
                    if (blockStatus!= null && blockStatus >0) {
                        ToastUtil.showTips(Global.getContext(), getString(R.string.profile_blocked_tips));
                    }else{
                        contactProfileViewModel.addFriend();
                    }

                }
                break;
            }
            case R.id.btn_miss: {
                // Unlike call and add, this branch has no fast-click guard and no block check. It
                // forwards the uid with a second argument of 0.
                ContactProfileViewModel contactProfileViewModel = addFriendViewModel.getSearchResultLiveData().getValue();
                if (contactProfileViewModel != null) {
                    UserEntity user = contactProfileViewModel.userInfo.getValue();
                    if (user != null){
                        MissedCallManager.getInstance().onClick(user.getUid(), 0);
                    }
                }

                break;

            }
        }

    }

    /**
     * Always returns false, so a back press is not intercepted here and follows the host's normal
     * back handling.
     */
    @Override
    public boolean shouldInterceptBack()
    {
        return false;
    }
}
