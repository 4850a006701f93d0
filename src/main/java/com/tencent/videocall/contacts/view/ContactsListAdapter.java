/*
 * Builds the contact list screen's RecyclerView rows from two LiveData sources: merged
 * conversations, split into online and recent sections, and a searchable contact list.
 * Conversation updates rebuild the section lists, and getItem then maps each position onto fixed
 * marker items or section entries; getItemCount, getItemViewType, getItemId and onBindViewHolder
 * all go through that same mapping. Calling filterContacts switches the adapter into a search mode
 * that shows only the matches until exitSearch is called. Nested view holders bind conversation,
 * friend and all-friends rows and handle their clicks, the like animation and reporting.
 */
package com.tencent.videocall.contacts.view;

import android.animation.Animator;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactViewModel;
import com.tencent.videocall.contacts.viewModel.ContactsListViewModel;
import com.tencent.videocall.missed.MissedCallManager;
import com.tencent.videocall.missed.MissedNumberView;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.FastClickUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BaseListAdapter;
import hms.protocol.ContactFullFriendEntranceBinding;
import hms.protocol.ContactSortItem;
import hms.protocol.ContactUtils;
import hms.protocol.ContactsListShowItem;
import hms.protocol.ConversationListRepository;
import hms.protocol.FriendListItemBinding;
import hms.protocol.HeaderProvider;
import hms.protocol.HeartAnimator;
import hms.protocol.MergedConversationItem;
import hms.protocol.MissedCallReportHelper;
import hms.protocol.RecentContactFriendItemBinding;
import hms.protocol.ReportManager;

/**
 * 好友列表的adapter
 */
public class ContactsListAdapter extends BaseListAdapter {

    public static final String[] WEBP_URLS = {
            "http://media.example/innovate/sample1.webp",
            "http://media.example/innovate/sample2.webp",
            "http://media.example/innovate/sample3.webp",
            "http://media.example/innovate/sample4.webp",

    };

    /**
     * Holder for rows that need no binding after creation, such as headers, the empty states, the
     * invite entry and the spacer.
     */
    public static class PlainViewHolder extends RecyclerView.ViewHolder {
        public PlainViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static final String TAG = "f";

    /**
     * Latest list from the view model's friend request LiveData; stays null until the first
     * emission, in which case filterContacts finds nothing.
     */
    private List<ContactSortItem> searchSource;
    /**
     * Rows of type 13 rebuilt from the online conversations on each update; cleared and refilled
     * in place rather than replaced.
     */
    private ArrayList<ContactsListShowItem> onlineItems;
    /**
     * Rows of type 2 built from the conversations that are not online.
     */
    private ArrayList<ContactsListShowItem> recentItems;
    /**
     * Matches from the last filterContacts call; only read while searching is true.
     */
    private ArrayList<ContactsListShowItem> searchResults;
    /**
     * Shared marker items, one per fixed row type; they are created once, so each keeps the same
     * object, and thus the same hashCode-based id, across data updates.
     */
    private ContactsListShowItem headerItem;
    private ContactsListShowItem inviteItem;
    private ContactsListShowItem recentHeaderItem;
    private ContactsListShowItem onlineHeaderItem;
    private ContactsListShowItem allFriendsItem;
    private ContactsListShowItem searchEmptyItem;
    private ContactsListShowItem emptyItem;
    private ContactsListShowItem spacerItem;
    /**
     * Set from the size of the whole merged conversation list, online and recent together; when
     * positive, it adds the all-friends row and a spacer at the end of the list.
     */
    private int onlineCount = 0;
    /**
     * Switches getItem and getItemCount between the sectioned list and the search results.
     */
    private boolean searching = false;
    /**
     * Cleared by the invite row's close button; this removes one position from the list for as
     * long as the adapter lives.
     */
    private boolean showInviteEntry = true;
    private boolean allFriendsBound = false;
    ConversationListRepository conversationViewModel;
    private ContactsListViewModel contactsViewModel;
    private MissedCallReportHelper statusManager;
    private LifecycleOwner lifecycleOwner;
    private HeaderProvider headerProvider;
    private DialogFragment dialogFragment;
    private WebpDrawable catDrawable;
    /**
     * Stable ids must be enabled before the adapter is attached, and observeData runs last because
     * it reads contactsViewModel and lifecycleOwner, which must already be assigned.
     */
    public ContactsListAdapter(ContactsListViewModel viewModel, LifecycleOwner lifecycleOwner) {
        setHasStableIds(true);
        this.lifecycleOwner = lifecycleOwner;
        this.onlineItems = new ArrayList<>();
        this.recentItems = new ArrayList<>();
        this.searchResults = new ArrayList<>();
        // The first constructor argument is the row type that getItemViewType returns and
        // onCreateViewHolder switches on.
        this.headerItem = new ContactsListShowItem(0, "");
        this.inviteItem = new ContactsListShowItem(14, "");
        this.recentHeaderItem = new ContactsListShowItem(1, "");
        this.onlineHeaderItem = new ContactsListShowItem(12, "");
        this.allFriendsItem = new ContactsListShowItem(7, "");
        this.emptyItem = new ContactsListShowItem(8, "");
        this.searchEmptyItem = new ContactsListShowItem(9, "");
        this.spacerItem = new ContactsListShowItem(15, "");
        this.contactsViewModel = viewModel;
        this.statusManager = MissedCallReportHelper.getInstance();
        observeData();
    }

