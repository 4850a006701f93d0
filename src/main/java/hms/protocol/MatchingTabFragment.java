package hms.protocol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment;

/**
 * The live tab's stranger-match screen: the Flutter match page, with a login bar over it while no
 * user is logged in.
 */
public class MatchingTabFragment extends BaseFragment {

    public static MatchingTabFragment newInstance() {
        return new MatchingTabFragment();
    }

    private LiveWrapperBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LiveWrapperBinding.inflate(inflater, container, false);
        binding.loginButton.setOnClickListener(view -> startActivity(
                LoginActivity.createIntentWithFlags(getActivity(), false, true)));
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.flutter_fullscreen_fragment, new FlutterWrapperFragment())
                    .commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.layoutRoot.setVisibility(LoginBusinessHelper.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
    }
}
