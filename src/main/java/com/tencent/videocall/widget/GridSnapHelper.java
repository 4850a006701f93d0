/*
 * Snaps a RecyclerView driven by a LinearLayoutManager so that pages of columns × rows items line
 * up with the padded edges. When two pages are partly on screen, findCenterView picks either the
 * first item of the later page or the last item of the earlier page. findSnapView and
 * findTargetSnapPosition both return that choice. calculateDistanceToFinalSnap then uses
 * distanceToSnap to move a page-start item to the start edge and any other item to the end edge.
 * Each OrientationHelper is created on first use and kept for all later calls.
 */
package com.tencent.videocall.widget;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 左右分页
 *  getPageIndex和findTargetSnapPosition用于计算滚动后应当停靠的位置
 */
public class GridSnapHelper extends SnapHelper {

    /**
     * The page size columns * rows is used by every page calculation, and the constructor's rows
     * replaces the field's initial 1. Zero for either value makes those divisions throw
     * ArithmeticException.
     */
    public GridSnapHelper(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    private int columns;

    private int rows = 1;

    @Nullable
    private OrientationHelper verticalHelper;

    @Nullable
    private OrientationHelper horizontalHelper;

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance. An axis the layout manager
        // cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(
                    targetView, getHorizontalHelper(layoutManager), layoutManager);
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(
                    targetView, getVerticalHelper(layoutManager), layoutManager);
        } else {
            out[1] = 0;
        }

        return out;
    }

    private View findCenterView(RecyclerView.LayoutManager layoutManager,
                                               OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        // An empty layout has nothing to snap to.
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center;
        // This is the middle of the visible area: inside the padding when children are clipped to
        // it, otherwise half the end coordinate.
        if (layoutManager.getClipToPadding()) {
            center = orientationHelper.getStartAfterPadding() +
                    orientationHelper.getTotalSpace() / 2;
        } else {
            center = orientationHelper.getEnd() / 2;
        }

        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager. Any other
        // layout manager throws ClassCastException here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        boolean isLastCompletelyVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
                layoutManager.getItemCount() - 1;
        // There is no snap when nothing is visible or the last item is already fully shown, so the
        // list can rest at its end even when the final page is partial.
        if (firstVisiblePosition == -1 || lastVisiblePosition == -1 || isLastCompletelyVisible) {
            return null;
        }

        // If both visible ends are on one page, no page boundary is on screen, so nothing is
        // snapped.
        if (getPageIndex(firstVisiblePosition) == getPageIndex(lastVisiblePosition)) {
            return null;
        }

        // Example with 4 columns and 2 rows (8 per page), first visible 5 and last visible 12.
        // pageFirstPosition is 7, the end of page 0. pageFirstView is item 8, the start of page 1.
        // pageLastView is item 7.
        int pageFirstPosition = getPageEndPosition(firstVisiblePosition);
        View pageFirstView = layoutManager.findViewByPosition(getPageStartPosition(lastVisiblePosition));
        View pageLastView = layoutManager.findViewByPosition(pageFirstPosition);

        int firstChildDistanceToCenter =
                orientationHelper.getDecoratedStart(pageFirstView);

        // If the later page's first item starts before the centre, more than half the view shows
        // that page and it is chosen. Otherwise the earlier page's last item is chosen, pulling
        // that page back into place.
        if (firstChildDistanceToCenter < center) {
            closestChild = pageFirstView;
        } else {
            closestChild = pageLastView;
        }

        return closestChild;
    }

    /**
     * Integer division gives the zero-based page. With 8 per page, positions 0 to 7 are page 0 and
     * position 10 is page 1.
     */
    private int getPageIndex(int position) {
        return position / (columns * rows);
    }

    private int getPageStartPosition(int position) {
        return getPageIndex(position) * (columns * rows);
    }

    private int getPageEndPosition(int position) {
        // This is the last position the page would hold when full, e.g. 15 for position 10 with 8
        // per page. On a partial final page it can exceed the last adapter position.
        return (getPageIndex(position) + 1) * (columns * rows) - 1;
    }

    private boolean isPageStart(int position) {
        return getPageStartPosition(position) == position;
    }

    private boolean isPageEnd(int position) {
        return getPageEndPosition(position) == position;
    }

    @Override
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a layout manager that scrolls both ways is paged
        // vertically.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Velocity is ignored. The target is whatever item findCenterView picks, and NO_POSITION is
     * returned whenever it picks none.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View currentView = null;
        if (layoutManager.canScrollVertically()) {
            currentView = findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            currentView = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return currentPosition;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The helper is built from the first layout manager passed in and reused afterwards, even
        // if a different one is passed later.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    // 页首的条目对齐到起始边，其余条目对齐到末尾边
    private int distanceToSnap(View view, OrientationHelper helper, RecyclerView.LayoutManager layoutManager) {
        // Example: a page-start item whose decorated start is 40 px past the padded start yields
        // 40. A page-end item ending 25 px before the padded end yields -25.
        final int viewPosition = layoutManager.getPosition(view);

        int out = 0;
        if (isPageStart(viewPosition)) {
            out = helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        } else {
            out = helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
        }
        return out;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

}