    /**
     * Registers both observers against lifecycleOwner, so updates stop once that owner is
     * destroyed.
     */
    public void observeData() {
        this.conversationViewModel = new ConversationListRepository(contactsViewModel.getUserList());
        //会话数据监听

        this.conversationViewModel.getMergedConversations().observe(lifecycleOwner, (conversations) -> {
            MLog.d(TAG, "update conversationListRepository:");
            // While a missed-call animation is running, this update is only logged and dropped,
            // not queued; the list catches up on the next emission.
            if (MissedCallManager.getInstance().isActive()) {
                MLog.d(TAG + ".missed_ta", "动画正在执行，hold on 好友列表更新 onChanged," + (conversations != null ? conversations.size() : 0));
            } else {
                List<MergedConversationItem> onLineList = new ArrayList<>();
                List<MergedConversationItem> recentList = new ArrayList<>();
                if (conversations != null) {
                    for (MergedConversationItem mergedConversationItem : conversations) {
                        // A null user is only logged; the item still goes into one of the two
                        // lists.
                        if (mergedConversationItem.getUser() == null) {
                            MLog.d(TAG, "merged user is null??:");
                        }
                        if (mergedConversationItem.isOnline()) {
                            onLineList.add(mergedConversationItem);
                        } else {
                            recentList.add(mergedConversationItem);
                        }
                    }
                }

                // Each of these three calls notifies the adapter on its own, so one emission
                // triggers up to three full refreshes.
                updateOnlineList(onLineList);
                updateRecentList(recentList);
                updateOnlineCount(conversations == null ? 0 : conversations.size());
                MLog.d(TAG, "好友列表 onChanged," + (conversations != null ? conversations.size() : 0) + "|onLineList size:" + onLineList.size() + "|recentList size:" + recentList.size());
            }
        });
        //检索数据监听
        this.contactsViewModel.getFriendRequestList().observe(lifecycleOwner, this::setSearchSource);
    }


    private void setSearchSource(List<ContactSortItem> searchSource) {
        this.searchSource = searchSource;
    }

