/*
 * Shows the contacts screen: a pull-to-refresh list fed by an adapter and an activity-scoped view
 * model, a search field that filters that list, and entry points for messages, adding friends and
 * the avatar drawer. onCreateView builds the data binding and calls setupViews to wire the views.
 * It then starts the red-point observer, registers on EventBus and measures the search bar once it
 * is laid out; onDestroyView undoes the observer and the registration. Typing animates the search
 * bar between a full and a narrower width while a cancel view fades in or out, and that view's
 * visibility serves as the expanded flag. EventBus events for tab switches, login changes, friend
 * applications, online pushes and missed calls make the adapter re-observe data or the view model
 * refresh.
 */
package com.tencent.videocall.contacts.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.rapidapp.mediapicker.utils.ScreenUtils2;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.AppChatAIOActivity;
import com.tencent.videocall.business.notification.ApplyFromFriendPushReceiver;
import com.tencent.videocall.contacts.push.FriendOnlinePushReceiver;
import com.tencent.videocall.contacts.viewModel.ContactsListViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.record.view.CreateLiveCardActivity;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.missed.MissedCallManager;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.utils.ActivityCleanup;
import com.tencent.videocall.utils.DebugUtils;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.ContactsListView;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import hms.protocol.ContactsLayoutBinding;
import hms.protocol.ContactsRepository2;
import hms.protocol.IntentHandler;
import hms.protocol.MissedCallReportHelper;
import hms.protocol.RefreshListener;
import hms.protocol.ReportManager;
import hms.protocol.TabEvents;
import hms.protocol.ViewBindingAdapters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the avatar and the root view, and as an IntentHandler for
 * intents carrying an "action" extra.
 */
public class ContactsListFragment extends Fragment implements View.OnClickListener, IntentHandler {

    public static final String TAG = "ContactsListFragment";

    /**
     * Created in setupViews; several handlers below use it without a null check, so they rely on
     * onCreateView having run first.
     */
    private ContactsListAdapter adapter;

    @Nullable
    private ContactsListView contactsListView;

    private ImageView redDotView;
    private BezierImageView avatarImage;
    private LinearLayout searchContainer;
    private EditText searchEditText;
    private TextView cancelView;

    private PressEffectImageView addFriendButton;

    /**
     * Both widths stay 0 until the first global layout of searchContainer, so an expand or
     * collapse before then animates from 0 to 0.
     */
    private int fullWidth;
    private int collapsedWidth;
    private int animDuration = 250;

    /**
     * Lets redPointObserver send one report per transition instead of one per value.
     */
    private boolean isRedPointExposed = false;

    /**
     * Kept so refreshAvatar can detach its earlier observers before subscribing to a fresh
     * instance.
     */
    LiveData<LiveProfileInfo> myProfileLiveData;

    private Context context;
    private ContactsListViewModel viewModel;

    /**
     * Sends an exposure report when the count first rises above zero, and a removal report only
     * when it falls back to exactly 0; null values and repeated positive values send nothing.
     * Example: 0, 3, 5, 0 reports exposure with value 3, nothing for 5, then remove.
     */
    private Observer<Integer> redPointObserver = integer -> {
        if (!isRedPointExposed && integer != null && integer > 0) {
            isRedPointExposed = true;
            ReportManager.newBeaconReport().action("exposure").page("contact_list").module("notification_redpoint").value(integer).report();
        } else if (isRedPointExposed && integer != null && integer == 0) {
            isRedPointExposed = false;
            ReportManager.newBeaconReport().action("remove")
                    .page("contact_list")
                    .module("notification_redpoint").report();
        }
    };

