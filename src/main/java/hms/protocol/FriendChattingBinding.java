/*
 * Base binding for the in-call page with a friend. It declares two bindable inputs, the chatting
 * view model and the main view model, leaves their setters to the concrete binding and inflates
 * the layout with the default binding component.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.call.friend.viewmodel.FriendChattingViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

/**
 * Abstract binding for fragment_friend_chatting: the controls of a call with a friend.
 */
public abstract class FriendChattingBinding extends ViewDataBinding {

    /**
     * FriendChattingBindingImpl reads both fields when it builds the hang-up listener.
     */
    @Bindable
    protected FriendChattingViewModel mFriendChattingViewModel;

    @Bindable
    protected MainViewModel mMainViewModel;

    protected FriendChattingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFriendChattingViewModel(@Nullable FriendChattingViewModel friendChattingViewModel);

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @NonNull
    public static FriendChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library maps to fragment_friend_chatting, typed as this base
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend_chatting, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
