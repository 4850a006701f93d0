/*
 * Placeholder screen that shows the current user's avatar; tapping it posts a DrawerToggleEvent to
 * open the drawer. The avatar comes from a LiveData for the active account and is reloaded
 * whenever a login status event arrives, so logging in or out updates it. EventBus registration
 * follows the view's lifetime.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.widget.BindingQMUIRadiusImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineTabFragment extends BaseFragment {

    private FragmentLivePlaceholderBinding binding;

    private LiveData<UserEntity> avatarLiveData;

    /**
     * Kept in a field so that this same observer instance can be removed from an earlier LiveData
     * before a new one is observed.
     */
    private final Observer<UserEntity> avatarObserver = this::showAvatar;

    public static MineTabFragment newInstance() {
        Bundle args = new Bundle();
        MineTabFragment fragment = new MineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLivePlaceholderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        // Guarded because EventBus throws when an already-registered subscriber registers again,
        // and the view can be created again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void bindListeners() {
        binding.myAvatar.setOnClickListener(MineTabFragment::onSettingsClick);
        loadAvatar();
    }

    /**
     * Static because it touches no instance state. It sends a click report for the settings module
     * and then asks for the drawer to open.
     */
    private static void onSettingsClick(View view) {
        ReportManager.newBeaconReport().setAction("click").setPage("contact_list").setModule("setting").report();
        EventBus.getDefault().post(new TabEvents.DrawerToggleEvent(true));
    }

    private void loadAvatar() {
        // Detaches the previous LiveData first, so repeated logins do not leave several observers
        // updating the avatar.
        if (avatarLiveData != null) {
            avatarLiveData.removeObserver(avatarObserver);
            avatarLiveData = null;
        }
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> liveData =
                UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId());
            if(liveData != null){
                avatarLiveData = liveData;
                // Observed with the fragment's lifecycle, so updates stop once the fragment is
                // destroyed. A null LiveData leaves the current image in place.
                liveData.observe(this, avatarObserver);
            }
        } else {
            binding.myAvatar.setImageResource(R.drawable.default_avatar_oval);
        }
    }

    private void showAvatar(@Nullable UserEntity entity) {
        // A null user keeps whatever image is already shown.
        if (null != entity) {
            BindingQMUIRadiusImageView.setAvatar(binding.myAvatar, entity.getAvator());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void loginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        loadAvatar();
    }
}
