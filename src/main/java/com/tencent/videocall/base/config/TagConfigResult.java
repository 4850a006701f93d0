package com.tencent.videocall.base.config;

import com.tencent.videocall.live.profile.model.LiveTagInfo;

import java.util.List;

/**
 * The live-card tags a user can pick from.
 */
public class TagConfigResult {
    public final List<LiveTagInfo> tags;

    public TagConfigResult(List<LiveTagInfo> tags) {
        this.tags = tags;
    }
}
