/*
 * Hosts the one-to-one chat screen: it binds the chat layout to the view model, wires the
 * title-bar buttons, the text, audio, image, video and hot-pic inputs, and hands each outgoing
 * message to the view model with a beacon report and a callback from createSendCallback.
 * createView must run first, because it stores the binding and input views that every later
 * handler reads. Panel state changes resize the input panel, toggle the swipe-back gesture and
 * keep the list scrolled to its end. Media picked in the picker comes back through
 * onActivityResult under a request code derived from the input layout's id. The draft is saved and
 * audio is stopped in onPause.
 */
package com.tencent.videocall.business.chat.ability;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;
import com.tencent.melonteam.richmedia.mediapicker.utils.ScreenUtils;
import com.tencent.melonteam.ui.chatui.c2cchat.entrance.BasicChatAIOFragmentLogic;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AIOViewHolderFactory;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.utils.ImageSizeUtils;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;
import com.tencent.videocall.business.chat.ability.qqgif.view.HotPicItemView;
import com.tencent.videocall.business.chat.widgets.input.AppChatInputLinearLayout;
import com.tencent.videocall.business.chat.widgets.input.InputConfig;
import com.tencent.videocall.business.chat.widgets.input.InputPanelProvider;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.missed.MissedCallManager;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AIOAudioPlayer;
import hms.protocol.ContactUtils;
import hms.protocol.C2cChatFragmentBinding;
import hms.protocol.DiceIndicator;
import hms.protocol.DotIndicator;
import hms.protocol.GlideImageLoader;
import hms.protocol.ImageBrowser;
import hms.protocol.MediaSizeFilter;
import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import hms.protocol.SwipeBackHelper;
import hms.protocol.ToastUtil;

/**
 * App's AIO fragment logic.
 */
public class AppChatAIOFragmentLogic extends BasicChatAIOFragmentLogic {
    private static final String TAG = "AIO.AppChatAIOFragmentLogic";

    /**
     * Set in createView; every listener and observer reaches its views through it, so none of them
     * can run before createView.
     */
    private C2cChatFragmentBinding binding;

    private AppChatInputLinearLayout inputLayout;
    private PanelLayoutContainer panelContainer;
    /**
     * Holds the last panel-height animation so that animateInputPanel can refuse to start a second
     * one while it runs; it is null when the last check found no height change to make.
     */
    private ValueAnimator inputAnimator;
    /**
     * Both helpers are built on the first factory request and then shared by every factory and
     * item view holder; hotPicController is also stopped in onPause.
     */
    private ImageBrowser imageLoader;
    private AIOAudioPlayer hotPicController;

    public AppChatAIOFragmentLogic(ChatAIOFragmentLogicParms parms) {
        super(parms);
    }

    /**
     * Order matters: the binding, root view and list are stored before the listeners and input
     * panel are set up, and the list is initialised before the conversation query runs.
     */
    public View createView(C2cChatFragmentBinding binding) {
        this.binding = binding;
        this.binding.setLifecycleOwner(mFragment.getViewLifecycleOwner());
        this.binding.setViewModel((AppChatAIOViewModel) mViewModel);
        mRootView = binding.getRoot();
        mChatList = binding.messageList;

        inputLayout = binding.inputLayout;
        panelContainer = binding.panelContainer;

        setupClickListeners();
        setupInputPanel();

        initChatList();
        queryConversation();
        return mRootView;
    }

