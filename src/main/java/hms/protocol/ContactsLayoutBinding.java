/*
 * Exposes the views of the contacts screen layout that callers need to reach as public final
 * fields, together with a bindable ContactsListViewModel. It also offers static factories that
 * inflate the contacts_layout resource or attach to an existing view tree. Each inflate overload
 * ends in DataBindingUtil with that layout and casts the result, so the class registered for the
 * layout must extend this one. Overloads without a DataBindingComponent use the default one. The
 * view model is written only through the abstract setViewModel, which leaves the subclass to
 * record the change and refresh the views, while getViewModel returns whatever was last stored.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.contacts.viewModel.ContactsListViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.ContactsListView;

public abstract class ContactsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final PressEffectImageView addButton;
    @NonNull
    public final PressEffectImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final BezierImageView avatarImage;
    @NonNull
    public final ContactsListView contactsList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Null until setViewModel runs; the implementing setter assigns it.
     */
    @Bindable
    protected ContactsListViewModel viewModel;

    /**
     * The subclass passes in the views after it has located them in the inflated tree; each is
     * stored once and never reassigned, since the fields are final.
     */
    protected ContactsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView searchIcon
        , PressEffectImageView addButton
        , PressEffectImageView backButton
        , TextView titleText
        , ImageView emptyIcon
        , BezierImageView avatarImage
        , ContactsListView contactsList
        , TextView countText
        , RelativeLayout searchBar
        , EditText searchInput
        , LinearLayout bottomBar
        , RelativeLayout headerLayout
    ) {
        // The local field count tells the base class how many observable slots this binding may
        // register for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchIcon = searchIcon;
        this.addButton = addButton;
        this.backButton = backButton;
        this.titleText = titleText;
        this.emptyIcon = emptyIcon;
        this.avatarImage = avatarImage;
        this.contactsList = contactsList;
        this.countText = countText;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.bottomBar = bottomBar;
        this.headerLayout = headerLayout;
    }
    /**
     * Implementations store the model and schedule a rebind, so the bound views reflect the new
     * model on the next pass.
     */
    public abstract void setViewModel(@Nullable ContactsListViewModel ViewModel);
    @Nullable
    public ContactsListViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; in both cases the
        // returned binding refers to the layout's own views.
        return (ContactsLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.videocall.R.layout.contacts_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing no parent and false yields a detached view tree, which the caller must add to a
        // container itself.
        return (ContactsLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.videocall.R.layout.contacts_layout, null, false, bindingComponent);
    }
    public static ContactsLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactsLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Used when the view tree already exists; the view should come from contacts_layout for
        // the cast to succeed.
        return (ContactsLayoutBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.contacts_layout);
    }
}
