/*
 * Contract for playing one gift animation and for stopping playback along with the queue.
 */
package com.tencent.videocall.gift.anim;

import hms.protocol.GiftPlayItem;

public interface GiftAnimPlayer {
    /**
     * 停止播放和清空待播队列
     */
    void stop();

    /**
     * 播放动效
     */
    void play(GiftPlayItem gift);
}
