/*
 * Declares the abstract binding for the fragment_select_tags_content layout, holding its
 * NoScrollGridView and two bindable variables: a LiveSelectTagsViewModel and a tag name. The
 * concrete binding supplies both setters, and the getters return whatever was last stored, or null
 * before that. The inflate and bind factories all resolve the same layout and fill in
 * DataBindingUtil's default component when none is given.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LiveSelectTagsViewModel;
import com.tencent.videocall.widget.NoScrollGridView;

public abstract class SelectTagsContentBinding extends ViewDataBinding {
    @Bindable
    protected LiveSelectTagsViewModel mViewModel;
    /**
     * Tag-name string, stored through setTagName and read back by getTagName.
     */
    @Bindable
    protected String mTagName;
    @NonNull
    public final NoScrollGridView tagsGrid;

    protected SelectTagsContentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            NoScrollGridView tagsGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsGrid = tagsGrid;
    }

    public abstract void setViewModel(@Nullable LiveSelectTagsViewModel viewModel);

    @Nullable
    public LiveSelectTagsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getTagName() {
        return mTagName;
    }

    @NonNull
    public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<SelectTagsContentBinding>inflate(inflater, R.layout.fragment_select_tags_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the root view itself.
     */
    @NonNull
    public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<SelectTagsContentBinding>inflate(inflater, R.layout.fragment_select_tags_content, null, false, bindingComponent);
    }

    public static SelectTagsContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SelectTagsContentBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from fragment_select_tags_content.
        return (SelectTagsContentBinding)bind(bindingComponent, view, R.layout.fragment_select_tags_content);
    }
}
