package com.tencent.videocall.contacts.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.contacts.viewModel.ContactsMsgListViewModel;
import com.tencent.videocall.widget.TopTabHost;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The message lists of the contacts tab: friend messages and live (stranger) messages, one tab
 * each with its unread badge, opened on the tab the caller asks for; delete_all deletes every
 * message of the list shown.
 */
public class ContactMsgListActivity extends BaseActivity {
    private static final String KEY_TAB = "tab";

    /** Posted when a message list has changed (a message deleted or read). */
    public static class MsgListChangedEvent {
    }

    public static void start(Activity activity, ContactsMsgListViewModel.TabType tab) {
        activity.startActivity(intent(activity, tab));
    }

    public static void start(Fragment fragment, ContactsMsgListViewModel.TabType tab) {
        fragment.startActivity(intent(fragment.getContext(), tab));
    }

    private static Intent intent(Context context, ContactsMsgListViewModel.TabType tab) {
        return new Intent(context, ContactMsgListActivity.class).putExtra(KEY_TAB, tab.getIndex());
    }

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact_msg_list);
        ContactsMsgListViewModel viewModel = ViewModelProviders.of(this).get(ContactsMsgListViewModel.class);
        final List<TopTabHost.TabItem> tabs = viewModel.getTabs();
        final ViewPager pager = findViewById(R.id.msg_list_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return viewModel.getPages().get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        final LinearLayout tabRow = findViewById(R.id.msg_list_tabs);
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setPadding(32, 24, 32, 24);
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            tabRow.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.getPages().get(position).onTabSelected();
                showTabs(tabRow, tabs);
            }
        });
        findViewById(R.id.delete_all).setOnClickListener(v -> EventBus.getDefault().post(
                pager.getCurrentItem() == ContactsMsgListViewModel.TabType.TAB_LIVE.getIndex()
                        ? new LiveMsgListFragment.LiveDeleteAllEvent() : new FriendMsgListFragment.DeleteAllEvent()));
        viewModel.observeBadges(this);
        ContactsMsgListViewModel.TabType tab = ContactsMsgListViewModel.TabType.fromIndex(getIntent().getIntExtra(KEY_TAB, 0));
        pager.setCurrentItem(tab.getIndex());
        viewModel.getPages().get(tab.getIndex()).onTabSelected();
        showTabs(tabRow, tabs);
    }

    /** Each tab shows its title and, when it has unread messages, their count. */
    private static void showTabs(LinearLayout tabRow, List<TopTabHost.TabItem> tabs) {
        for (int i = 0; i < tabs.size(); i++) {
            TopTabHost.TabItem item = tabs.get(i);
            Integer count = item.getCount().getValue();
            ((TextView) tabRow.getChildAt(i)).setText(count != null && count > 0
                    ? item.getTitle() + " " + count : item.getTitle());
        }
    }
}
