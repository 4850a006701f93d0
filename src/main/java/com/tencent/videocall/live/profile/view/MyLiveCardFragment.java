/*
 * Lets the user edit their own live card by choosing interest tags, opening the card editor and
 * saving. Views bind to a fragment-scoped MyLiveCardViewModel; the tag adapter is filled from the
 * view model's tag list and preselected from the profile's tags only while nothing is selected.
 * Returning from CreateLiveCardActivity or tapping a tag sets a bit in dirtyFlags and enables the
 * save button. Saving calls updateLive; the outcome arrives as an EventBus NetworkResult, which
 * hides the progress dialog and closes the page on success.
 */
package com.tencent.videocall.live.profile.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.viewmodel.MyLiveCardViewModel;
import com.tencent.videocall.live.record.view.CreateLiveCardActivity;
import com.tencent.videocall.live.widget.LiveTagAdapter;

import java.util.List;

import hms.protocol.LiveCardFragmentBinding;
import hms.protocol.NetworkResult;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveCardFragment extends BaseFragment {

    /**
     * Request code for CreateLiveCardActivity; onActivityResult acts only on this code together
     * with RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 1;

    private LiveCardFragmentBinding binding;
    private MyLiveCardViewModel viewModel;
    private ProgressDialog progressDialog;

    private LiveTagAdapter tagAdapter;
    /**
     * Bit 0x1 is set after an edited card returns and 0x2 after a tag tap; the value goes into the
     * save report, for example 3 when both happened.
     */
    private int dirtyFlags = 0;

    public static MyLiveCardFragment newInstance() {
        MyLiveCardFragment fragment = new MyLiveCardFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(MyLiveCardViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_live_card, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has created the view model; a null bundle clears the title.
        applyAvatarPath(getArguments());
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate..onDestroy, so a NetworkResult posted while the fragment is
        // stopped is still delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The result's extras replace the fragment arguments so refreshCard, through
                // applyAvatarPath, reads the new avatar path.
                setArguments(data.getExtras());
                refreshCard();
                enableSaveFromAvatar();
            }
        }
    }

    public void applyAvatarPath(Bundle bundle) {
        if (bundle != null) {
            // A missing key gives an empty string rather than null; the path reaches the view
            // model through setTitle.
            String newPath = bundle.getString("extra_live_avatar_path", "");
            viewModel.setTitle(newPath);
        } else {
            viewModel.setTitle(null);
        }
    }

    private void setupViews() {
        binding.titleBar.setOnClickListener(this::onEditCardClicked);
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);

        // The adapter and its tag observer are created once per fragment instance; a recreated
        // view reuses the adapter and does not add a second tag observer.
        if (tagAdapter == null) {
            tagAdapter = new LiveTagAdapter();
            viewModel.getTagInfos().observe(this, this::onTagsLoaded);
        }
        binding.tagList.setAdapter(tagAdapter);
        binding.tagList.setOnItemClickListener(this::onTagItemClicked);
        viewModel.getProfileInfo().observe(this, this::onProfileInfoChanged);
    }

    private void onEditCardClicked(View v) {
        // The editor's result comes back in onActivityResult under REQUEST_CODE_EDIT.
        CreateLiveCardActivity.startForResult(this, 3, "", REQUEST_CODE_EDIT);
        ReportManager.create().action("click").page("my_liveprofile").module("modify_livevideo").report();
    }

    private void onCloseClicked(View v) {
        closePage();
    }

    private void onSaveClicked(View v) {
        // Saving needs at least one selected tag; otherwise a toast is shown and nothing is sent.
        if (tagAdapter.getSelectedTags().size() == 0) {
            ToastUtil.showText(getContext(), "请至少选择1个交友意向");
        } else {
            showProgress();
            List<LiveTagInfo> tags = tagAdapter.getSelectedTags();
            viewModel.updateLive(tags);

            // Only the first two selected tags go into the report; with one tag the second slot
            // stays null.
            final String[] fieldsToUpdate = new String[2];
            for (int i = 0; i < tags.size() && i < fieldsToUpdate.length; i++) {
                fieldsToUpdate[i] = tags.get(i).getReportText();
            }

            ReportManager.create().action("click").page("my_liveprofile").module("save")
                    .extraInt(dirtyFlags)
                    .extra1(fieldsToUpdate[0])
                    .extra2(fieldsToUpdate[1]).report();
        }
    }

    private void onTagsLoaded(List<LiveTagInfo> tags) {
        if (tags != null) {
            tagAdapter.setTags(tags);
        }
    }

    private void onTagItemClicked(AdapterView<?> parent, View view, int position, long id) {
        CheckedTextView ctv = (CheckedTextView) view;

        boolean checked = !ctv.isChecked();
        // A false return means the adapter refused the change, so the view keeps its state and a
        // toast shows the selection limit message.
        if (tagAdapter.setItemChecked(position, checked)) {
            ctv.setChecked(checked);
        } else {
            ToastUtil.showText(getContext(), getString(R.string.max_select_tags_toast));
        }

        // Each tap is reported under the tag's report text when it has one, whether or not the
        // toggle took effect.
        String tag = tagAdapter.getTagAt(position).getReportText();
        if (!TextUtils.isEmpty(tag)) {
            ReportManager.create().action("click").page("my_liveprofile").module(tag).report();
        }
        enableSaveFromTags();
    }

    private void onProfileInfoChanged(LiveProfileInfo info) {
        if (info != null) {
            // Profile tags are applied only when nothing is selected, so a profile update does not
            // overwrite choices in progress; a null profile clears the selection.
            if (!tagAdapter.hasSelection()) {
                tagAdapter.addSelected(info.tagInfo);
            }
        } else {
            tagAdapter.clearSelection();
        }
    }

    public void refreshCard() {
        applyAvatarPath(getArguments());
        if (tagAdapter != null) {
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread; every result hides the progress dialog first, error code
     * -12292 gets its own message and other failures a generic one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyLiveResultEvent(NetworkResult event) {
        hideProgress();
        if (event.getSuccess()) {
            ToastUtil.show(getContext(), "Live名片修改已提交");
            closePage();
        } else if (event.getError().getErrorCode() == -12292L) {
            ToastUtil.showError(getContext(),"你的操作过于频繁，请稍后再试");
        } else {
            ToastUtil.showError(getContext(),"保存失败");
        }
    }

    /**
     * Both enable helpers set their dirty bit and make the save button fully opaque and clickable.
     */
    private void enableSaveFromAvatar() {
        dirtyFlags |= 0x1;
        binding.btnSave.setAlpha(1.0f);
        binding.btnSave.setEnabled(true);
    }

    private void enableSaveFromTags() {
        dirtyFlags |= 0x2;
        binding.btnSave.setAlpha(1.0f);
        binding.btnSave.setEnabled(true);
    }

    /**
     * Built once and reused; the user cannot cancel it, so it stays until hideProgress runs from
     * the result event.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("请稍等");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
