/*
 * Shows the signed-in user's own profile page and lets them share it as an image. The view is
 * bound to a fragment-scoped MyProfileViewModel. A share tap only asks the view model to build a
 * bitmap; the share dialog opens later, when the view model's getShareBitmap() LiveData emits to
 * bitmapObserver. The dialog offers five channels. The QQ, WeChat, Moments and Qzone channels
 * record their content in shareInfos. When the fragment resumes after an outside share, onResume
 * reads the first recorded result, shows one toast and empties the list.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.MyProfileViewModel;

import java.util.ArrayList;

import hms.protocol.BitmapContent;
import hms.protocol.ImageFileContent;
import hms.protocol.LocalSaveChannel;
import hms.protocol.MomentsChannel;
import hms.protocol.PlainTextContent;
import hms.protocol.ProfileFragmentBinding;
import hms.protocol.QqChannel;
import hms.protocol.QzoneChannel;
import hms.protocol.ReportManager;
import hms.protocol.ShareChannelList;
import hms.protocol.ShareContent;
import hms.protocol.ShareDialog;
import hms.protocol.ShareUtil;
import hms.protocol.ToastUtil;
import hms.protocol.WeChatChannel;

/**
 * A profile page fragment that is also the click listener for its own action views.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener {
    static final String logTag = "m";

    private MyProfileViewModel viewModel;
    private ProfileFragmentBinding binding;
    /**
     * Despite its name, this holds the ShareChannelList built for the most recent bitmap, not a
     * dialog. That list is what setChannels receives.
     */
    private ShareChannelList shareDialog;
    /**
     * Content objects handed to the external share channels. Starts empty and is emptied by
     * onResume once a result toast has been shown.
     */
    private ArrayList<ShareContent> shareInfos = new ArrayList<>(0);

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Scoping the view model to this fragment means a recreated view gets the same instance
        // and its LiveData.
        viewModel = ViewModelProviders.of(this).get(MyProfileViewModel.class);

        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // bound views would not refresh.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.llAction.setOnClickListener(this);
        binding.btnEdit.setOnClickListener( this);

        // The fragment is the lifecycle owner, so emissions are delivered only while it is
        // started. Each non-null bitmap opens a new share dialog.
        viewModel.getShareBitmap().observe(this, bitmapObserver);
        // report
        ReportManager.newBeaconReport().setAction("exposure").setPage("qrcode").setModule("whole_page").report();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // share status: 0 success, 1 failed, 2 cancelled
        for (ShareContent shareInfo : shareInfos) {
            // The loop stops at the first entry whose status is 0, 1 or 2, and any other status is
            // passed over. Example: with [status 5, status 1], the failed toast shows and both
            // entries are cleared. The list is cleared right before break, so the iterator never
            // advances over a modified list, which would throw ConcurrentModificationException.
            if (shareInfo.status == 0) {
                ToastUtil.showToast(getActivity(), getString(R.string.qr_code_share_success));
                shareInfos.clear();
                break;
            } else if (shareInfo.status == 1) {
                ToastUtil.showToast(getActivity(), getString(R.string.qr_code_share_failed));
                shareInfos.clear();
                break;
            } else if (shareInfo.status == 2) {
                ToastUtil.showToast(getActivity(), getString(R.string.qr_code_share_cancel));
                shareInfos.clear();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only these two ids trigger an action; clicks on any other view are ignored.
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            getActivity().onBackPressed();
        } else if (viewId == R.id.share_wrapper) {
            showShareSheet();
        }
    }

    private void showShareSheet() {
        MLog.d(logTag, "showActionSheet. generate share bitmap first.");
        // report
        ReportManager.newBeaconReport().setAction("click").setPage("qrcode").setModule("share").report();

        // No dialog appears here. The dialog appears only after the view model publishes the
        // bitmap through getShareBitmap().
        viewModel.share(this);
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreateView registers
     * it.
     */
    private Observer<Bitmap> bitmapObserver = new Observer<Bitmap>() {
        @Override
        public void onChanged(@Nullable Bitmap bitmap) {
            showShareDialog(bitmap);
        }

        public void showShareDialog(@Nullable Bitmap bitmap) {
            // A null bitmap only logs, so the user sees nothing.
            if (bitmap != null) {
                ShareDialog shareDialog =  new ShareDialog(getActivity(), "发送猫呼名片给");
                // Assumes the host is MyProfileActivity; any other host makes this cast throw
                // ClassCastException. addChannel returns the list, so the chained calls keep
                // adding to one list.
                MyProfileFragment.this.shareDialog = ((MyProfileActivity)getActivity()).getShareChannelList().addChannel(new QqChannel(getActivity()) {
                    @Override
                    public ShareContent getContent() {
                        MLog.d(logTag, "getShareInfo QQ");
                        // QQ and Qzone receive a file written by ShareUtil.saveBitmap with false.
                        // WeChat and Moments receive the bitmap object directly.
                        ImageFileContent qqShareInfo = new ImageFileContent(ShareUtil.saveBitmap(bitmap, false));
                        shareInfos.add(qqShareInfo);
                        return qqShareInfo;
                    }
                }).addChannel(new WeChatChannel(getActivity()) {
                    @Override
                    public ShareContent getContent() {
                        MLog.d(logTag, "getShareInfo Wechat");
                        BitmapContent wechatShareInfo = new BitmapContent(bitmap, null);
                        shareInfos.add(wechatShareInfo);
                        return wechatShareInfo;
                    }
                }).addChannel(new MomentsChannel(getActivity()) {
                    @Override
                    public ShareContent getContent() {
                        MLog.d(logTag, "getShareInfo Moment");
                        BitmapContent momentShareInfo = new BitmapContent(bitmap, null);
                        shareInfos.add(momentShareInfo);
                        return momentShareInfo;
                    }
                }).addChannel(new QzoneChannel(getActivity()) {
                    @Override
                    public ShareContent getContent() {
                        MLog.d(logTag, "getShareInfo Qzone");
                        ImageFileContent qzoneShareInfo = new ImageFileContent(ShareUtil.saveBitmap(bitmap, false));
                        shareInfos.add(qzoneShareInfo);
                        return qzoneShareInfo;
                    }
                }).addChannel(new LocalSaveChannel(getActivity()) {
                    @Override
                    public ShareContent getContent() {
                        MLog.d(logTag, "getShareInfo LocalStorage");
                        // Saves with the flag true. The content is not added to shareInfos, so
                        // onResume shows no toast for local saves.
                        return new PlainTextContent(ShareUtil.saveBitmap(bitmap, true));
                    }
                });
                // Hands the channel list just built to the dialog before it is shown.
                shareDialog.setChannels(getActivity(), MyProfileFragment.this.shareDialog);
                shareDialog.show(getFragmentManager());
            } else {
                MLog.d(logTag, "generate share bitmap null.");
            }

        }
    };

}
