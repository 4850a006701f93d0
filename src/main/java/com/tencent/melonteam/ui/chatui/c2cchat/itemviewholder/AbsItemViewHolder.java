/*
 * Declares the contract the chat rows follow: binding a message with its predecessor, validating
 * data, choosing the bubble container, showing recalls and send status, and opening the long-press
 * and retry menus, plus IMenuBuilder's menu hooks. It holds no state itself; BaseItemViewHolder
 * implements the flow, calling beforeBindContent and then bindContent.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.framework.chat.model.IMMessage;

public abstract class AbsItemViewHolder extends RecyclerView.ViewHolder implements IMenuBuilder {

    public AbsItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(@NonNull IMMessage message, @Nullable IMMessage prevMessage);

    public abstract void bindContent(@NonNull IMMessage message, @Nullable IMMessage prevMessage);

    public abstract boolean checkDataOK(@NonNull IMMessage message);

    public abstract boolean getHasTime();

    protected abstract void beforeBindContent(@NonNull IMMessage message, @Nullable IMMessage prevMessage);

    protected abstract QMUIRelativeLayout getBubbleLayout();

    public abstract boolean isRevertMessage();

    public abstract boolean showMessageState(int sendStatus);

    public abstract void showMessageActionSheet(View anchor);

    public abstract void showRetryMessageActionSheet(View anchor);

    public abstract void setData(IMMessage message);
}