    /**
     * 根据position返回具体的内容
     */
    public ContactsListShowItem getItem(int position) {
        if (searching) {
            int searchSize = searchResults.size();

            // In search mode, an empty result gives the single no-result row; otherwise the last
            // position after the matches is the spacer.
            if (searchSize == 0) {
                return searchEmptyItem;
            } else if (searchSize > position) {
                return searchResults.get(position);
            } else {
                return spacerItem;
            }
        } else {
            int seq = 0;
            if (position == seq) {
                return headerItem;
            }
            seq++;
            // The invite entry only takes up a position while showInviteEntry is true; when it is
            // false, seq is not advanced, so the online header moves up to position 1.
            if (position == seq && showInviteEntry) {
                return inviteItem;
            }
            if (showInviteEntry) {
                seq++;
            }
            int numOnline = onlineItems.size();
            if (numOnline > 0) {
                if (position == seq) {
                    return onlineHeaderItem;
                }
                seq++;
                if (position >= seq && position <= seq + numOnline - 1) {
                    return onlineItems.get(position - seq);
                }
                seq += numOnline;
            }

            int size = recentItems.size();
            if (size > 0) {
                if (position == seq) {
                    return recentHeaderItem;
                }

                seq++;
                if (position >= seq && position <= seq + size - 1) {
                    return recentItems.get(position - seq);
                }
                seq += size;

            }


            // When onlineCount is 0, neither condition matches, so the position right after the
            // sections falls through to emptyItem.
            if (position == seq && onlineCount > 0) {
                return allFriendsItem;
            }
            seq++;
            if (position == seq && onlineCount > 0) {
                return spacerItem;
            }

            return emptyItem;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    /**
     * Must agree with getItem position for position. In search mode it counts the matches plus one
     * spacer, or 1 for the no-result row; otherwise it adds every fixed row and section, plus one
     * final row that is either the spacer or the empty item. With everything empty and the invite
     * shown, the count is 1 + 1 + 1 = 3: header, invite, empty.
     */
    @Override
    public int getItemCount() {
        if (searching) {
            int size = searchResults.size();
            return size > 0 ? size + 1 : 1;
        }

        int size = 1;    // header
        if (showInviteEntry) {
            ++size;
        }
        if (onlineItems.size() > 0) {
            size += onlineItems.size() + 1; // include header
        }
        if (recentItems.size() > 0) {
            size += recentItems.size() + 1; // include header
        }
        if (onlineCount > 0) {
            ++size;
        }

        if (size == 0) {
            return 1 + 1 + (showInviteEntry ? 1 : 0);
        }
        return size + 1;
    }

    /**
     * Ids come from the item's hashCode; the fixed markers keep theirs, while section rows are new
     * objects after every update.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }


    /**
     * Wraps each online conversation as a type 13 row; a null list leaves the section empty, so
     * its header disappears too.
     */
    private void updateOnlineList(List<MergedConversationItem> conversations) {
        List<ContactsListShowItem> previousList = new ArrayList<>();
        if (conversations != null) {
            for (MergedConversationItem conv : conversations) {
                ContactsListShowItem c = new ContactsListShowItem(13, conv);
                previousList.add(c);
            }
        }

        onlineItems.clear();
        onlineItems.addAll(previousList);

        // During search the visible rows don't depend on these lists, so the refresh is deferred
        // until exitSearch notifies.
        if (!searching) {
            notifyDataSetChanged();
        }
    }

    private void updateRecentList(List<MergedConversationItem> conversations) {
        List<ContactsListShowItem> previousList = new ArrayList<>();
        if (conversations != null) {
            for (MergedConversationItem conv : conversations) {
                ContactsListShowItem c = new ContactsListShowItem(2, conv);
                previousList.add(c);
            }

            // Any non-empty recent list asks the view model to show the missed-call guide, on
            // every update where this is true.
            if (!conversations.isEmpty()) {
                contactsViewModel.showMissedGuide();
            }
        }

        recentItems.clear();
        recentItems.addAll(previousList);
        if (!searching) {
            notifyDataSetChanged();
        }
    }

    /**
     * A null count is treated as 0, which hides the all-friends row and shows the empty row
     * instead.
     */
    private void updateOnlineCount(Integer count) {
        onlineCount = count == null ? 0 : count;
        if (!searching) {
            notifyDataSetChanged();
        }
    }

    /**
     * 过滤联系人
     */
    public void filterContacts(String searchStr) {
        MLog.d(TAG, "contactsFilter," + searchStr);
        if (TextUtils.isEmpty(searchStr)) {
            throw new AssertionError("searchStr must not be empty");
        }
        searchResults.clear();
        if (searchSource != null) {
            String searchUpper = searchStr.toUpperCase();
            for (ContactSortItem item : searchSource) {
                if (item.matches(searchUpper)) {
                    searchResults.add(item.getSortKey());
                }
            }
        } else {
            MLog.i(TAG, "searchData is null");
        }

        // Set after the results are filled, so getItem never sees search mode with stale matches
        // during this call.
        searching = true;
        // The reported result is 1 when something matched and 2 when nothing did.
        ReportManager.newBeaconReport().setAction("search")
                .setPage("contact_list").setElement("friends")
                .setResult(searchResults.isEmpty() ? 2L : 1L)
                .report();
        notifyDataSetChanged();
    }

    /**
     * Does nothing if not searching; otherwise returns to the sectioned list, which picks up any
     * updates that arrived during search.
     */
    public void exitSearch() {
        if (searching) {
            searching = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public void setHeaderProvider(HeaderProvider provider) {
        if (provider != null) {
            headerProvider = provider;
        }
    }

    /**
     * Clears the flag that AllFriendsViewHolder.bind sets the first time it binds.
     */
    public void resetAllFriendsBound() {
        allFriendsBound = false;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: // header
                return new PlainViewHolder(headerProvider.getHeaderView());
            case 12: // online list header
            case 1: // recent list header
                TextView header = (TextView) inflater.inflate(R.layout.contact_list_header,
                        parent, false);
                header.setTypeface(null, Typeface.NORMAL);
                if (viewType == 1) {
                    header.setText(R.string.contact_recent_list);
                } else {
                    header.setText(R.string.contact_online_list);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 16dp top margin is set in code, so it replaces whatever margin the layout
                // declares.
                layoutParams.topMargin = DensityUtils.dp2px(Global.getContext(), 16f);
                header.setLayoutParams(layoutParams);
                return new PlainViewHolder(header);
            case 2: // recent conversation
            case 13: { // online conversation
                RecentContactFriendItemBinding binding = RecentContactFriendItemBinding.inflate(
                        inflater, parent, false);
                binding.setLifecycleOwner(lifecycleOwner);
                return new ConversationViewHolder(binding);
            }
            case 4: {
                FriendListItemBinding friendBinding = FriendListItemBinding.inflate(inflater, parent, false);
                friendBinding.setLifecycleOwner(lifecycleOwner);
                return new FriendViewHolder(friendBinding);
            }
            case 5: {
                FriendListItemBinding binding = FriendListItemBinding.inflate(inflater, parent, false);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.setLifecycleOwner(lifecycleOwner);
                return new FriendViewHolder(binding);
            }

            case 7: { // all friends entrance
                ContactFullFriendEntranceBinding binding = ContactFullFriendEntranceBinding.inflate(
                        inflater, parent, false);
                binding.setLifecycleOwner(lifecycleOwner);
                return new AllFriendsViewHolder(binding);
            }

            case 8: { // empty list
                // Assumes lifecycleOwner is a ContactsListFragment, and sizes the empty view to
                // the list height minus 116dp. For example, a 1000px list at density 3 leaves 1000
                // - 348 = 652px.
                ContactsListFragment fragment = (ContactsListFragment)lifecycleOwner;
                RecyclerView recyclerView = fragment.getContactsListView();
                RecyclerView parentView = recyclerView;
                int height = parentView.getHeight();
                int remain = height - DensityUtils.dp2px(parentView.getContext(), 116f);
                View emptyView = inflater.inflate(R.layout.layout_empty_contact, parent, false);
                ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                // A remain of exactly 0 falls back to MATCH_PARENT only when the inflated view has
                // no params; existing params always take remain as is.
                if (params == null) {
                    params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            remain == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : remain);
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = remain;
                }
                emptyView.setLayoutParams(params);
                emptyView.findViewById(R.id.contact_empty_action).setOnClickListener((view) -> onEmptyActionClicked(view));
                return new PlainViewHolder(emptyView);
            }
            case 10: { // invite wechat entrance
                View item = inflater.inflate(R.layout.contact_list_invite_wechat_entrance, parent, false);
                item.findViewById(R.id.list_item).setOnClickListener((view) -> onInviteWechatClicked(view));
                return new ContactsListAdapter.PlainViewHolder(item);
            }

            case 14: { // invite friend entrance
                View item = inflater.inflate(R.layout.contact_list_invite_friend_entrance, parent, false);
                ImageView catHead = item.findViewById(R.id.cat_head);
                // Glide loads the cat image; only a WebpDrawable result is kept and shown, set to
                // play once and started, so resumeAnimation and pauseAnimation can control it
                // later. Any other drawable type is not displayed.
                Glide.with(catHead.getContext()).load(R.drawable.image_cat).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        applyDrawable(resource, transition);
                    }

                    public void applyDrawable(Drawable drawable, Transition<? super Drawable> glideAnimation) {
                         if (drawable instanceof WebpDrawable) {
                            catDrawable = (WebpDrawable) drawable;
                             catDrawable.setLoopCount(1);
                            catHead.setImageDrawable(drawable);
                             catDrawable.start();
                        }
                    }
                });
                item.findViewById(R.id.list_item).setOnClickListener((view) -> onInviteFriendClicked(view));
                // Closing the entry hides it by flipping showInviteEntry, which shrinks
                // getItemCount by one and shifts all later positions up.
                item.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showInviteEntry = false;
                        notifyDataSetChanged();

                        ReportManager.newBeaconReport().setAction("click")
                                .setPage("sharing_bar").setElement("delete")
                                .report();
                    }
                });
                return new PlainViewHolder(item);
            }

