/*
 * Hosts the live card creation flow and swaps its step fragments in one container. The launching
 * intent's biz type picks the first step, and each step's callback moves on: gender, birthday,
 * tags, avatar recording, avatar preview, then submission through LiveCardCreateViewModel, whose
 * success finishes the activity with RESULT_OK. Step fragments are cached in fields and reused.
 * switchFragment can either remove or hide the previous fragment, but every call here passes
 * false, so the back stack stays empty and back leaves the activity. The avatar biz type also
 * changes the enter and exit animations.
 */
package com.tencent.videocall.live.record.view;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.record.viewmodel.LiveCardCreateViewModel;

import java.util.Stack;

/**
 * BirthdayPickerFragment and LiveAvatarPreviewFragment cast the host to their interfaces in
 * onAttach, so this class must keep implementing them.
 */
public class CreateLiveCardActivity extends BaseActivity implements
        BirthdayPickerFragment.BirthdayCallback,
        LiveAvatarPreviewFragment.AvatarPreviewCallback, LiveAvatarRecordFragment.RecordHost,
        LiveSelectGenderFragment.GenderCallback,
        LiveSelectTagsFragment.TagsCallback {

    /**
     * Read from EXTRA_BIZ_TYPE; showInitialFragment gives 8, 6, 7, 9 and 10 specific first steps
     * and sends every other value to the gender step.
     */
    public static final int BIZ_TYPE_DEFAULT = 0;
    public static final int BIZ_TYPE_ONE = 1;
    public static final int BIZ_TYPE_TWO = 2;
    public static final int BIZ_TYPE_THREE = 3;
    public static final int BIZ_TYPE_FOUR = 4;
    public static final int BIZ_TYPE_FIVE = 5;
    public static final int BIZ_TYPE_PROFILE = 6;
    public static final int BIZ_TYPE_PROFILE_EDIT = 7;
    public static final int BIZ_TYPE_BIRTHDAY = 8;
    public static final int BIZ_TYPE_CARD = 9;
    public static final int BIZ_TYPE_AVATAR = 10;

    public static final int FRAGMENT_OPEN_TYPE_DEFAULT = 0;

    /**
     * Put into the bundle that becomes the birthday step's arguments.
     */
    public static final int FRAGMENT_OPEN_TYPE_SHOW = 1;

    public static final int REQUEST_CODE_LIVE_CARD = 7001;

    public static final String EXTRA_BIZ_TYPE = "biz_type";
    public static final String EXTRA_GENDER = "gender";
    public static final String EXTRA_BIRTHDAY = "birthday";
    public static final String EXTRA_OPEN_AC_TYPE = "key_open_ac_type";

    public static final String EXTRA_FRAGMENT_OPEN_TYPE = "key_fragment_open_type";

    private int openAcType;
    private int bizType;
    /**
     * Set from the intent in parseIntentExtras and overwritten whenever the observed profile info
     * changes.
     */
    private boolean hasGender;
    private boolean isBirthdayEmpty;
    private String cancelText;

    private static final String TAG = "CreateLiveCardActivity";

    private LiveCardCreateViewModel viewModel;
    private Fragment currentFragment;
    /**
     * Receives entries only when switchFragment is called with addToStack true.
     */
    private Stack<Fragment> fragmentBackStack = new Stack<>();

    private LiveAvatarPreviewFragment avatarPreviewFragment;
    private LiveAvatarRecordFragment avatarSelectFragment;
    private LiveSelectGenderFragment profileFragment;
    private LiveSelectTagsFragment cardFragment;
    private BirthdayPickerFragment birthdayFragment;


    public static void start(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    public static void start(Context context, int biz, String cancelText) {
        Intent intent = createIntent(context, biz, cancelText);
        context.startActivity(intent);
    }


    /**
     * The caller gets RESULT_OK only through onLiveCreated; leaving by close, ignore or back keeps
     * Android's default canceled result.
     */
    public static void startForResult(Activity activity, int source, String cancelText, int requestCode) {
        Intent intent = createIntent(activity, source, cancelText);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, int source, String cancelText, int requestCode) {
        Intent intent = createIntent(fragment.getActivity(), source, cancelText);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, int type, String cancelText,int openType) {
    }


    public static Intent createIntent(Context context) {
        return createIntent(context, BIZ_TYPE_DEFAULT, "");
    }

    /**
     * Any nonzero gender here makes parseIntentExtras treat the user as already having a gender.
     */
    public static Intent createGenderIntent(Context context, int gender) {
        Intent intent =  createIntent(context, BIZ_TYPE_DEFAULT, "");
        intent.putExtra(EXTRA_GENDER, gender);
        return intent;
    }


    /**
     * The cancel text uses the literal key "cancel_text", which parseIntentExtras reads back under
     * the same literal.
     */
    public static Intent createIntent(Context context, int type, String cancelText) {
        Intent intent = new Intent(context, CreateLiveCardActivity.class);
        intent.putExtra(EXTRA_BIZ_TYPE, type);
        intent.putExtra("cancel_text", cancelText);

        return intent;
    }

    /**
     * Same extras as createIntent plus the open type, which parseIntentExtras reads with default
     * 0.
     */
    public static Intent createIntentWithOpenType(Context context, int type, String cancelText,int openType) {
        Intent intent = new Intent(context, CreateLiveCardActivity.class);
        intent.putExtra(EXTRA_BIZ_TYPE, type);
        intent.putExtra("cancel_text", cancelText);
        intent.putExtra(EXTRA_OPEN_AC_TYPE, openType);
        return intent;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_create_live_card);

        // The same activity-scoped instance the step fragments obtain through
        // ViewModelProviders.of(getActivity()).
        viewModel = ViewModelProviders.of(this).get(LiveCardCreateViewModel.class);
        viewModel.getProfileInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object obj) {
                onProfileChanged((LiveProfileInfo) obj);
            }

            public void onProfileChanged(@Nullable LiveProfileInfo info) {
                if (info != null) {
                    // A gender of 0 counts as no gender; a null info leaves hasGender unchanged.
                    hasGender = info.gender != 0;
                }
            }
        });

        // Must run before showInitialFragment, which switches on bizType.
        parseIntentExtras();

        showInitialFragment();
    }

    public int getBizType() {
        return bizType;
    }

    private void parseIntentExtras() {
        bizType = getIntent().getIntExtra(EXTRA_BIZ_TYPE, BIZ_TYPE_DEFAULT);
        cancelText = getIntent().getStringExtra("cancel_text");

        // True if the intent carries a nonzero gender or the repository says gender is not empty.
        hasGender = getIntent().getIntExtra(EXTRA_GENDER, 0) != 0 || !LiveProfileRepository.getInstance().isGenderEmpty;
        // True for both a missing and an empty birthday extra.
        isBirthdayEmpty = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_BIRTHDAY));

        openAcType = getIntent().getIntExtra(EXTRA_OPEN_AC_TYPE, 0) ;


    }
    private void showInitialFragment() {

        // Only the birthday branch uses this bundle; e.g. bizType 8 makes it the birthday
        // fragment's arguments.
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_FRAGMENT_OPEN_TYPE,FRAGMENT_OPEN_TYPE_SHOW);

        switch (bizType) {
            case BIZ_TYPE_BIRTHDAY: {
                showBirthdayFragment(bundle);
            } break;
            case BIZ_TYPE_PROFILE: {
                bundle.putInt(EXTRA_FRAGMENT_OPEN_TYPE,FRAGMENT_OPEN_TYPE_SHOW);

                showProfileFragment();
            } break;
            case BIZ_TYPE_PROFILE_EDIT: {
                showProfileFragment();
            } break;
            case BIZ_TYPE_CARD: {
                showCardFragment();
            } break;
            case BIZ_TYPE_AVATAR: {
                // Applied during creation so the activity enters by sliding up; the close paths
                // slide it out again.
                overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
                showAvatarSelectFragment();
            } break;
            default: {
                // other business type
                showProfileFragment();
            } break;
        }
    }

    public void onClickIgnore(View view) {


        finish();


        if (bizType == BIZ_TYPE_AVATAR ){
            overridePendingTransition(R.anim.activity_hold_still, R.anim.activity_slide_out_from_top);
        }

    }


    @Override
    public void onGenderSelected(Bundle bundle) {

        // A null bundle yields gender 0; the same bundle becomes the birthday fragment's arguments
        // only if that fragment is created now.
        int gender = bundle != null ?bundle.getInt("key_gender"):0;
        viewModel.setSourceType(gender);
        showBirthdayFragment(bundle);
    }

    // ==== BirthdayCallback ==============================================================

    @Override
    public void onBirthdayConfirmed(@NonNull Bundle bundle) {
        // The bundle is ignored; the birthday is already in the shared view model.
        showCardFragment();
    }

    @Override
    public void onTagsSelected(Bundle bundle) {
        showAvatarSelectFragment();
    }

    @Override
    public void onRecordFinished(Bundle bundle) {
        showAvatarPreviewFragment(bundle);
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    // ==== AvatarPreviewCallback ======================================================================


    @Override
    public void onAvatarConverted(Bundle bundle) {

        // The flag is true only in the avatar flow; the path is the converted file supplied by the
        // preview step.
        if (bizType == BIZ_TYPE_AVATAR) {
            viewModel.submitLiveCard(bundle.getString("extra_live_avatar_path"),true);
        }else {
            viewModel.submitLiveCard(bundle.getString("extra_live_avatar_path"),false);
        }


    }

    @Override
    public void onAvatarRetake() {
        showAvatarSelectFragment();
    }

    @Override
    public void onLiveCreated() {
        // Set before finish so a caller using startForResult receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        MLog.d(TAG,"LiveCardCreateViewModel onFinishRemoteProcess");
        finish();

        if (bizType == BIZ_TYPE_AVATAR){
            overridePendingTransition(R.anim.activity_hold_still, R.anim.activity_slide_out_from_top);
        }
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    // ==== Fragment switching ======================================================================

    private void showAvatarSelectFragment() {
        // Each show method creates its fragment once and reuses it, so a retake from preview
        // returns to the same record fragment instance.
        if (avatarSelectFragment == null) {
            avatarSelectFragment = LiveAvatarRecordFragment.newInstance();
        }
        switchFragment(avatarSelectFragment, false);
    }

    private void showProfileFragment() {
        if (profileFragment == null) {
            profileFragment = LiveSelectGenderFragment.newInstance();
        }
        switchFragment(profileFragment, false);
    }

    private void showBirthdayFragment(Bundle bundle) {
        if (birthdayFragment == null) {
            // The bundle only applies on first creation; later calls keep the original arguments.
            birthdayFragment = BirthdayPickerFragment.newInstance(bundle);
        }
        switchFragment(birthdayFragment, false);
    }

    private void showCardFragment() {
        if (cardFragment == null) {
            cardFragment = LiveSelectTagsFragment.newInstance();
        }
        switchFragment(cardFragment, false);
    }

    private void showAvatarPreviewFragment(Bundle bundle) {
        if (avatarPreviewFragment == null) {
            avatarPreviewFragment = LiveAvatarPreviewFragment.newInstance(bundle);
        } else {
            // Unlike the other steps, preview gets fresh arguments on every call so a new
            // recording's path reaches it.
            avatarPreviewFragment.setArguments(bundle);
        }
        switchFragment(avatarPreviewFragment, false);
    }

    /**
     * Showing the current fragment is a no-op. With addToStack false the previous fragment is
     * removed, destroying its view; e.g. birthday to tags removes birthday, and showing birthday
     * again recreates its view.
     */
    private void switchFragment(Fragment fragment, boolean addToStack) {
        if (currentFragment == fragment) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {

            if (addToStack) {
                transaction.hide(currentFragment);
            } else {
                transaction.remove(currentFragment);
            }
        }
        // A fragment still attached, for example one hidden earlier, is shown instead of being
        // added a second time.
        if (!fragment.isAdded()) {
            transaction.add(R.id.contacts_fragment_container, fragment);
        }else{
            transaction.show(fragment);
        }
        // commit is asynchronous, but currentFragment is updated at once so the next switch
        // compares against the new step.
        transaction.commit();
        currentFragment = fragment;

        if (addToStack) {
            fragmentBackStack.push(fragment);
        }
    }

    /**
     * Fewer than two entries means popping would leave nothing to show.
     */
    private boolean isBackStackRoot() {
        return fragmentBackStack.size() < 2;
    }

    private void popFragment() {
        if (currentFragment == null) {
            MLog.w(TAG, "bad back fragment");
            return;
        }
        // The top entry is dropped only if it is the fragment on screen; the next top then becomes
        // current.
        if (!fragmentBackStack.isEmpty() && currentFragment == fragmentBackStack.peek()) {
            fragmentBackStack.pop();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(currentFragment);
        currentFragment = null;
        if (!fragmentBackStack.isEmpty()) {
            currentFragment = fragmentBackStack.peek();
            if (!currentFragment.isAdded()) {
                transaction.add(R.id.contacts_fragment_container, currentFragment);
            }
            else {
                transaction.show(currentFragment);
            }
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With nothing pushed, default back handling finishes the activity.
        if (isBackStackRoot()) {
            super.onBackPressed();
        }
        else {
            popFragment();
        }
    }

    /** Stores the cancel text from the launching intent into the given bundle. */
    private void saveCancelText(@NonNull Bundle bundle) {
        bundle.putString("cancel_text", cancelText);
    }


}