    public static ContactsListFragment newInstance() {
        return new ContactsListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MLog.d(TAG, "onCreateView");
        // Scoped to the activity, so any other caller using the same activity gets this same
        // view-model instance and its data.
        viewModel = ViewModelProviders.of(getActivity()).get(ContactsListViewModel.class);
        ContactsLayoutBinding binding = ContactsLayoutBinding.inflate(inflater, container, false);
        // Without a lifecycle owner the binding would not react to LiveData changes in the view
        // model.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();
        // Must come before the observer and layout listener below, since searchContainer and
        // cancelView are only assigned inside setupViews.
        setupViews(binding);

        if (viewModel.friendCountLiveData != null) {
            viewModel.friendCountLiveData.observe(this, redPointObserver);
        }
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so each created view needs a matching destroy.
        EventBus.getDefault().register(this);
        searchContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the measurement runs only on the first layout pass.
                searchContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fullWidth = searchContainer.getWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchContainer.getLayoutParams();
                RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelView.getLayoutParams();
                // The narrow width leaves room for the cancel view. Example: screen 1080, left
                // margin 40, cancel width 120, right margin 30 gives 1080 - 40 - 120 - 60 = 860.
                collapsedWidth = ScreenUtils2.getScreenWidth(getContext())
                        - params.leftMargin - cancelView.getWidth() - cancelParams.rightMargin * 2;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the setup in onCreateView so no observer or subscription outlives the view.
        if(viewModel.friendCountLiveData != null) {
            viewModel.friendCountLiveData.removeObserver(redPointObserver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Adapter animations are paused after the view is torn down.
        if(adapter != null) {
            adapter.pauseAnimation();
        }
    }

    private void setupViews(ContactsLayoutBinding binding) {
        // Cached for onAddFriendClick, which builds its Intent from this field.
        context = getContext();
        contactsListView = binding.contactsList;
        contactsListView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        adapter = new ContactsListAdapter(viewModel, this);
        contactsListView.setAdapter(adapter);
        // Both the success and the error callback call refreshContactList, so the refresh
        // indicator stops whatever the fetch result.
        contactsListView.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                ContactsRepository2.getInstance().fetchMyFriends(new NetFetchCallback() {
                    @Override
                    public void onResult(Object result) {
                        refreshContactList();
                    }

                    @Override
                    public void onResult(long errorCode, String msg, Object result) {
                        refreshContactList();
                    }
                });
            }
        });

        searchContainer = binding.bottomBar;
        searchEditText = binding.searchInput;


        cancelView = binding.titleText;
        // Collapses the bar, clears the text, hides the keyboard and leaves search mode; clearing
        // the text also fires the watcher's empty-text branch below.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseSearchBar();

                searchEditText.setText("");
                ActivityCleanup.hideKeyboard(v);

                adapter.exitSearch();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, from deleting or from clearSearch, collapses the bar and exits
                // search. Any other text expands it (a no-op once expanded) and filters with the
                // whole current string, so each keystroke filters again.
                if(TextUtils.isEmpty(s)) {
                    collapseSearchBar();
                    adapter.exitSearch();
                } else {
                    expandSearchBar();
                    adapter.filterContacts(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Text that DebugUtils accepts as a debug command also clears the search; the keyboard is
        // hidden either way, and returning true consumes the action.
        searchEditText.setOnEditorActionListener((view, i, keyEvent) -> this.onSearchEditorAction(view, i, keyEvent));
        binding.addButton.setOnClickListener(v -> this.onMessageEntryClick(v));
        addFriendButton = binding.backButton;
        addFriendButton.setOnClickListener(v -> this.onAddFriendClick(v));

		// The root view shares this listener too, so tapping empty space hides the keyboard.
		avatarImage = binding.avatarImage;
        refreshAvatar();
        avatarImage.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);


        redDotView = binding.emptyIcon;

        // Observed with the view lifecycle owner, so these four streams stop delivering once the
        // view is destroyed: a profile dialog, a contact action sheet, the full friend list and
        // the red-dot state.
        viewModel.getSearchTextLiveData().observe(getViewLifecycleOwner(), s -> this.showInfoDialog(s));
        viewModel.getMessageTextLiveData().observe(getViewLifecycleOwner(), s -> this.showContactActionSheet(s));
        viewModel.getShowGuideLiveData().observe(getViewLifecycleOwner(), this::openFullFriendList);
        viewModel.getHidingLiveData().observe(getViewLifecycleOwner(), this::setRedDotVisible);

    }

    private boolean onSearchEditorAction(TextView v, int p, KeyEvent event) {
        if (DebugUtils.handleDebugCommand(v.getText())) {
            clearSearch();
        }

        ActivityCleanup.hideKeyboard(v);
        return true;
    }

    private void onMessageEntryClick(View v) {
        // clickButtonType is 1 only when the live count is above 1; null, 0 or 1 leave it at 2.
        // Example: count 3 reports 1, count 1 reports 2. Every click sends all three reports.
        ContactMsgListActivity.start(this, viewModel.getCurrentTab());
        int clickButtonType = 2;
        if (viewModel != null) {
            LiveData<Integer> countLiveData = viewModel.getLiveCountLiveData();
            if (countLiveData != null && countLiveData.getValue() != null && countLiveData.getValue() > 1) {
                clickButtonType = 1;
            }
        }
        ReportManager.newBeaconReport().action("click")
                .page("message_list")
                .module("notification_redpoint")
                .value(clickButtonType).report();
        ReportManager.newBeaconReport().action("click")
                .page("recent_contacts")
                .module("open_list")
                .report();
        ReportManager.newBeaconReport().action("click")
                .page("friend_list")
                .module("notification_centre").report();
    }

