/*
 * Holds typed references to the views of the conversation list item layout, plus the user view
 * model bound to it. Each static inflate and bind entry point ends in a data-binding call keyed on
 * R.layout.im_list_item_conversation. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the
 * constructor and implements setUserViewModel, which is what actually schedules the view update.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.widgets.CircleNeoImageView;

public abstract class ImListItemConversationBinding extends ViewDataBinding {
    @NonNull
    public final CircleNeoImageView avatar;
    @NonNull
    public final TextView draftHead;
    @NonNull
    public final TextView lastMessage;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView sendError;
    @NonNull
    public final QMUIRoundButton unreadNum;
    /**
     * Written only by the subclass's setUserViewModel; getUserViewModel returns whatever was last
     * set, or null before any set.
     */
    @Bindable
    protected ConversationListAdapter.UserViewModel mUserViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track;
     * the views are assigned once here and the fields stay fixed for the life of the binding.
     */
    protected ImListItemConversationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CircleNeoImageView avatar, TextView draftHead, TextView lastMessage, TextView messageTime, TextView name, ImageView sendError, QMUIRoundButton unreadNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.draftHead = draftHead;
        this.lastMessage = lastMessage;
        this.messageTime = messageTime;
        this.name = name;
        this.sendError = sendError;
        this.unreadNum = unreadNum;
    }

    public abstract void setUserViewModel(@Nullable ConversationListAdapter.UserViewModel userViewModel);

    @Nullable
    public ConversationListAdapter.UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    /**
     * attachToRoot decides whether the inflated item is added to root; root may be null, in which
     * case no parent layout params are applied.
     */
    @NonNull
    public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImListItemConversationBinding>inflate(inflater, R.layout.im_list_item_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImListItemConversationBinding>inflate(inflater, R.layout.im_list_item_conversation, null, false, bindingComponent);
    }

    public static ImListItemConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a view inflated from this same layout, because the layout id
     * selects the binding class that is cast here.
     */
    public static ImListItemConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImListItemConversationBinding)bind(bindingComponent, view, R.layout.im_list_item_conversation);
    }
}
