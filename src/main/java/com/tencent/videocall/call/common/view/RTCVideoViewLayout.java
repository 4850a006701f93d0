/*
 * Custom RelativeLayout that owns a list of video views from RtcEngineFactory and places them in
 * the remote container. init builds full-screen params, creates the views, prepares small and
 * large param lists and adds the views full-screen, in that order because layoutViews indexes
 * fullParams by view position. onUserAdded and removeUser keep userCount and re-lay out through
 * onLayoutChanged in small mode or layoutInGrid in large mode; toggleLayout switches between the
 * two.
 */
package com.tencent.videocall.call.common.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXLog;
import com.tencent.videocall.R;
import com.tencent.videocall.widget.RoundRectOutline;

import java.util.ArrayList;

import hms.protocol.RtcEngineFactory;
import hms.protocol.VideoView2;

// 管理VideoView的布局。
public class RTCVideoViewLayout extends RelativeLayout {
    private static final String TAG = RTCVideoViewLayout.class.getSimpleName();

    public static final int LAYOUT_SMALL = 1;
    public static final int LAYOUT_LARGE = 2;

    /**
     * Users added minus users removed; layoutInGrid uses smallParams up to 4 and largeParams
     * above.
     */
    private int userCount = 0;

    /**
     * Compared case-insensitively with each view's user id to find the local view.
     */
    private String userId;  // 自己

    private Context context;

    private ArrayList<VideoView2> videoViews;
    /**
     * Index-parallel to videoViews: entry i positions view i.
     */
    private ArrayList<RelativeLayout.LayoutParams> fullParams;
    /**
     * Slot 0 is for the local user's view, later slots for other users in order; each list holds
     * one match-parent entry.
     */
    private ArrayList<RelativeLayout.LayoutParams> smallParams;
    private ArrayList<RelativeLayout.LayoutParams> largeParams;

    private RelativeLayout remoteContainer;
    /**
     * Set after layoutViews, so the first layout does not depend on it.
     */
    private int layoutMode;
    public static final int LAYOUT_DEFAULT = LAYOUT_SMALL;

    public RTCVideoViewLayout(Context context) {
        super(context);
        init(context);
    }

    public RTCVideoViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RTCVideoViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private void init(Context context) {
        this.context = context;
        remoteContainer = findViewById(R.id.remote_video_container);
        // 生成全屏布局的参数
        initFullParams();
        // 创建renderView用于显示对方
        createVideoViews();
        // 准备好各种布局下控件的位置
        initLayouts();
        // 开始时全屏
        layoutViews();

        layoutMode = LAYOUT_DEFAULT;
    }

    private void layoutViews() {
        // Clearing first lets this run again without adding a view that already has a parent,
        // which addView rejects.
        remoteContainer.removeAllViews();
        for (int i = 0; i < videoViews.size(); i++) {
            View view = (View) videoViews.get(i);
            view.setLayoutParams(fullParams.get(i));
            remoteContainer.addView(view);
        }
    }

    public void initLayouts() {
        smallParams = new ArrayList<>();
        largeParams = new ArrayList<>();

        // getStatusBarHeight returns -1 when the platform dimension is not found.
        int statusH = getStatusBarHeight(context);
        TXLog.i(TAG, "statusH:" + statusH);
        int screenW = getScreenWidth(context);
        int screenH = getScreenHeight(context);
        // 计算绘制小布局的变量
        int smallViewWidth = dpToPx(50);
        int padding = dpToPx(10);

        // 设置子View定位用的Params。smallParams和largeParams都有每个子View的Params。
        addSmallParams(statusH, screenW, screenH, smallViewWidth, padding);
        addLargeParams(statusH, screenW, screenH, smallViewWidth, padding);
    }

    private void addSmallParams(int statusH, int screenW, int screenH, int smallViewWidth, int padding) {
        LayoutParams p;

        // 对方窗口，填满父布局，居左上角
        {
            p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            smallParams.add(p);
        }
    }

    private void addLargeParams(int statusH, int screenW, int screenH, int smallViewWidth, int padding) {
        LayoutParams p;

        // 对方窗口，填满父布局，居左上角
        {
            p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            largeParams.add(p);
        }
    }

    public void initFullParams() {
        fullParams = new ArrayList<>();
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fullParams.add(param);
    }

    public void createVideoViews() {
        videoViews = new ArrayList<>();
        // Creates exactly one view with id 1000 + index and its index stored as a tag under
        // str_tag_pos; it starts GONE.
        for (int i = 0; i < 1; i++) {
            VideoView2 vv = RtcEngineFactory.createVideoView(context);
            vv.setVisibility(View.GONE);
            vv.setId(1000 + i);

            vv.setClickable(true);
            vv.setTag(R.string.str_tag_pos, i);
            videoViews.add(i, vv);
        }
    }

