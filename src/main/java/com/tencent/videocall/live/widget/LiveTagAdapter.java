/*
 * Backs a grid of checkable tag cells: setTags copies tags into the adapter's own list, and
 * getView renders each tag's text with a checked state read from a selection set. setItemChecked
 * and addSelected change that set; setItemChecked refuses a new check once the set holds
 * maxSelectable tags, while addSelected adds without that cap. Only setTags and addSelected
 * refresh the views, so callers of setItemChecked or clearSelection must trigger a redraw
 * themselves.
 */
package com.tencent.videocall.live.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveTagInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>方格形的标签列表适配器</p>
 */
public class LiveTagAdapter extends BaseAdapter {
    private static final int DEFAULT_MAX_SELECTED = 2;
    
    private int maxSelectable = DEFAULT_MAX_SELECTED;
    // 标签列表
    private List<LiveTagInfo> tags = new ArrayList<>();
    // 被选中的标签列表
    private Set<LiveTagInfo> selectedTags = new HashSet<>(maxSelectable);
    
    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public void setTags(List<LiveTagInfo> tags) {
        // The list is cleared and refilled rather than replaced, so later changes to the caller's
        // list do not reach the adapter.
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }
    
    public void clearSelection() {
        selectedTags.clear();
    }

    /**
     * Returns false only when checking while the set is already full; with a limit of 2 and {A, B}
     * selected, checking A again also returns false. Unchecking always returns true, even for a
     * tag that was not selected.
     */
    public boolean setItemChecked(int position, boolean checked) {
        LiveTagInfo tag = getTagAt(position);
        if (checked) {
            if (selectedTags.size() >= maxSelectable) {
                return false;
            }
            selectedTags.add(tag);
        } else{
            selectedTags.remove(tag);
        }
        return true;
    }
    public void addSelected(List<LiveTagInfo> selected) {
        selectedTags.addAll(selected);
        notifyDataSetChanged();
    }
    public boolean hasSelection() {
        return !selectedTags.isEmpty();
    }
    public List<LiveTagInfo> getSelectedTags() {
        // A new list is returned, in the set's iteration order rather than grid order.
        return new ArrayList<>(selectedTags);
    }
    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int i) {
        return getTagAt(i);
    }
    
    public LiveTagInfo getTagAt(int i) {
        return tags.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_live_tag, viewGroup, false);
        }
        LiveTagInfo tag = getTagAt(i);
        CheckedTextView checkedTextView = (CheckedTextView)convertView;
        checkedTextView.setText(tag.tagText);
        // Membership is decided by the set's equality on LiveTagInfo.
        checkedTextView.setChecked(selectedTags.contains(tag));
        return convertView;
    }
}
