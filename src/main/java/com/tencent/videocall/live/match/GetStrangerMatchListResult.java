package com.tencent.videocall.live.match;

import com.tencent.videocall.live.profile.model.FakeFaceEntryConfig;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

import java.util.List;

/**
 * One page of the stranger match list as the Flutter page reads it.
 */
public class GetStrangerMatchListResult {
    public List<LiveProfileInfo> profileInfoList;
    public boolean hasMore;
    public boolean isRefresh;
    public FakeFaceEntryConfig fakeFaceEntryConfig;
}
