/*
 * Builds the tab's view once, hosting the Flutter page as a child fragment, and rechecks the login
 * bar on every resume. Links arrive through handleIntent, which keeps only the two live-tab
 * actions. While the fragment is not resumed, handleIntent parks the link in pendingIntent, and
 * onResume passes it back to handleIntent to open it.
 */
package hms.protocol;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.call.masquerade.view.reserve.MasqueradeReserveActivity;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.maintab.view.MainFragment;

/**
 * The live tab's stranger-match screen: the Flutter match page, with a login bar over it while no
 * user is logged in. It takes the live tab's links (StrangerMatchJumpHandler's actions): a
 * stranger's card and the masquerade reserve page, opened once the page is resumed.
 */
public class MatchingTabFragment extends BaseFragment implements IntentHandler {

    public static MatchingTabFragment newInstance() {
        return new MatchingTabFragment();
    }

    private LiveWrapperBinding binding;
    /**
     * The last link that arrived before the fragment was resumed; a newer link overwrites it, so
     * at most one waits.
     */
    private Intent pendingIntent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LiveWrapperBinding.inflate(inflater, container, false);
        binding.loginButton.setOnClickListener(view -> startActivity(
                LoginActivity.createIntentWithFlags(getActivity(), false, true)));
        // On recreation the child fragment manager restores the Flutter fragment itself, so adding
        // it again would stack a second one.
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
        // Checked on every resume, so a login done in LoginActivity hides the bar when the user
        // comes back.
        binding.layoutRoot.setVisibility(LoginBusinessHelper.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
        if (pendingIntent != null) {
            handleIntent(pendingIntent);
        }
    }

    @Override
    public boolean handleIntent(Intent intent) {
        String action = intent == null ? null : intent.getStringExtra(MainFragment.ACTION_EXTRA);
        // Any other action, or a null intent, returns false and leaves the link unhandled here.
        if (!MainFragment.ACTION_SHOW_LIVE_PROFILE.equals(action) && !MainFragment.ACTION_OPEN_MASQUERADE.equals(action)) {
            return false;
        }
        pendingIntent = isResumed() ? null : intent;
        // When resumed, a masquerade link opens the reserve page. A profile link opens the card
        // only if it carries a non-empty uid; without one it is still reported as handled.
        if (pendingIntent == null && MainFragment.ACTION_OPEN_MASQUERADE.equals(action)) {
            startActivity(new Intent(getActivity(), MasqueradeReserveActivity.class));
        } else if (pendingIntent == null && !TextUtils.isEmpty(intent.getStringExtra("uid"))) {
            LiveProfileDialog.newInstance(intent.getStringExtra("uid"))
                    .show(getActivity().getSupportFragmentManager(), LiveProfileDialog.TAG);
        }
        return true;
    }
}
