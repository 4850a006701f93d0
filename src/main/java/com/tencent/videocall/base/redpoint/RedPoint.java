package com.tencent.videocall.base.redpoint;


/**
 * A red point logic keyed by its red point id.
 */
public interface RedPoint extends RedPointLogic {

    String getRedPointId();

    void handleRedPoint(RedPointEntity redPointEntity);

    @Override
    default String getType() {
        return getRedPointId();
    }

    @Override
    default void handle(RedPointEntity entity) {
        handleRedPoint(entity);
    }
}