    public void setRoundOutline(boolean bool) {
        // Outline clipping needs API 21; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (bool) {
                setOutlineProvider(new RoundRectOutline(30));
                setClipToOutline(true);
            } else {
                setClipToOutline(false);
            }
        }
    }

    public VideoView2 getView(int index) {
        // Any index other than 0 throws IndexOutOfBoundsException, since the list holds one view.
        VideoView2 vv = videoViews.get(index);
        return vv;
    }

    public void layoutInGrid() {
        ArrayList<RelativeLayout.LayoutParams> params;
        // Up to 4 users use smallParams, 5 or more use largeParams.
        if (userCount <= 4) {
            params = smallParams;
        } else {
            params = largeParams;
        }

        // Starts at 1 because slot 0 is kept for the local user; other users take slots 1, 2 and
        // so on while slots remain, later ones keep their current params, and views with no user
        // id are skipped.
        int i = 1;
        for (int n = 0; n < videoViews.size(); n++) {
            VideoView2 vv = videoViews.get(n);
            String uid = vv.getUserId();
            if (TextUtils.isEmpty(uid)) {
                continue;
            }
            // equalsIgnoreCase returns false when userId is null, so no view then takes slot 0.
            if (uid.equalsIgnoreCase(userId)) {
                vv.setLayoutParams(params.get(0));
            } else if (i < params.size()) {
                vv.setLayoutParams(params.get(i++));
            }
        }
    }

    /**
     * Returns the new mode; switching to large re-lays out by grid, switching back to small only
     * calls the onLayoutChanged hook, which is empty here.
     */
    public int toggleLayout() {
        if (layoutMode == LAYOUT_SMALL) {
            layoutMode = LAYOUT_LARGE;
            layoutInGrid();
        } else {
            layoutMode = LAYOUT_SMALL;
            onLayoutChanged();
        }
        return layoutMode;
    }

    // called on layout changed, subclasses may override it
    public void onLayoutChanged() {
    }

    public void swapViews(int speaker, int other) {
        TXLog.i(TAG, "swapViewByIndex src:" + speaker + ",dst:" + other);
    }

    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 设置VideoView内是否显示log及状态
     *
     * @param level 日志级别
     */
    public void showDebugLog(int level) {
        for (int i = 0; i < videoViews.size(); i++) {
            final VideoView2 vv = videoViews.get(i);
            // Only views bound to a user get the debug log.
            if (vv != null && !TextUtils.isEmpty(vv.getUserId())) {
                vv.showVideoDebugLog(level);
            }
        }
    }

    public VideoView2 findViewByUser(String user) {
        // Any non-empty id yields view 0; null or empty yields null.
        if (TextUtils.isEmpty(user)) {
            return null;
        }

        return videoViews.get(0);
    }

    public void removeUser(String user) {
        // localIndex stays at videoViews.size() when no view holds the local user. swapViews only
        // logs, so that value is never used as an index.
        int localIndex = videoViews.size(), removedIndex = -1;
        for (int i = 0; i < videoViews.size(); i++) {
            VideoView2 vv = videoViews.get(i);
            if (vv == null || vv.getUserId() == null) {
                continue;
            }
            // Exact, case-sensitive match, unlike the case-insensitive local-user check; the loop
            // goes on so every view holding that user is cleared.
            if (vv.getUserId().equals(user)) {
                vv.setUserId(null);
                vv.setVisibility(View.GONE);

                removedIndex = i;
                // do not return when found out
            } else if (vv.getUserId().equalsIgnoreCase(userId)) {
                localIndex = i;
            }
        }

        if (removedIndex == 0) {
            swapViews(removedIndex, localIndex);
        }

        // userCount drops by one when any view held the user, even if several did.
        if (removedIndex != -1) {
            userCount--;
        }

        if (layoutMode == LAYOUT_SMALL) {
            onLayoutChanged();
        } else {
            layoutInGrid();
        }
    }

    public void onUserAdded() {
        // Only counts the user and re-lays out; no view is bound here.
        userCount++;
        if (layoutMode == LAYOUT_SMALL) {
            onLayoutChanged();
        } else {
            layoutInGrid();
        }
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth(Context context) {
        // A null context yields 0 rather than throwing.
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // Stays -1 when the status_bar_height dimension is not found in the android package.
        int result = -1;
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