    @Override
    protected AIOViewHolderFactory getAioViewHolderFactory() {
        // Each helper is built lazily once, so repeated factory requests reuse the same image
        // browser and player instead of creating new ones.
        if (imageLoader == null) {
            imageLoader = ImageBrowser.with(mFragment.getActivity(), new GlideImageLoader())
                    .setPlaceholder(0)
                    .setErrorImage(R.drawable.default_image)
                    .setDotIndicator(new DotIndicator())
                    .setDiceIndicator(new DiceIndicator());
        }
        if (hotPicController == null) {
            hotPicController = new AIOAudioPlayer();
        }
        // A new factory is returned on every call, but each one gets the same two shared helpers.
        AppChatAIOViewHolderFactory factory = new AppChatAIOViewHolderFactory();
        factory.setImageLoader(imageLoader);
        factory.setHotPicController(hotPicController);
        return factory;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Needs inputLayout from createView; onPause before createView would fail here.
        CharSequence draft = inputLayout.getText();
        // An empty input stores a null draft, clearing any draft saved earlier rather than keeping
        // a stale one.
        if (draft.length() > 0) {
            mViewModel.updateConversationDraft(mSid, draft.toString());
        } else {
            mViewModel.updateConversationDraft(mSid, null);
        }
        // Null when no view holder factory was ever requested.
        if (hotPicController != null) {
            hotPicController.stop();
        }
    }

