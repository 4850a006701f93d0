/*
 * Fills one contact-message row from a LiveContactViewModel: the avatar from the profile info, an
 * online indicator, a background colour chosen by the unread state, and a title span built from
 * the display name and the recent operation icon and text. setViewModel and invalidateAll each
 * mark a dirty bit and request a rebind. executeBindings later takes and clears those bits under
 * the lock and writes every view in one pass. No observable fields are tracked, so changes inside
 * the model appear only after setViewModel or invalidateAll is called again.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.LiveContactViewModel;

public class ContactMessageItemBindingImpl extends ContactMessageItemBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icon_arrow is found by id, in slot 4. Slots 0 to 3 are located by their binding
        // tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_arrow, 4);
    }
    // views
    @NonNull
    private final ImageView mboundView2;

    public ContactMessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 container, 1 avatar, 2 online indicator, 3 title,
        // 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once each view is held in a field. The arrow was found by id
        // rather than by tag, so it is left alone.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings fills every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask
                // in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and true again after any
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the view model variable
        if (2 == variableId) {
            setViewModel((LiveContactViewModel) variable);
        }
        else {
            // Any other id is not handled and returns false, so the caller can tell the variable
            // was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. Setting it under the lock keeps it from
            // being lost while executeBindings copies and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's bindable property 2, the view model, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and no change is ever reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setViewModel that arrives during the bind
        // sets fresh bits and triggers another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOnline = false;
        com.tencent.videocall.live.profile.model.LiveProfileInfo viewModelProfileInfo = null;
        java.lang.String viewModelRecentOperText = null;
        boolean viewModelUnread = false;
        int viewModelUnreadInt0LiveRecentUnreadBgInt16777215 = 0;
        java.lang.String viewModelDisplayName = null;
        int viewModelOnlineViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelRecentOperIcon = null;
        // The model is read once into a local, so one pass uses a single model even if the field
        // is replaced meanwhile.
        LiveContactViewModel viewModel = mViewModel;

        // Both bits, 0x1 (model set) and 0x2 (invalidate), lead to the same full recompute, so
        // either one refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model every value keeps its default: online and unread are
                    // false, and profile, name, icon and text are null.
                    if (viewModel != null) {
                        // read viewModel.online
                        viewModelOnline = viewModel.isOnline();
                        // read viewModel.unread
                        viewModelUnread = viewModel.isUnread();
                        // read viewModel.profileInfo
                        viewModelProfileInfo = viewModel.getProfileInfo();
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                        // read viewModel.recentOperIcon
                        viewModelRecentOperIcon = viewModel.getRecentOperIcon();
                        // read viewModel.recentOperText
                        viewModelRecentOperText = viewModel.getRecentOperText();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOnline) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelUnread) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.online ? View.VISIBLE : View.GONE
                    viewModelOnlineViewVISIBLEViewGONE = ((viewModelOnline) ? (0) : (8));


                    // read viewModel.unread ? @color/transparent : @color/live_recent_unread_bg
                    viewModelUnreadInt0LiveRecentUnreadBgInt16777215 = ((viewModelUnread) ? (getColorFromResource(container, R.color.transparent)) : (getColorFromResource(container, R.color.live_recent_unread_bg)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded from the profile info; the user entity argument is always null
            // here.
            ViewBindingAdapters.loadUserAvatar(this.avatar, (com.tencent.melonteam.userframework.model.db.UserEntity) null, viewModelProfileInfo);
            // The colour is resolved through the container's resources. unread true gives
            // R.color.transparent; unread false, including the null-model case, gives
            // R.color.live_recent_unread_bg. The colour int is then wrapped as a drawable for the
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, android.databinding.adapters.Converters.convertColorToDrawable(viewModelUnreadInt0LiveRecentUnreadBgInt16777215));
            // View.VISIBLE is 0 and View.GONE is 8. For example, online true gives 0 and shows the
            // indicator, while a null model gives 8 and hides it.
            this.mboundView2.setVisibility(viewModelOnlineViewVISIBLEViewGONE);
            // Name, icon and text go into one span, so a change to any of them redraws the whole
            // title.
            ViewBindingAdapters.setMessageSpan(this.title, viewModelDisplayName, viewModelRecentOperIcon, viewModelRecentOperText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.online ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.online ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.unread ? @color/transparent : @color/live_recent_unread_bg
        flag 5 (0x20L): viewModel.unread ? @color/transparent : @color/live_recent_unread_bg
    flag mapping end*/
}
