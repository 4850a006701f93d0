/*
 * Base binding for the incoming friend call page. It keeps the avatar frame and three bindable
 * inputs: the called-page view model, the main view model and the user record. It offers inflate
 * to build the layout with the default binding component.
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
import android.widget.FrameLayout;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.call.friend.viewmodel.FriendCalledViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

/**
 * Abstract binding for fragment_friend_called: the caller's avatar circle and the answer and
 * refuse buttons.
 */
public abstract class FriendCalledBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout headCircleWrap;

    /**
     * FriendCalledBindingImpl's setters store into these fields, mark a dirty bit and request a
     * rebind, and its executeBindings reads them back.
     */
    @Bindable
    protected FriendCalledViewModel mFriendCalledViewModel;

    @Bindable
    protected MainViewModel mMainViewModel;

    @Bindable
    protected UserEntity mUserEntity;

    protected FriendCalledBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  FrameLayout headCircleWrap) {
        super(bindingComponent, root, localFieldCount);
        this.headCircleWrap = headCircleWrap;
    }

    public abstract void setFriendCalledViewModel(@Nullable FriendCalledViewModel friendCalledViewModel);

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    public abstract void setUserEntity(@Nullable UserEntity userEntity);

    @NonNull
    public static FriendCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the data binding library maps to fragment_friend_called, typed
        // as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend_called, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