            case 9: { // no search result
                View emptyView = inflater.inflate(R.layout.layout_empty, parent, false);
                ((ImageView) emptyView.findViewById(R.id.image))
                        .setImageResource(R.drawable.contacts_list_search_icon);

                ((TextView) emptyView.findViewById(R.id.text))
                        .setText(R.string.search_empty);
                return new PlainViewHolder(emptyView);
            }

            // Transparent filler row 160 pixels tall, a raw pixel value not converted from dp, so
            // it leaves room below the last real row.
            case 15: { // spacer
                LinearLayout linearLayout = new LinearLayout(parent.getContext());
                final ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 160);
                linearLayout.setLayoutParams(lp);
                linearLayout.setBackgroundColor(parent.getContext().getResources().getColor(R.color.transparent));
                return new PlainViewHolder(linearLayout);
            }
            default:
                throw new RuntimeException("Unsupported viewType " + viewType);
        }
    }

    /**
     * Ignores rapid repeat taps via FastClickUtils, then starts the WeChat invite and reports the
     * click.
     */
    private static void onInviteWechatClicked(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }

        ContactUtils.inviteWechat(view.getContext());

        ReportManager.newBeaconReport().setAction("click")
                .setPage("contact_list").setElement("call_wechat_entry")
                .report();
    }

    /**
     * Casts lifecycleOwner to Fragment to start the profile activity, so the owner passed to the
     * constructor must be a Fragment.
     */
    private void onInviteFriendClicked(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        Fragment fragment = (Fragment)lifecycleOwner;
        fragment.startActivity(new Intent(fragment.getContext(), MyProfileActivity.class));



        ReportManager.newBeaconReport().setAction("click")
                .setPage("contact_list").setElement("call_friend_entry")
                .report();
    }

    /**
     * Unlike the invite handler, this has no fast-click guard and no report.
     */
    private void onEmptyActionClicked(View view) {
        Fragment fragment = (Fragment)lifecycleOwner;
        fragment.startActivity(new Intent(fragment.getContext(), MyProfileActivity.class));
    }

    /**
     * Restarts the cat animation only if it has been loaded and is not already running; before the
     * invite row loads its image, catDrawable is null and this does nothing.
     */
    public void resumeAnimation() {
        if (catDrawable != null && !catDrawable.isRunning()) {
            catDrawable.start();
        }
    }

    public void pauseAnimation() {
        if (catDrawable != null) {
            catDrawable.stop();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactsListShowItem item = this.getItem(position);
        if (item.type == 2 || item.type == 13) {
            ((ConversationViewHolder) holder).bind(item);
        } else if (item.type == 4 || item.type == 5) {
            ((FriendViewHolder) holder).bind(item);
        } else if (item.type == 7) {
            ((AllFriendsViewHolder) holder).bind(item);
        }
    }


    /**
     * Row for an online or recent conversation; one ContactViewModel per holder is reused and
     * overwritten on every bind.
     */
    class ConversationViewHolder extends RecyclerView.ViewHolder {
        private RecentContactFriendItemBinding binding;
        private ContactViewModel itemViewModel;

        ConversationViewHolder(@NonNull RecentContactFriendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemViewModel = new ContactViewModel();

            binding.pressItemLayout.setOnClickListener(view -> onItemClicked(view));
            binding.pressCircleView.setOnClickListener(view -> onLikeTouched(binding, view));
        }

        /**
         * After the fast-click guard and the report, it observes the user LiveData forever until
         * the first value, then removes itself and hands the user to the list view model. If the
         * LiveData is null, only the report is sent.
         */
        private void onItemClicked(View view) {
            MLog.d(TAG, "list item clicked");
            if (FastClickUtils.isFastClick()) {
                return;
            }


            ReportManager.newBeaconReport().setAction("click")
                    .setPage("contacts_list").setElement("open_profile")
                    .setUserId(itemViewModel.getUserId())
                    .report();

            if (itemViewModel.getUserEntityLiveData() != null) {
                itemViewModel.getUserEntityLiveData().observeForever(new Observer() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        onUserLoaded((UserEntity)o);
                    }

                    public void onUserLoaded(@Nullable UserEntity userEntity) {
                        itemViewModel.getUserEntityLiveData().removeObserver(this);
                        contactsViewModel.addFriendEntity(itemViewModel.getUserId(), userEntity);
                    }
                });
            }

        }

        /**
         * The like animation only runs if the item view model's block check calls back.
         */
        private void onLikeTouched(@NonNull RecentContactFriendItemBinding binding, View view) {
            itemViewModel.checkBlockedThen(() -> {
                showLikeAnimation(binding);
            });
        }

        /**
         * Starts the missed-call handling and, at the same moment, plays a 60dp heart image inside
         * the row, which is removed once its animation finishes.
         */
        private void showLikeAnimation(@NonNull RecentContactFriendItemBinding binding) {
            MissedCallManager.getInstance().handleClick(itemViewModel.getUserId(), new MissedCallManager.ClickCallback() {
                @Override
                public void onClickEnd() {
                    // The floating hearts start 500 ms after the click handling ends, posted on
                    // the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HeartAnimator.getInstance().playFloatingHearts(binding.avatarView, binding.genderIcon);
                        }
                    }, 500);
                }

                @Override
                public void onCount(int missedTimes) {
                    // The count view is added to the top activity's decor view so it can fly
                    // across the screen to the press circle, and it is removed from that same
                    // decor view when the animation ends.
                    MissedNumberView missedNumberView = new MissedNumberView(Global.getContext());
                    missedNumberView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    missedNumberView.showNumber(missedTimes);
                    ((ViewGroup)Global.getTopActivity().getWindow().getDecorView()).addView(missedNumberView);
                    HeartAnimator.getInstance().animateFlyTo(missedNumberView, binding.pressCircleView, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            MLog.d(TAG, "startShowClickedTimeAnimation end");
                            ((ViewGroup)Global.getTopActivity().getWindow().getDecorView()).removeView(missedNumberView);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            });

            ImageView likeIv = new ImageView(Global.getContext());
            likeIv.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(Global.getContext(), 60f),
                    DensityUtils.dp2px(Global.getContext(), 60f)));
            likeIv.setBackgroundResource(R.drawable.stranger_like);
            binding.pressItemLayout.addView(likeIv);
            HeartAnimator.getInstance().playMissedHeart(likeIv, binding.pressCircleView, binding.avatarView,
                    new HeartAnimator.AnimationEndCallback() {
                        @Override
                        public void onFinish() {
                            binding.pressItemLayout.removeView(likeIv);
                        }
                    });
        }

        /**
         * Points the reused item view model at this row, records an exposure for the row's user,
         * then fills in the conversation part; item.conversationItem must be non-null here.
         */
        public void bind(ContactsListShowItem item) {
            itemViewModel.setContactInfo(item);
            this.binding.setContactViewModel(this.itemViewModel);
            statusManager.recordExposure(item.userEntity);
            bindConversation(item.conversationItem.getConversation());
        }

        /**
         * With no conversation the info block is hidden. Otherwise the unread count picks the text
         * and colour: 1 gives "新消息", 5 gives "5条新消息", and anything from 99 up gives "99+条新消息".
         * With no unread messages the text is empty, the name turns grey and the status icon is
         * hidden.
         */
        public void bindConversation(ChatConversation conv) {
            if (conv == null) {
                binding.infoLayout.setVisibility(View.GONE);
            } else {
                binding.infoLayout.setVisibility(View.VISIBLE);
                String notify;
                if (conv.mUnReadCount > 0) {
                    if (conv.mUnReadCount >= 99) {
                        notify = "99+条新消息";
                    } else if (conv.mUnReadCount == 1L) {
                        notify = "新消息";
                    } else {
                        notify = conv.mUnReadCount + "条新消息";
                    }
                    binding.nameText.setTextColor(Color.parseColor("#6F70FF"));
                    binding.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    notify = "";
                    binding.nameText.setTextColor(Color.parseColor("#777B90"));
                    binding.statusIcon.setVisibility(View.GONE);
                }

                MLog.d(TAG, "unread message is:" + conv.mUnReadCount);

                // The timestamp comes from the last message; with no last message the time is
                // hidden.
                if (conv.mLastMessage != null) {
                    binding.nameText.setVisibility(View.VISIBLE);
                    long timestamp = conv.mLastMessage.getMsg().mTimeStamp;
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.timeText.setText(DateUtils.getConversationDateString(timestamp));
                } else {
                    binding.timeText.setVisibility(View.GONE);
                }

                String draft = conv.getDraft();
                // A non-empty draft shows the action layout instead of the message line; without a
                // draft, the unread text takes priority over the last message description.
                if (!TextUtils.isEmpty(draft)) {
                    EmoticonManager.setText(binding.nameText, draft);
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.GONE);
                } else {
                    binding.nameText.setVisibility(View.VISIBLE);
                    binding.actionLayout.setVisibility(View.GONE);
                    if (conv.mLastMessage != null) {
                        if (!TextUtils.isEmpty(notify)) {
                            binding.nameText.setText(notify);
                        } else {
                            EmoticonManager.setText(binding.nameText, conv.mLastMessage.getDesc());
                        }

                        // Only a last message with status 2 shows the arrow icon.
                        if (conv.mLastMessage.getMsgStatus() == 2) {
                            binding.arrowIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.arrowIcon.setVisibility(View.GONE);
                        }
                    } else {
                        binding.nameText.setText("");
                        binding.arrowIcon.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Row for a friend entry (types 4 and 5); tapping it reports the click and puts the user id
     * into the view model's search text.
     */
    class FriendViewHolder extends RecyclerView.ViewHolder {
        private FriendListItemBinding binding;
        private ContactViewModel itemViewModel;

        FriendViewHolder(@NonNull FriendListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemViewModel = new ContactViewModel();

            binding.itemLayout.setOnClickListener(view -> onItemClicked(view));
        }

        private void onItemClicked(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            ReportManager.newBeaconReport().setAction("click")
                    .setPage("contacts_list").setElement("open_profile")
                    .setUserId(itemViewModel.getUserId())
                    .report();
            contactsViewModel.setSearchText(itemViewModel.getUserId());
        }

        public void bind(ContactsListShowItem item) {
            itemViewModel.setContactInfo(item);
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Entry row that shows onlineCount and, when tapped, asks the view model to show its guide.
     */
    class AllFriendsViewHolder extends RecyclerView.ViewHolder {
        ContactFullFriendEntranceBinding binding;

        AllFriendsViewHolder(@NonNull ContactFullFriendEntranceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.listItem.setOnClickListener(view -> onAllFriendsClicked(view));
        }

        private void onAllFriendsClicked(View view) {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            contactsViewModel.showGuide();

            ReportManager.newBeaconReport().setAction("click")
                    .setPage("contact_list").setElement("all_friends")
                    .report();
        }

        public void bind(ContactsListShowItem item) {
            binding.setFriendCount(onlineCount);
            // The flag only moves from false to true here; resetAllFriendsBound puts it back.
            if (!allFriendsBound) {
                allFriendsBound = true;
            }
        }
    }

    /**
     * Each fixed row type takes exactly one position, matching the single-step increments in
     * getItem and getItemCount.
     */
    private static final int HEADER_COUNT = 1;
    private static final int INVITE_ENTRY_COUNT = 1;
    private static final int ONLINE_HEADER_COUNT = 1;
    private static final int RECENT_HEADER_COUNT = 1;
    private static final int ALL_FRIENDS_COUNT = 1;
    private static final int SPACER_COUNT = 1;
    private static final int EMPTY_COUNT = 1;

}
