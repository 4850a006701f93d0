package com.tencent.videocall.live;

import static org.junit.Assert.assertEquals;

import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import hms.protocol.GetHidingStatusRsp;
import hms.protocol.UserVisibility;

/** J52: the user's live card is saved on the server and read back; stealth mode hides it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveCardJobTest {
    @Before
    public void setUp() throws Exception {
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
        assertEquals(true, LiveTestEnv.first(LiveProfileRequestRemote.modifyLiveProfileInfo(
                Arrays.asList(LiveProfileInfo.WIRE_FIELD_NICKNAME, LiveProfileInfo.WIRE_FIELD_GENDER,
                        LiveProfileInfo.WIRE_FIELD_TAGINFO, LiveProfileInfo.WIRE_FIELD_LIVEINFO), card)));

        card.nickname = "Bea";
        card.gender = 1;
        LiveTestEnv.first(LiveProfileRequestRemote.modifyLiveProfileInfo(
                Collections.singletonList(LiveProfileInfo.WIRE_FIELD_NICKNAME), card));

        LiveProfileInfo mine = (LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchMyLiveProfileRemote());
        assertEquals("Bea", mine.nickname);
        assertEquals(2, mine.gender);
        assertEquals("single", mine.tagInfo.get(0).tagText);
        assertEquals("https://cdn.example/live/ann.mp4", mine.liveInfo.url);
    }

    @Test
    public void stealthModeIsStoredPerUser() {
        GetHidingStatusRsp before = (GetHidingStatusRsp) LiveTestEnv.first(LiveProfileRequestRemote.getHidingStatus());
        assertEquals(UserVisibility.AllVisible, before.hidingStatus);
        LiveTestEnv.first(LiveProfileRequestRemote.setHidingStatus(true));
        assertEquals(UserVisibility.Hiding, ((GetHidingStatusRsp) LiveTestEnv.first(LiveProfileRequestRemote.getHidingStatus())).hidingStatus);
        LiveTestEnv.first(LiveProfileRequestRemote.setHidingStatus(false));
        assertEquals(UserVisibility.AllVisible, ((GetHidingStatusRsp) LiveTestEnv.first(LiveProfileRequestRemote.getHidingStatus())).hidingStatus);
    }
}
