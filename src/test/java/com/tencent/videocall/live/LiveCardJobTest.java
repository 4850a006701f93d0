/*
 * Exercises the live card against the server's LiveProfileCommands state through three routes:
 * direct requests via LiveProfileRequestRemote and UserRequestRemote, the save path of
 * MyLiveCardViewModel, and the pages CreateLiveCardActivity, MyLiveCardActivity and the option
 * sheet run under Robolectric. Every test starts from a logged-in guest. Each asynchronous result
 * is made blocking with LiveTestEnv.first or polled with waitFor, so every assertion runs after
 * the server has answered. When a test reads the server's Profiles maps directly it holds that
 * object's lock, because the server side writes them from its own handling of requests.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRequestRemote;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.live.profile.view.MyLiveCardActivity;
import com.tencent.videocall.live.profile.view.MyLiveCardFragment;
import com.tencent.videocall.live.profile.viewmodel.MyLiveCardViewModel;
import com.tencent.videocall.live.recent.LiveRecentContactListActivity;
import com.tencent.videocall.live.record.view.CreateLiveCardActivity;
import com.tencent.videocall.live.record.view.LiveAvatarPreviewFragment;
import com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.rtc.CallTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hms.protocol.GetHidingStatusRsp;
import hms.protocol.LiveStatus;
import hms.protocol.UserVisibility;
import server.LiveProfileCommands;

/**
 * The user's live card is saved on the server and read back, and saved from my card's page
 * with a new recording (a save that fails says so; one that ends while the page is away still
 * closes it); its record step ends on the preview of its recording, which accepted is converted
 * to the card's still; stealth mode hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveCardJobTest {
    @Before
    public void setUp() throws Exception {
        // The tests expect this account's card to start empty and visible, as the first
        // hiding-status check asserts.
        LiveTestEnv.startLoggedIn();
    }

    @Test
    public void modifiedFieldsAreKeptAndOthersLeftAlone() {
        LiveProfileInfo card = new LiveProfileInfo();
        card.nickname = "Ann";
        card.gender = 2;
        LiveTagInfo tag = new LiveTagInfo();
        tag.tagType = LiveTagInfo.TAG_SINGLE;
        tag.tagText = "single";
        card.tagInfo = Collections.singletonList(tag);
        card.liveInfo = new LiveUrlAndStatus();
        card.liveInfo.url = "https://cdn.example/live/ann.mp4";
        // The first save names four wire fields, so all four values in card are written. The
        // call's first emission must be true.
        assertEquals(true, LiveTestEnv.first(LiveProfileRequestRemote.modifyLiveProfileInfo(
                Arrays.asList(LiveProfileInfo.WIRE_FIELD_NICKNAME, LiveProfileInfo.WIRE_FIELD_GENDER,
                        LiveProfileInfo.WIRE_FIELD_TAGINFO, LiveProfileInfo.WIRE_FIELD_LIVEINFO), card)));

        // Nickname and gender are both changed locally, but only the nickname field is named. The
        // server must therefore take "Bea" and keep gender 2 from the first save, leaving tags and
        // live info alone.
        card.nickname = "Bea";
        card.gender = 1;
        LiveTestEnv.first(LiveProfileRequestRemote.modifyLiveProfileInfo(
                Collections.singletonList(LiveProfileInfo.WIRE_FIELD_NICKNAME), card));

        // Read back from the server: the nickname is the new value, gender is still 2, and the tag
        // and url come from the first save.
        LiveProfileInfo mine = (LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchMyLiveProfileRemote());
        assertEquals("Bea", mine.nickname);
        assertEquals(2, mine.gender);
        assertEquals("single", mine.tagInfo.get(0).tagText);
        assertEquals("https://cdn.example/live/ann.mp4", mine.liveInfo.url);
    }

    @Test
    public void aCardCreatedThroughTheUsersFieldsIsACompleteCardThatCanBeCalled() {
        // The create-card page saves the user's fields (ModifyProfileUserInfo), not the card's.
        UserEntity user = new UserEntity();
        // The uid is taken from the user's own card, so the fields are saved for the logged-in
        // account.
        user.setUid(((LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchMyLiveProfileRemote())).uid);
        user.setGender(1);
        user.setBirthday("946684800");
        LiveTagInfo tag = new LiveTagInfo();
        tag.tagText = "travel";
        user.setTagInfo(Collections.singletonList(tag));
        user.setLiveInfo(new LiveUrlAndStatus());
        user.getLiveInfo().url = "https://cdn.example/live/me.webp";
        List<Long> saved = new ArrayList<>();
        // The field names here are the user entity's string keys, not the card's WIRE_FIELD
        // constants. The callback records the error code, and the test requires 0.
        UserRequestRemote.modifyProfileUserInfo(Arrays.asList("tagInfo", "birthday", "gender", "liveInfo"), user,
                new NetFetchCallback<Void>() {
                    @Override
                    public void onResult(long errorCode, String msg, Void nothing) {
                        saved.add(errorCode);
                    }
                });
        // saved is filled from the callback, so the wait ends once the server has answered.
        waitFor(() -> !saved.isEmpty());
        assertEquals(0L, (long) saved.get(0));

        LiveProfileInfo mine = (LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchMyLiveProfileRemote());
        // Saving only these user fields must leave the card basically complete, with its live info
        // status Success.
        assertTrue(mine.isBasicComplete());
        assertEquals(LiveStatus.Success.getValue(), mine.liveInfo.status);
    }

    @Test
    public void savingMyCardUploadsTheRecordingWithTheChosenTags() throws Exception {
        String me = ((LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchMyLiveProfileRemote())).uid;
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.mp4");
        // Three bytes are enough for the file to exist and be uploaded.
        Files.write(recording.toPath(), new byte[] {1, 2, 3});
        LiveTagInfo tag = new LiveTagInfo();
        tag.tagText = "travel";
        MyLiveCardViewModel model = new MyLiveCardViewModel(RuntimeEnvironment.getApplication());
        // The model is given the recording's path, then updateLive with one tag. The test expects
        // this to upload the file and save the card with that tag.
        model.setTitle(recording.getPath());
        model.updateLive(Collections.singletonList(tag));

        LiveProfileCommands.Profiles profiles = CommTestEnv.server.state(LiveProfileCommands.Profiles.class);
        // Polls under the Profiles lock until this user's card exists and has live info, which
        // marks the save as finished. Reading the map without the lock could race the server's
        // writes.
        waitFor(() -> {
            synchronized (profiles) {
                return profiles.cards.containsKey(me) && profiles.cards.get(me).liveInfo != null;
            }
        });
        synchronized (profiles) {
            assertEquals("travel", profiles.cards.get(me).tagInfo.get(0).tagText);
            // Only the suffix is checked: the stored url must keep the recording's .mp4 extension.
            assertTrue(profiles.cards.get(me).liveInfo.url.endsWith(".mp4"));
        }
    }

    @Test
    public void theRecordStepEndsOnThePreviewOfItsRecording() throws Exception {
        // Every MediaPlayer source reports a 3000 ms duration with no preparation delay, so the
        // recorded clip can be played by the preview.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The avatar biz type is the flow whose record step the test expects to end on
        // LiveAvatarPreviewFragment.
        CreateLiveCardActivity page = Robolectric.buildActivity(CreateLiveCardActivity.class, new Intent()
                .putExtra(CreateLiveCardActivity.EXTRA_BIZ_TYPE, CreateLiveCardActivity.BIZ_TYPE_AVATAR)).setup().get();
        Fragment record = page.getSupportFragmentManager().getFragments().get(0);
        // ViewModelProviders.of(record) returns the view model scoped to that fragment, which is
        // the instance the record step itself uses.
        LiveRecordVideoViewModel recording = ViewModelProviders.of(record).get(LiveRecordVideoViewModel.class);
        // The user's face is in the camera; the countdown runs out and the recorder finishes its file.
        CallTestEnv.waitFor(() -> Integer.valueOf(1).equals(recording.getFaceCountLiveData().getValue()));
        page.findViewById(R.id.btn_record).performClick();
        // When recording ends, the first fragment is replaced by the preview, and its arguments
        // carry the file path under extra_video_path.
        CallTestEnv.waitFor(() -> page.getSupportFragmentManager().getFragments().get(0) instanceof LiveAvatarPreviewFragment);
        String path = page.getSupportFragmentManager().getFragments().get(0).getArguments().getString("extra_video_path");
        assertTrue(new File(path).exists());
        // Accepted, the recording is converted to the card's still picture.
        page.findViewById(R.id.btn_accept).performClick();
        // The still is written beside the recording with .webp appended. Waiting for a non-zero
        // length, and not only for the file to exist, avoids passing on a file that is still
        // empty.
        CallTestEnv.waitFor(() -> new File(path + ".webp").length() > 0);
    }

    @Test
    public void stealthModeIsStoredPerUser() {
        // Round trip: the status starts AllVisible, true gives Hiding, and false gives AllVisible
        // again. Each set is awaited with first before the next read, so a read never overtakes a
        // write.
        GetHidingStatusRsp before = (GetHidingStatusRsp) LiveTestEnv.first(LiveProfileRequestRemote.getHidingStatus());
        assertEquals(UserVisibility.AllVisible, before.hidingStatus);
        LiveTestEnv.first(LiveProfileRequestRemote.setHidingStatus(true));
        assertEquals(UserVisibility.Hiding, ((GetHidingStatusRsp) LiveTestEnv.first(LiveProfileRequestRemote.getHidingStatus())).hidingStatus);
        LiveTestEnv.first(LiveProfileRequestRemote.setHidingStatus(false));
        assertEquals(UserVisibility.AllVisible, ((GetHidingStatusRsp) LiveTestEnv.first(LiveProfileRequestRemote.getHidingStatus())).hidingStatus);

        // The sheet that switches it, in the app's words.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The sheet is shown without an activity being passed in. The test finds it in the
        // FragmentActivity just built, after idling the main looper so that pending main-thread
        // work, such as the fragment's transaction, runs first.
        LiveUtils.showOptionSheet();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up by its exact fragment tag, including the trailing "!".
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OptActionSheet!")).getView();
        assertEquals("隐身模式", ((TextView) sheet.findViewById(R.id.hiding_status_switch_btn)).getText().toString());
        assertEquals("取消", ((TextView) sheet.findViewById(R.id.cancel)).getText().toString());
        // Its recent contacts entry, in words, opens the recent contacts.
        View recent = sheet.findViewById(R.id.recent_contact_entry);
        // CommTestEnv.shown must return non-null for this entry and this text.
        assertNotNull(CommTestEnv.shown(recent, "最近联系人"));
        recent.performClick();
        // Clicking only starts an intent. The shadow's next started activity must be the recent
        // contacts list.
        assertEquals(LiveRecentContactListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSaveThatFailsSaysSo() {
        MyLiveCardActivity page = Robolectric.buildActivity(MyLiveCardActivity.class).setup().get();
        // The record page hands back a recording that is gone before it is uploaded.
        page.getSupportFragmentManager().getFragments().get(0).onActivityResult(MyLiveCardFragment.REQUEST_CODE_EDIT,
                Activity.RESULT_OK, new Intent().putExtra("extra_live_avatar_path", "/gone/card.mp4"));
        // Tags load asynchronously. The first tag is clicked once the adapter has items, so the
        // save runs with a tag chosen.
        GridView tags = page.findViewById(R.id.tag_list);
        waitFor(() -> tags.getAdapter().getCount() > 0);
        tags.performItemClick(tags.getAdapter().getView(0, null, tags), 0, 0);
        page.findViewById(R.id.btn_save).performClick();
        // The failure must show up as this toast text, and the wait polls the latest toast until
        // it does.
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSaveThatEndsWhileThePageIsAwayStillClosesIt() throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.mp4");
        Files.write(recording.toPath(), new byte[] {1, 2, 3});
        // The controller is kept so the page's lifecycle can still be driven after the save click.
        ActivityController<MyLiveCardActivity> controller = Robolectric.buildActivity(MyLiveCardActivity.class).setup();
        MyLiveCardActivity page = controller.get();
        page.getSupportFragmentManager().getFragments().get(0).onActivityResult(MyLiveCardFragment.REQUEST_CODE_EDIT,
                Activity.RESULT_OK, new Intent().putExtra("extra_live_avatar_path", recording.getPath()));
        GridView tags = page.findViewById(R.id.tag_list);
        waitFor(() -> tags.getAdapter().getCount() > 0);
        tags.performItemClick(tags.getAdapter().getView(0, null, tags), 0, 0);
        page.findViewById(R.id.btn_save).performClick();
        // The user leaves the page before the server answers; the saved card still closes it.
        controller.pause().stop();
        // isFinishing turning true after stop shows that the save's result still reached the page.
        // The latest dialog must then be hidden rather than left showing.
        waitFor(page::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
