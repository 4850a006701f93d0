/*
 * Lets the user choose tags for the live profile from a grid that LiveSelectTagsViewModel feeds
 * through a LiveTagAdapter, inside a layout inflated from the base fragment's view stub. Each grid
 * tap asks the adapter to toggle that tag. A refused change shows a toast and leaves the item as
 * it was, and the next button tracks whether anything is selected. Confirming copies the adapter's
 * selected tags into the shared viewModel.editingUser and then calls the host activity's
 * TagsCallback.
 */
package com.tencent.videocall.live.record.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.record.viewmodel.LiveSelectTagsViewModel;
import com.tencent.videocall.live.widget.LiveTagAdapter;

import java.util.List;

import hms.protocol.ReportManager;
import hms.protocol.SelectTagsContentBinding;
import hms.protocol.ToastUtil;

/**
 * The content fragment to choose tags
 */

public class LiveSelectTagsFragment extends BaseCreateFragment {

    private static final String TAG = "SelectTagsFragment";

    private SelectTagsContentBinding tagsBinding;
    private LiveSelectTagsViewModel tagsViewModel;
    private LiveTagAdapter tagAdapter;
    private TagsCallback callback;

    public interface TagsCallback {

        void onTagsSelected(Bundle result);
    }

    public static LiveSelectTagsFragment newInstance() {
        return new LiveSelectTagsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement TagsCallback makes this cast throw
        // ClassCastException.
        callback = (TagsCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        placeholderView = super.onCreateView(inflater, container, savedInstanceState);
        ReportManager.newBeaconReport().setActionType("exposure").setPageId("newuser_createlive_tagselect").setModuleId("all_modules").report();
        return placeholderView;
    }

    @Override
    public void onViewStubInflated(ViewStub stub, View inflated) {
        // Asked with this fragment as owner, so each re-inflation gets the same view model
        // instance.
        tagsViewModel = ViewModelProviders.of(this).get(LiveSelectTagsViewModel.class);
        tagsBinding = DataBindingUtil.bind(inflated);
        if (tagsBinding == null) {
            return;
        }
        setupTagList();

        // Set cancel text
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no cancel_text argument the binding gets an empty string; with no arguments at
            // all, nothing is set.
            final String cancelText = arguments.getString("cancel_text", "");
            tagsBinding.setTagName(cancelText);
        }
    }

    private void setupTagList() {
        // The adapter and its observer are created once per fragment, and later inflations reuse
        // them, so the tag list is never observed twice.
        if (tagAdapter == null) {
            tagAdapter = new LiveTagAdapter();
            tagsViewModel.getTags().observe(this, new Observer<List<LiveTagInfo>>() {
                @Override
                public void onChanged(@Nullable List<LiveTagInfo> tags) {

                    // A null list is ignored, and the adapter keeps whatever tags it already
                    // holds.
                    if (tags != null) {
                        tagAdapter.setTags(tags);
                    }
                }
            });
        }
        // Every inflation starts with no tag selected.
        tagAdapter.clearSelection();
        tagsBinding.tagsGrid.setAdapter(tagAdapter);

        tagsBinding.tagsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckedTextView tagLabel = (CheckedTextView) view;
                // The requested state is the opposite of what the label shows now.
                boolean checked = !tagLabel.isChecked();
                // A false return means the adapter refused the change. The label is then left as
                // it is, and a toast is shown instead.
                if(tagAdapter.setItemChecked(position, checked)) {
                    tagLabel.setChecked(checked);
                    // Next stays enabled while at least one tag is selected; unchecking the last
                    // one disables it again.
                    if (tagAdapter.hasSelection()) {
                        enableNextButton();
                    } else {
                        disableNextButton();
                    }
                }
                else {
                    ToastUtil.show(getContext(), "最多只能选两个哦");
                }

                // The click report is sent for every tap, refused ones included, with the module
                // id built from the tag's type.
                LiveTagInfo info =  tagAdapter.getTagAt(position);
                ReportManager.newBeaconReport().setActionType("click").setPageId("newuser_createlive_tagselect").setModuleId("tag_"+info.tagType).report();
            }
        });
    }

    @Override
    public void configureViewStub(ViewStubProxy viewStubProxy) {
        if (viewStubProxy.getViewStub() != null) {
            viewStubProxy.getViewStub().setLayoutResource(R.layout.fragment_select_tags_content);
        }
    }

    @Override
    public void onConfirmClicked(View view) {
        // Only the base class's next flag is checked here; the grid taps keep that flag in step
        // with whether any tag is selected.
        if (!nextEnabled) return;

        // The selection reaches later steps only through viewModel.editingUser. The Bundle passed to
        // the callback is always empty.
        if (tagAdapter != null) {
            List<LiveTagInfo> tags = tagAdapter.getSelectedTags();
            if (viewModel != null) {
                viewModel.editingUser.setTagInfo(tags);
            }
        }

        if (callback != null) {
            Bundle result = new Bundle();
            callback.onTagsSelected(result);
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.choose_tags_title;
    }

    @Override
    public int getHintResId() {
        return R.string.choose_tags_title_hint;
    }

    @Override
    public int getStepCount() {
        // Reported to the base class as the third step, after gender's 1 and before the recording
        // step's 4.
        return 3;
    }
}