    private void onAddFriendClick(View v) {
        startActivity(new Intent(context, AddFriendPortalActivity.class));
        ReportManager.newBeaconReport().action("click")
                .page("contact_list")
                .module("friend_request_entry").report();
    }
    private void showInfoDialog(String id) {
        // Opens the profile dialog on the activity's fragment manager for the given id.
        ProfileDialogFragment.newInstance(id, 2, 1)
                .show(getActivity().getSupportFragmentManager(), ProfileDialogFragment.logTag);
    }

    private void showContactActionSheet(String id) {
        // Item names are "delete" and "cancel"; onContactActionSelected acts only on "delete".
        ActionSheetBuilder actionSheetBuilder = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.contact_menu_delete_contact_action), "delete", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((sheetDialog, name) -> this.onContactActionSelected(id, sheetDialog, name));
        ActionDialog actionDialog = actionSheetBuilder.build();
        actionDialog.show(getActivity().getSupportFragmentManager(), "actionSheet");
    }

    private void onContactActionSelected(String id, ActionDialog sheetDialog, String name) {
        // Any name other than "delete" falls through, and the sheet is dismissed in every case.
        switch (name) {
            case "delete":
                viewModel.deleteRecent(id);
                break;
        }
        sheetDialog.dismiss();
    }

    private void openFullFriendList(Boolean show) {
        startActivity(new Intent(getContext(), FullFriendListActivity.class));
    }

    /**
     * A null value is treated as hidden; GONE also frees the dot's layout space.
     */
    private void setRedDotVisible(Boolean visible) {
        if (visible != null && visible) {
            redDotView.setVisibility(View.VISIBLE);
        } else {
            redDotView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns quietly if the fragment is detached; otherwise hops to the UI thread before touching
     * the list view.
     */
    private void refreshContactList() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contactsListView.finishRefresh();
            }
        });
    }

    /**
     * Expanded state is read from cancelView's visibility. The width animates from fullWidth to
     * collapsedWidth over animDuration (250 ms), setting the layout width and requesting layout on
     * each frame.
     */
    private void expandSearchBar() {
        if (cancelView.getVisibility() == View.VISIBLE) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fullWidth, collapsedWidth).setDuration(animDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                searchContainer.getLayoutParams().width = (int) animation.getAnimatedValue();
                searchContainer.requestLayout();
            }
        });

        valueAnimator.start();

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(animDuration);
        // Keeps the final alpha after the animation ends instead of snapping back.
        alphaAnimation.setFillAfter(true);
        cancelView.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set as soon as the fade starts, so a second expand during the animation hits the
                // early return.
                cancelView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Mirror of expandSearchBar: the width grows back to fullWidth and the cancel view fades out.
     */
    private void collapseSearchBar() {
        if (cancelView.getVisibility() != View.VISIBLE) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedWidth, fullWidth).setDuration(animDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                searchContainer.getLayoutParams().width = (int) animation.getAnimatedValue();
                searchContainer.requestLayout();
            }
        });

        valueAnimator.start();

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(animDuration);
        alphaAnimation.setFillAfter(true);
        cancelView.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the fade ends, so collapsed state is reached after
                // 250 ms; INVISIBLE rather than GONE keeps the view's layout space.
                cancelView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Returns null until setupViews has run.
     */
    public RecyclerView getContactsListView() {
        return contactsListView;
    }

    /**
     * Always false, so the caller handles every back press.
     */
    public boolean isBackPressHandled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MLog.d(TAG, "onResume");
        // Each resume starts with an empty search; tabs refresh only for a logged-in user with a
        // bound phone.
        clearSearch();
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            viewModel.refreshTabs(true);
        }
    }

    @Override
    public void onPause() {
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            // Persisted before super.onPause, and only for a logged-in user with a bound phone.
            MissedCallReportHelper.getInstance().persist();
        }
        super.onPause();
    }

    @CallSuper
    public void resetRedPoint() {
        isRedPointExposed = false;
        adapter.resetAllFriendsBound();
    }

    private void clearSearch() {
        searchEditText.setText("");
        searchEditText.clearFocus();
    }

    @Override
    public void onClick(View v) {
        // Only the avatar id sends the report and opens the drawer through a DrawerToggleEvent;
        // every click hides the keyboard.
        if (v.getId() == R.id.my_avatar) {
            ReportManager.newBeaconReport()
                    .action("click")
                    .page("contact_list")
                    .module("setting")
                    .report();

            EventBus.getDefault().post(new TabEvents.DrawerToggleEvent(true));
        }

        ActivityCleanup.hideKeyboard(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result from the live-card request opens the live list; every other
        // result is ignored here.
        if (requestCode == CreateLiveCardActivity.REQUEST_CODE_LIVE_CARD && resultCode == Activity.RESULT_CANCELED) {
            MLog.d(TAG, "finish from create live");
            LiveUtils.openLiveList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppliedFriendEvent(ApplyFromFriendPushReceiver.AppliedFriendEvent event) {
        MLog.d(TAG + "jdoe", "event AppliedFriendEvent!");
        // On a successful friend fetch the chat module's conversation list is refreshed as well;
        // the error callback does nothing.
        ContactsRepository2.getInstance().fetchMyFriends(new NetFetchCallback() {
            @Override
            public void onResult(Object result) {

                // The module is looked up by name and cast, and is used without a null check.
                IChatService chatService = (IChatService) RAF.getModule("IChatService");
                chatService.getIMConversationService().refreshConversationList(new IBaseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        MLog.d(TAG, "friend request fresh");
                    }

                    @Override
                    public void onFailed(int i, String s) {
                    }
                });
            }

            @Override
            public void onResult(long errorCode, String msg, Object result) {

            }
        });
    }

    @Override
    public boolean handleIntent(Intent intent) {
        // Only "openAIO" is recognised and it returns true even when aioSid is empty, in which
        // case no chat opens. A missing, empty or unknown action returns false.
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action)) {
            MLog.i(TAG, "handle new intent: " + action);
            switch (action) {
                case "openAIO":
                    String aioSid = intent.getStringExtra("aioSid");
                    if(!TextUtils.isEmpty(aioSid)) {
                        AppChatAIOActivity.start(Global.getTopActivity(), aioSid, 2);
                    }
                    return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTab(TabEvents.TabChangedEvent event) {
        // Only a switch to the friend tab re-observes data and refreshes tabs, while
        // resumeAnimation runs for every event, including null.
        if(event != null && event.curTab == MainTabs.MainTab.TAB_FRIEND) {
            adapter.observeData();
            viewModel.refreshTabs(true);
        }
        adapter.resumeAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendOnline(FriendOnlinePushReceiver.FriendOnlineEvent online) {
        // Only sets friends online; nothing in this fragment marks them offline.
        if(online != null) {
            String id = online.friendId;
            viewModel.updateFriendOnlineState(id, true);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMissedTAAnimationDone(MissedCallManager.MissedEvent event) {
        MLog.d(TAG + "jdoe", "event onMissedTAAnimationDone!");
        // Unlike the other handlers, this one passes false to refreshTabs.
        if(event != null) {
            adapter.observeData();
            viewModel.refreshTabs(false);
        }
    }

    /**
     * Drops observers this fragment put on the previous profile LiveData before subscribing again,
     * so repeated calls leave at most one avatar observer. Logged-out users, or users without a
     * bound phone, get the default drawable.
     */
    private void refreshAvatar() {
        MLog.d(TAG, "refreshMyAvatar");
        if (myProfileLiveData != null) {
            myProfileLiveData.removeObservers(this);
        }
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            myProfileLiveData = LiveProfileRepository.getInstance().getMyProfileInfo();
            // Owned by the fragment rather than the view lifecycle, so refreshAvatar's removal is
            // what stops earlier observers.
            myProfileLiveData.observe(this, this::setAvatar);
        } else {
            avatarImage.setImageResource(R.drawable.default_avatar_oval);
        }
    }

    private void setAvatar(LiveProfileInfo profileInfo) {
        MLog.d(TAG, "set Avatar");
        // Passes null for the second argument and loads the avatar from profileInfo.
        ViewBindingAdapters.loadUserAvatar(avatarImage, null, profileInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChanged(LoginBusinessHelper.LoginStatusEvent status) {
        // The avatar refreshes on every login event; data reloads only on STATUS_LOGIN with a
        // bound phone.
        refreshAvatar();
        if (status.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN && LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            adapter.observeData();
            viewModel.refreshTabs(true);
        }
    }
}