    /**
     * Looks up the conversation for mSid only to report it: a "clear_suc" beacon is sent when it
     * had unread messages, and otherwise nothing but a debug log happens.
     */
    private void queryConversation() {
        IChatService chatService = (IChatService) RAF.getModule("IChatService");
        chatService.getIMConversationService().getConversation(mSid, new IBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                onConversationLoaded((IChatConversation) data);
            }

            public void onConversationLoaded(IChatConversation conversation) {
                if ((conversation instanceof ChatConversation)) {
                    ChatConversation chatConversation = (ChatConversation) conversation;
                    if (chatConversation.mUnReadCount != 0L) {
                        // Stays 0 when the conversation has no last message or that message has no
                        // body, so the report always carries a sequence value.
                        long lastMsgSeq = 0L;
                        if ((chatConversation.getLastMessage() != null) &&
                                (chatConversation.getLastMessage().getMsg() != null)) {
                            lastMsgSeq = chatConversation.getLastMessage().getMsg().getSeq();
                        }
                        ReportManager.newBeaconReport().event("clear_suc")
                                .page("all_message")
                                .element("new")
                                .toUid(chatConversation.mTouid)
                                .msgSeq(lastMsgSeq).report();
                    } else {
                        MLog.d(TAG, "no read");
                    }
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                MLog.e(TAG, "get conversation error " + code);
            }
        });
    }

    private void setupClickListeners() {
        // Tapping the emoticon button runs onBackClicked, which finishes the host activity when
        // the fragment is still attached.
        binding.emoticonButton.setOnClickListener(this::onBackClicked);

        ((AppChatAIOViewModel) mViewModel).getUserInfo2().observe(mFragment.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                onUserEntityChanged((UserEntity) data);
            }

            public void onUserEntityChanged(@Nullable  UserEntity entity) {
                // The more button is shown only while user info is loaded; onTitleBarClicked also
                // does nothing when that info is null.
                binding.moreButton.setVisibility(entity != null ? View.VISIBLE : View.GONE);
            }
        });
        binding.moreButton.setOnClickListener(this::onTitleBarClicked);
        binding.avatarImage.setOnClickListener(this::onFriendProfileClicked);
    }

    private void onBackClicked(View view) {
        Activity activity = mFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void onTitleBarClicked(View view) {
        UserEntity userEntity = ((AppChatAIOViewModel) mViewModel).getUserInfo2().getValue();
        if (userEntity != null) {
            // Online users are called directly and a click is reported; offline users go to the
            // missed-call manager with code 4 and no report.
            if (userEntity.isOnline()) {
                FragmentActivity activity = mFragment.getActivity();
                if (activity != null) {
                    ContactUtils.callUser(activity, userEntity.getUid(), ProfileSource.AIO_TITLE_BAR);
                }
                ReportManager.newBeaconReport().event("click")
                        .page("aio_chat")
                        .element("call_fridends")
                        .toUid(userEntity.getUid()).report();
            } else {
                MissedCallManager.getInstance().onClick(userEntity.getUid(), 4);
            }
        }
    }

    private void onFriendProfileClicked(View view) {
        String touid = ((AppChatAIOViewModel) mViewModel).getTouid().getValue();
        // A null or empty uid opens nothing and sends no report.
        if (!TextUtils.isEmpty(touid)) {
            ProfileDialogFragment.newInstance(touid, 10)
                    .show(mFragment.getChildFragmentManager(), "friend_profile");
            ReportManager.newBeaconReport().event("click")
                    .page("aio_chat")
                    .element("open_profile")
                    .toUid(touid)
                    .report();
        }
    }

    private void setupInputPanel() {
        // Recording is bounded to 1 to 60 seconds; the send listener below also rejects clips
        // under 1000 ms.
        InputConfig config = new InputConfig.InputConfigBuilder()
                .setPanelFrame(binding.panelFrame)
                .setPanelContainer(panelContainer)
                .setLifecycleOwner(mFragment.getViewLifecycleOwner())
                .setPanelProvider(InputPanelProvider.create(mFragment.getContext()))
                .setAudioEnabled(true)
                .setHotPicEnabled(true)
                .setMinRecordSeconds(1L)
                .setMaxRecordSeconds(60L)
                .build();
        inputLayout.init(mRootView, config);
        inputLayout.setOnSendListener(this::onSendClicked);
        inputLayout.setOnAddImageClickListener(this::onAddImageClicked);
        // The limit passed in is not used; the same warning toast is shown whatever the maximum
        // is.
        inputLayout.setInputTextReachMaxLimitListener((int maxLen) -> {
            ToastUtil.show(Global.getContext(), "输入超过字数限制，请修改后发送。");
        });
        inputLayout.setPanelStateChangedListener(this::onPanelStateChanged);

        binding.inputLayout.getHotPicContainerView().setLifeCycleOwner(mFragment.getViewLifecycleOwner());
        binding.inputLayout.getHotPicContainerView().setItemClickListener(this::onHotPicClicked);
        ((AppChatAIOViewModel) mViewModel).getHotPicViewModel().getLoadState().observe(mFragment.getViewLifecycleOwner(), this::onLoadStateChanged);
        ((AppChatAIOViewModel) mViewModel).getHotPicViewModel().tagList.observe(mFragment.getViewLifecycleOwner(), this::onTagListChanged);

        binding.inputLayout.setSendAudioEventListener(new AppChatInputLinearLayout.OnSendAudioListener() {
            @Override
            public void onSendAudioEvent(String path, long duration) {
               // The duration is in milliseconds, so a 0.8 s clip (800) shows the toast and
               // returns before any report or send.
               if (duration < 1000) {
                   //录制时太短了
                   Toast.makeText(Global.getContext(), "录制时间太短", Toast.LENGTH_SHORT).show();
                   return;
               }
                final UserEntity userEntity = ((AppChatAIOViewModel) mViewModel).getUserInfo2().getValue();
                // Audio uses message type 3; when user info is not loaded yet, the empty string
                // stands in as the target uid.
                ReportManager.newBeaconReport().event("send")
                        .page("all_message").element(
                        "send").
                        toUid(userEntity == null ? "" : userEntity.getUid()).
                        msgType(3).report();
                ((AppChatAIOViewModel) mViewModel).sendMessage(path, duration, createSendCallback(userEntity == null ? "" : userEntity.getUid(), 3));
            }
        });

        ((AppChatAIOViewModel) mViewModel).getRepositoryValue().observe(mFragment.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                onTouidChanged((String) data);
            }

            public void onTouidChanged(@Nullable String touid) {
                // Only the first non-null value is applied: the observer removes itself before
                // passing the uid to the input layout, so later changes are ignored.
                if (touid != null) {
                    // Only the first non-null value is handled.
                    ((AppChatAIOViewModel)mViewModel).getRepositoryValue().removeObservers(mFragment.getViewLifecycleOwner());
                    binding.inputLayout.setTouid(touid, true);
                }
            }

        });

        binding.divider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger-down on the divider moves focus to the list and switches the input to
                // panel 0; returning false lets the touch continue to other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.messageList.requestFocus();
                    binding.inputLayout.switchPanel(0);
                }
                return false;
            }
        });

    }

    /**
     * Reports the send with type 0, sends the current text, then reports success with the message
     * sequence or failure with a reason code.
     */
    private void onSendClicked(View view) {
        final UserEntity userEntity = ((AppChatAIOViewModel) mViewModel).getUserInfo2().getValue();
        ReportManager.newBeaconReport().event("send")
                .page("all_message").element("send").toUid(
                        userEntity == null ? "" : userEntity.getUid()).msgType(0).report();
        // The text is converted to a String before clearText runs below, so clearing the input
        // does not change the message being sent.
        mViewModel.sendTextMessage(inputLayout.getText().toString(), new IBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                onMessageSent((IMMessage) data);
            }
            public void onMessageSent(IMMessage msg) {
                ReportManager.newBeaconReport().event("send_suc")
                        .page("all_message").element("send").msgSeq(msg.getMsg().getSeq()).toUid(
                                userEntity == null ? "" : userEntity.getUid()).msgType(0).report();
            }

            @Override
            public void onFailed(int code, String desc) {
                MLog.e(TAG, "send msg failed:" + code);
                showSendError(code);
                // Maps the failure code to a reason: -10112 gives 1, 519 gives 2, and any other
                // code gives 0.
                int reason = 0;
                if (code == -10112) {
                    reason = 1;
                } else if (code == 519) {
                    reason = 2;
                }
                ReportManager.newBeaconReport().event("send_fail")
                        .page("all_message").element("send")
                        .toUid(userEntity == null ? "" : userEntity.getUid()).msgType(0).extra("fail_reason", String.valueOf(reason))
                        .report();
            }
        });
        // Cleared as soon as the send is handed off, without waiting for the callback, so the
        // input is empty even when onFailed runs later.
        inputLayout.clearText();
    }

    private void onAddImageClicked(View view) {
        MediaPicker.from(mFragment)
                .setMaxCount(1)
                .addFilter(new MediaSizeFilter())
                .setCompress(true)
                .forResult(inputLayout.getId() & 65535);
    }

    /**
     * Returns early when the fragment has no context, since every step below needs it for sizes,
     * Glide or the swipe-back layout.
     */
    private void onPanelStateChanged(int state) {
        Context context = mFragment.getContext();
        if (context == null) {
            return;
        }

        // State 4 loads the hot-pic tag list, turns off swipe-back so horizontal drags reach the
        // panel, and installs a scroll listener that can grow or shrink the panel.
        if (state == 4) {
            ((AppChatAIOViewModel) mViewModel).getHotPicViewModel().loadTagList();
            SwipeBackHelper.from(mFragment.getActivity()).getSwipeBackLayout().setEnableGesture(false);
            binding.inputLayout.getHotPicContainerView().setScrollListener(new HotPicItemView.ItemScrollListener() {
                @Override
                public void onScrollStateChanged(int newState, int firstVisibleItemPos, boolean isScroll2ListTop) {
                    MLog.d(TAG, "onScrollStateChanged newState=" + newState +
                            " firstVisibleItemPos=" + firstVisibleItemPos + " scroll2Top=" + isScroll2ListTop);
                    // Scroll-state changes with value 1 are ignored; every other state lets the
                    // panel height be re-evaluated.
                    if (newState != 1) {
                        animateInputPanel(context, firstVisibleItemPos, isScroll2ListTop);
                    }
                }

                @Override
                public void onScrolled(int dy, int firstVisibleItemPos, boolean isScroll2ListTop) {
                    MLog.d(TAG, "onScrolled dy=" + dy + " firstVisibleItemPos=" + firstVisibleItemPos
                            + " scroll2Top=" + isScroll2ListTop);
                    // Scroll callbacks with no vertical movement are ignored.
                    if (dy != 0) {
                        animateInputPanel(context, firstVisibleItemPos, isScroll2ListTop);
                    }
                }
            });
            // Glide's memory cache is cleared on every panel state change, in both branches.
            Glide.get(mFragment.getContext()).clearMemory();
        } else {
            SwipeBackHelper.from(mFragment.getActivity()).getSwipeBackLayout().setEnableGesture(true);
            // Leaving state 4 restores swipe-back, resets the panel to its 200 dp base height and
            // removes the scroll listener, so a grown panel does not keep its larger size.
            panelContainer.getLayoutParams().height = UIUtils.dip2px(mFragment.getContext(), 200.0F);
            binding.inputLayout.getHotPicContainerView().setScrollListener(null);
            Glide.get(mFragment.getContext()).clearMemory();
        }
        // For states 1 to 4 the list jumps to its last item so the newest messages stay visible
        // above the opened panel.
        if ((state == 3 || state == 2 ||
                state == 1) ||
                state == 4) {
            if (mChatList.getAdapter() != null) {
                mChatList.scrollToPosition(mChatList.getAdapter().getItemCount() - 1);
            }
        }
    }

    /**
     * Hot pics are sent as message type 4, carrying their url and like and share counts.
     */
    private void onHotPicClicked(HotPicRepository.HotPicItem data) {
        MLog.i(TAG, "onItemClick data:" + data);
        final UserEntity userEntity = ((AppChatAIOViewModel) mViewModel).getUserInfo2().getValue();
        ReportManager.newBeaconReport().event("send")
                .page("all_message")
                .element("send")
                .toUid(userEntity == null ? "" : userEntity.getUid())
                .msgType(4)
                .report();
        ((AppChatAIOViewModel) mViewModel).sendMessageWithParams(data.url,
                data.likeCount, data.shareCount, createSendCallback(userEntity == null ? "" : userEntity.getUid(), 4));
    }

    private void onLoadStateChanged(FetchResult result) {
        MLog.d(TAG, "load state changed " + (result == null ? "null" : result.getState()));
        binding.inputLayout.getHotPicContainerView().setLoadState(result);
    }

    /**
     * A null tag list is skipped, so the hot-pic view keeps whatever list it already shows.
     */
    private void onTagListChanged(List tagList) {
        if (tagList != null) {
            MLog.d(TAG, "tagList changed");
            MLog.d(TAG, tagList.toString());
            binding.inputLayout.getHotPicContainerView().setTagList(tagList);
        }
    }

    /**
     * Only two codes show a warning: -10117 shows the friend-deleted text and -10112 the forbidden
     * text; every other code shows nothing.
     */
    private void showSendError(int code) {
        if (code != -10117) {
            if (code == -10112) {
                ToastUtil.showWarning(Global.getContext(), Global.getContext().getString(R.string.aio_forbidden));
            }
        } else {
            ToastUtil.showWarning(Global.getContext(), Global.getContext().getString(R.string.aio_friend_delete));
        }
    }

    /**
     * Grows or shrinks the hot-pic panel over 500 ms and returns true only when an animation was
     * started. It does nothing outside state 4 or while the previous animation is still running.
     */
    private boolean animateInputPanel(@NonNull Context context, int firstVisibleItemPos, boolean scroll2Top) {
        if (binding.inputLayout.panelState != 4) {
            return false;
        }

        if (inputAnimator != null && inputAnimator.isRunning()) {
            return false;
        }

        int rawHeight = ScreenUtils.getScreenWidth(context);
        int maxHeight = ScreenUtils.getScreenHeight(context) * 2 / 3;
        // The grown height is the screen width plus 27 dp, capped at two thirds of the screen
        // height. For example, on a 1080 x 2340 screen at density 3, 1080 + 81 = 1161, under the
        // cap of 1560, so the target is 1161 against a base of 600.
        int targetHeight = rawHeight + UIUtils.dip2px(context, 27.0F);
        targetHeight = targetHeight > maxHeight ? maxHeight : targetHeight;
        int initHeight = UIUtils.dip2px(context, 200.0F);
        int currentHeight = this.panelContainer.getHeight();
        // Shrinks when the first item is visible, the list is back at its top and the panel is
        // above its base height; the animation starts from the target height, not from the current
        // one.
        if (firstVisibleItemPos == 0 && scroll2Top && currentHeight > initHeight) {
            MLog.d(TAG, "doLayoutInputScrollAnim from currentHeight=" + currentHeight + " to initHeight=" + initHeight);
            inputAnimator = ValueAnimator.ofInt(new int[]{targetHeight, initHeight});
        } else if (firstVisibleItemPos > 2 && currentHeight == initHeight) {
            MLog.d(TAG, "doLayoutInputScrollAnim from currentHeight=" + currentHeight + " to targetHeight=" + targetHeight);
            inputAnimator = ValueAnimator.ofInt(new int[]{initHeight, targetHeight});
        } else {
            inputAnimator = null;
        }

        if (inputAnimator != null) {
            inputAnimator.addUpdateListener(this::onAnimationUpdate);
            inputAnimator.setDuration(500L);
            inputAnimator.start();
            return true;
        }
        return false;
    }

    /**
     * Each animation frame writes the new height into the layout params, and requestLayout makes
     * it take effect.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        panelContainer.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        panelContainer.requestLayout();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results under the picker's masked request code with RESULT_OK are handled; anything
        // else is ignored.
        if ((requestCode == (inputLayout.getId() & 65535)) && (resultCode == Activity.RESULT_OK)) {
            MLog.e(TAG, String.format("%d %d %s", requestCode, resultCode, data));
            ArrayList<BaseMedia> choosedResultList = (ArrayList) data.getSerializableExtra("select_result");
            // Exactly one item is expected, matching the picker's max count of 1; a null or larger
            // list sends nothing.
            if (choosedResultList != null && choosedResultList.size() == 1) {
                BaseMedia baseMedia = (BaseMedia) choosedResultList.get(0);
                final UserEntity userEntity = ((AppChatAIOViewModel) mViewModel).getUserInfo2().getValue();
                String curUid = userEntity == null ? "" : userEntity.getUid();
                // The report type is 1 for an image and 2 for a video, that is, media type 3.
                int type = 1;
                if (baseMedia.mediaType == 3) {
                    type = 2;
                    String videoFilePath;
                    Video video = (Video) baseMedia;
                    // The compressed file is used when one exists; otherwise the original file
                    // path is used.
                    videoFilePath = !TextUtils.isEmpty(video.compressPath) ?
                            video.compressPath : video.filePath;
                    // With no usable path, the method returns before both the send and the send
                    // report.
                    if (TextUtils.isEmpty(videoFilePath)) {
                        return;
                    }
                    ((AppChatAIOViewModel) mViewModel).sendVideoMessage(mFragment.getContext(),
                            videoFilePath, video.thumbnail,
                            video.fileSize,
                            video.mediaName, video.duration,
                            video.videoWidth, video.videoHeight,
                            createSendCallback(curUid, type));
                } else {
                    Image image = (Image) baseMedia;
                     // Entries 0 and 1 of the measured size are passed as the image's two size
                     // arguments.
                     int[] sizeInfo = ImageSizeUtils.getImageSize(image.filePath);
                    ((AppChatAIOViewModel) mViewModel).sendImageMessage(image.filePath, image.mediaName, sizeInfo[0], sizeInfo[1],
                            createSendCallback(curUid, type));
                }

                // The send report is issued after the send call and only on paths that actually
                // sent something.
                ReportManager.newBeaconReport().event("send")
                        .page("all_message")
                        .element("send")
                        .toUid(curUid).msgType(type).report();
            }
        }
    }

    /**
     * Creates the callback for a message sent to the given uid with the given message type.
     */
    protected IBaseCallback<IMMessage> createSendCallback(String uid, int type) {
        // Each send gets its own callback holding the target uid and message type, and subclasses
        // may override this to supply a different one.
        return new SendMessageCallback(uid, type);
    }

    /**
     * Returns the empty string while user info is not yet loaded, the same fallback the send
     * reports use.
     */
    public String getCurrentUid() {
        final UserEntity userEntity = ((AppChatAIOViewModel) mViewModel).getUserInfo2().getValue();
        return userEntity == null ? "" : userEntity.getUid();
    }
}
