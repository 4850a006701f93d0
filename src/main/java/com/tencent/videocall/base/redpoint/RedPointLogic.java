package com.tencent.videocall.base.redpoint;

/**
 * The handling of one red point type: RedPointBadgeManager keeps the server's red points only for
 * types that have a registered logic, and hands each kept one to it.
 */
public interface RedPointLogic {

    String getType();

    void handle(RedPointEntity entity);
}
