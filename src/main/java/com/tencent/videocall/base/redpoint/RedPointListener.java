package com.tencent.videocall.base.redpoint;


/**
 * A red point logic keyed by getKey that hears of each change of its red point.
 */
public interface RedPointListener extends RedPointLogic {

    String getKey();

    void onRedPointChanged(RedPointEntity redPointEntity);

    @Override
    default String getType() {
        return getKey();
    }

    @Override
    default void handle(RedPointEntity entity) {
        onRedPointChanged(entity);
    }
}
