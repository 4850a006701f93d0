/*
 * Custom view that previews a video, lets the user pick a time range to trim, then starts
 * transcoding that range. initVideoByURI starts loading; when the player is prepared,
 * onVideoPrepared builds the RangeSeekBarView and thumbnail strip once, then loops playback
 * between mLeftProgressPos and mRightProgressPos. Those absolute times combine the bar's values,
 * which are relative to the visible window, with mScrollPos, the time offset of the scrolled
 * thumbnail RecyclerView; the bar listener and the scroll listener both keep them in sync. A
 * ValueAnimator moves the playhead icon while a Handler runnable polls the player to restart at
 * the range end.
 */
package com.tencent.melonteam.richmedia.videoclipper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.videoclipper.transcoder.MediaTranscoder;
import com.tencent.melonteam.richmedia.videoclipper.transcoder.format.MediaFormatStrategyPresets;
import com.tencent.melonteam.richmedia.videoclipper.ui.ItemOffsetsDecoration;
import com.tencent.melonteam.richmedia.videoclipper.ui.RangeSeekBarView;
import com.tencent.melonteam.richmedia.videoclipper.ui.VideoFramesAdapter;
import com.tencent.melonteam.richmedia.videoclipper.util.BackgroundExecutor;
import com.tencent.melonteam.richmedia.videoclipper.util.FileUtils;
import com.tencent.melonteam.richmedia.videoclipper.util.FlexibleVideoView;
import com.tencent.melonteam.richmedia.videoclipper.util.UiThreadExecutor;
import com.tencent.melonteam.richmedia.videoclipper.util.VideoClipperConfig;
import com.tencent.melonteam.richmedia.videoclipper.util.VideoClipperUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Future;

public class VideoClipperView extends FrameLayout {
    private static final String TAG = "VideoClipperView";
    private Context mContext;
    private FlexibleVideoView mVideoView;
    private RelativeLayout mVideoViewWrapper;
    private LinearLayout mSeekBarLayout;
    private RecyclerView mVideoFramesRecyclerView;
    private VideoFramesAdapter mVideoThumbAdapter;
    private TextView mVideoClipTips;

    private RangeSeekBarView mRangeSeekBarView; // 视频剪裁SeekBar
    /**
     * Time in ms where the playhead animation starts; reset to mLeftProgressPos whenever the range
     * or the scroll changes.
     */
    private long mVideoPositionIconPos = 0; // Video位置图标（按钮）的位置
    /**
     * Absolute start and end of the selected clip in ms from the start of the video; these exact
     * values are passed to the transcoder.
     */
    private long mLeftProgressPos, mRightProgressPos;
    private long mScrollPos = 0; // 横向滑动的位置，不包含左侧Padding
    private float mAveragePxOfMs, mAverageMsOfPx; // 每毫秒的宽度（单位：像素/毫秒，每像素的时间长度（单位：毫秒,位置)

    private int mThumbsTotalCount; // Video缩略图的数量
    private int mVideoDuration; // Video本身的时间长度
    private int mMaxDuration, mMinDuration; // 可剪裁范围的最大和最小时间长度（单位：毫秒）

    private Handler mAnimationHandler = new Handler();

    private Uri mVideoSourceUri; // 原始视频Uri，不做任何修改
    private String mVideoDestinationPath;

    /**
     * Pending transcode task, kept so the cancel button and onDestroy can interrupt it.
     */
    private Future mFideoFuture;

    private MediaTranscoder.ProcessListener mProcessListener;

    /**
     * 表示Video播放竖条Playhead的位移动画，由RangeSeekBar的滑块拖动，或者Recycler滚动引起。
     */
    private ValueAnimator mVideoPositionIconAnimator;
    private View mVideoPositionIcon;

    private final RangeSeekBarView.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBarView.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBarView.Thumb pressedThumb) {
            // Bar values are relative to the visible window, so mScrollPos is added to make them
            // absolute; e.g. a min of 2000 with mScrollPos 5000 gives mLeftProgressPos 7000.
            mLeftProgressPos = minValue + mScrollPos;
            mVideoPositionIconPos = mLeftProgressPos;

            mRightProgressPos = maxValue + mScrollPos;
            // Only lifting the finger restarts playback from the new left edge; moves just update
            // the positions and the tip.
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    replay();
                    break;
                default:
                    break;
            }

            // 总时长用(mRightProgressPos - mLeftProgressPos) / 1000来计算，保证裁剪时长和裁剪区域时长尽可能一致
            long cliplen = mRightProgressPos - mLeftProgressPos;
            // Integer division truncates, so a 14999 ms range shows 14 seconds.
            mVideoClipTips.setText(String.format(mContext.getResources().getString(R.string.video_clip_tip), cliplen / 1000));
        }
    };

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Playback pauses while the user drags the strip and restarts from the new left edge
            // via replay once scrolling settles.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                replay();
            }
        }

        private int lastScrollX;
        private boolean isOverScaledTouchSlop;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollX = computeScrollXDistance();
            // Pixel change since the last callback; with no change there is nothing to recompute,
            // so the method returns early.
            int mScaledTouchSlop = Math.abs(lastScrollX - scrollX);
            if (mScaledTouchSlop <= 0) {
                isOverScaledTouchSlop = false;
                return;
            } else {
                isOverScaledTouchSlop = true;
            }
            // At the leftmost position the first item's left edge sits at the padding, so
            // computeScrollXDistance returns -RECYCLER_VIEW_PADDING.
            if (scrollX == -VideoClipperConfig.RECYCLER_VIEW_PADDING) {
                // 此处向左滚动到头，滚动距离由负变为0，mScrollPos应该置为0
                mScrollPos = 0;
            } else {
                // computeScrollXDistance包含了Padding宽度，但mScrollPos并不包含
                mScrollPos = (long) (mAverageMsOfPx * (VideoClipperConfig.RECYCLER_VIEW_PADDING + scrollX));
                // 【重要】拖动RangeSeekBarView时的时间（leftProgressPos, rightProgressPos）是不包含mScrollPos的
                // 而在RecyclerView滚动的时候，为了统一, leftProgressPos, rightProgressPos需要加上mScrollPos
                mLeftProgressPos = mRangeSeekBarView.getSelectedMinValue() + mScrollPos;
                mRightProgressPos = mRangeSeekBarView.getSelectedMaxValue() + mScrollPos;
                mVideoPositionIconPos = mLeftProgressPos; // 与VideoPositionIcon保持一致
                // Hidden while scrolling; startVideoPositionIconAnimation shows it again when
                // replay runs.
                mVideoPositionIcon.setVisibility(GONE);
                mRangeSeekBarView.invalidate();
            }
            lastScrollX = scrollX;
        }
    };

    public VideoClipperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoClipperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_video_clipper, this, true);
        mVideoViewWrapper = (RelativeLayout) findViewById(R.id.videoViewWrapper);
        mVideoView = (FlexibleVideoView) findViewById(R.id.videoView);
        mSeekBarLayout = (LinearLayout) findViewById(R.id.seekBarLayout);
        mVideoPositionIcon = findViewById(R.id.videoPositionIcon);
        mVideoClipTips = (TextView) findViewById(R.id.videoClipTips);
        mVideoFramesRecyclerView = (RecyclerView) findViewById(R.id.videoFramesRecyclerView);
        mVideoFramesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVideoThumbAdapter = new VideoFramesAdapter(mContext);
        mVideoFramesRecyclerView.setAdapter(mVideoThumbAdapter);
        mVideoFramesRecyclerView.addOnScrollListener(mOnScrollListener);

        findViewById(R.id.cancelBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelBtnClick();
            }
        });
        findViewById(R.id.finishBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishBtnClick();
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onVideoCompleted();
            }
        });
    }

    private void onVideoPrepared(MediaPlayer mp) {
        mVideoDuration = mVideoView.getDuration();
        // mRangeSeekBarView is null only before the first prepare, so thumbnails are extracted
        // only on that first prepare even if the player prepares again.
        boolean firstPrepare = mRangeSeekBarView == null;
        initRangeSeekBarView();
        if (firstPrepare) {
            retrieveVideoFrameThumb(mContext, mVideoSourceUri, mThumbsTotalCount, 0, mVideoDuration);
        }
        //恢复动画场景
        seekTo((int) mVideoPositionIconPos);
        // The activated state gates the updateVideoProgress polling loop; onDestroy clears it.
        setActivated(true);
        playVideo();
    }

    private void initRangeSeekBarView() {
        // Built once; later prepares keep the existing bar, positions and ratios.
        if (mRangeSeekBarView != null) {
            return;
        }
        mLeftProgressPos = 0;

        //如果视频长度不超过15秒，让左滑块固定在最左侧，右滑块根据mVideoDuration来设置位置
        int width = VideoClipperConfig.VIDEO_FRAMES_WIDTH;
        // E.g. a 10000 ms video gets 10 thumbs over VIDEO_FRAMES_WIDTH, with the right thumb at
        // 10000.
        if (mVideoDuration <= 15000) {
            mThumbsTotalCount = 10;
            mRightProgressPos = mVideoDuration;
        } else {
            // 若视频长度超过15秒，则两个滑块都需根据裁剪框的大小显示，缩略图的数量也得根据裁剪框的大小显示
            mThumbsTotalCount = (int) (mVideoDuration * 1.0f / (15000) * 10);
            width = VideoClipperConfig.VIDEO_FRAMES_WIDTH / 10 * mThumbsTotalCount;
            mRightProgressPos = 15000;
        }

        mVideoFramesRecyclerView.addItemDecoration(new ItemOffsetsDecoration(VideoClipperConfig.RECYCLER_VIEW_PADDING, mThumbsTotalCount));
        mRangeSeekBarView = new RangeSeekBarView(mContext, mLeftProgressPos, mRightProgressPos);
        mRangeSeekBarView.setSelectedMinValue(mLeftProgressPos);
        mRangeSeekBarView.setSelectedMaxValue(mRightProgressPos);
        // Passes 2000 ms to the bar as its minimum shoot time.
        mRangeSeekBarView.setMinShootTime(2000);
        mRangeSeekBarView.setNotifyWhileDragging(true);
        mRangeSeekBarView.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        mSeekBarLayout.addView(mRangeSeekBarView);

        //计算每像素的时间长度（单位：毫秒/像素）
        //计算每毫秒的平均宽度（单位：像素/毫秒）
        mAverageMsOfPx = mVideoDuration * 1.0f / width * 1.0f;
        mAveragePxOfMs = VideoClipperConfig.VIDEO_FRAMES_WIDTH * 1.0f / (mRightProgressPos - mLeftProgressPos);
        // The tip is capped at 15 seconds: 8500 ms shows 8, 40000 ms shows 15.
        mVideoClipTips.setText(String.format(mContext.getResources().getString(R.string.video_clip_tip), Math.min(mVideoDuration / 1000, 15)));
    }

    public void initVideoByURI(final Uri videoURI) {
        mVideoSourceUri = videoURI;
        mVideoView.setVideoURI(mVideoSourceUri);
        mVideoView.requestFocus();
    }

    public void setVideoWidth(@IntRange(from = -1) int width) {
        // -1 is allowed through; only values below it are ignored.
        if (width < -1) return;
        mVideoView.setVideoWidth(width);
    }

    public void setVideoHeight(@IntRange(from = -1) int height) {
        if (height < -1) return;
        mVideoView.setVideoHeight(height);
    }

    public void setVideoModeFlag(int modeFlag) {
        mVideoView.setVideoMode(modeFlag);
    }

    private void retrieveVideoFrameThumb(Context context, Uri videoUri, int totalThumbsCount, long startMs, long endMs) {
        VideoClipperUtil.retrieveVideoFrameThumb(context, videoUri, totalThumbsCount, startMs, endMs, new VideoClipperUtil.BitmapCallback() {
            @Override
            public void onBitmap(final Bitmap bitmap) {
                // Null bitmaps are dropped; each other bitmap reaches the adapter on the UI thread
                // under the empty tag that onDestroy's cancelAll("") clears.
                if (bitmap != null) {
                    UiThreadExecutor.runTask("", new Runnable() {
                        @Override
                        public void run() {
                            mVideoThumbAdapter.addBitmap(bitmap);
                        }
                    }, 0L);
                }
            }
        });
    }

    private void onCancelBtnClick() {
        // Playback stops before the listener is told; the future is then cancelled with
        // interruption allowed.
        mVideoView.stopPlayback();
        if (mProcessListener != null) {
            mProcessListener.onCanceled();
        }
        if (mFideoFuture != null) {
            mFideoFuture.cancel(true);
        }
    }
    private void onVideoCompleted() {
        // Reaching the end of the file restarts the selected range instead of stopping.
        replay();
    }

    /**
     * 没有地方使用。
     */
    @SuppressWarnings("all")
    private void playVideoOrPause() {
        mVideoPositionIconPos = mVideoView.getCurrentPosition();
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            pauseVideoPositionIconAnimation();
        } else {
            mVideoView.start();
            startVideoPositionIconAnimation();
        }
    }

    private void playVideo() {
        mVideoView.start();
        startVideoPositionIconAnimation();
    }

    public void onPause() {
        // Only when playing: rewinds to the left edge and hides the icon until the next playback
        // start shows it again.
        if (mVideoView.isPlaying()) {
            seekTo(mLeftProgressPos);
            mVideoView.pause();
            mVideoPositionIcon.setVisibility(GONE);
        }
    }

    public void setOnClipVideoListener(MediaTranscoder.ProcessListener l) {
        mProcessListener = l;
    }

    /**
     * 设置裁剪视频的保存目录，默认是磁盘缓存目录。
     */
    public void setVideoDestinationPath(String videoDestinationPath) {
        mVideoDestinationPath = videoDestinationPath;
    }

    private String getVideoDestinationPath() {
        // The default cache directory is resolved lazily and stored, so later calls reuse it.
        if (mVideoDestinationPath == null) {
            mVideoDestinationPath = FileUtils.getDiskCacheDir(getContext()).getPath();
        }
        return mVideoDestinationPath;
    }

    private void onFinishBtnClick() {
        mVideoView.pause();
        // Set video file destination path
        String fileName = "VC_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        String filePath = getVideoDestinationPath() + File.separator + fileName;
        // The absolute range in ms and a compress strategy built from the source path go to the
        // transcoder; its callbacks reach mProcessListener, and the returned future is kept for
        // cancelling.
        mFideoFuture = MediaTranscoder.getInstance().processVideo(
                mVideoSourceUri.getPath(),
                filePath,
                mLeftProgressPos,
                mRightProgressPos,
                MediaFormatStrategyPresets.createCompressStrategy(mVideoSourceUri.getPath()),
                mProcessListener);
    }

    /**
     * Seeks video to the particular position regarding to {@link #mRangeSeekBarView}
     * @param ms position that is counted from the beginning of the complete video
     */
    private void seekTo(long ms) {
        mVideoView.seekTo((int) ms);
    }

    /**
     * 计算缩略图RecyclerView内部根据Item个数的滚动距离
     */
    private int computeScrollXDistance() {
        // RecyclerView自身提供的computeHorizontalScrollOffset 不能计算出正确的结果，具体原因不明
        // 故自己按照RecyclerView的源码进行修改，计算出某个线性布局的头部移出了屏幕外的Item的个数，
        // 并根据这些Item的总宽度，逐个加起来就能算出总长度了。
        // 注意：
        //       此时RecyclerView的所有Item的宽度都是一样的。
        // 如果Item的宽度不一样，就需要按照实际情况来改变计算方法。
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVideoFramesRecyclerView.getLayoutManager();
        // E.g. first visible item 3 of width w with its left edge at -20 gives 3w + 20 pixels
        // scrolled.
        int itemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(itemPosition);
        if (firstView != null) {
            int itemWidth = firstView.getWidth();
            return (itemPosition) * itemWidth - firstView.getLeft();
        }
        // Returns 0 when the first visible item has no view, e.g. before layout.
        return 0;
    }

    private void startVideoPositionIconAnimation() {
        // Cancelling first ensures only one animator and one polling chain run at a time.
        pauseVideoPositionIconAnimation();
        if (mVideoPositionIcon.getVisibility() == GONE) { // 恢复播放mVideo时，重新显示图标
            mVideoPositionIcon.setVisibility(VISIBLE);
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mVideoPositionIcon.getLayoutParams();
        // Margins convert times to pixels: padding plus (time - mScrollPos) times mAveragePxOfMs.
        int currentItemLeftMargin = (int) (VideoClipperConfig.RECYCLER_VIEW_PADDING + (mVideoPositionIconPos - mScrollPos) * mAveragePxOfMs);
        int currentItemRightMargin = (int) Math.floor(VideoClipperConfig.RECYCLER_VIEW_PADDING + (mRightProgressPos - mScrollPos) * mAveragePxOfMs);
        mVideoPositionIconAnimator = ValueAnimator.ofInt(currentItemLeftMargin, currentItemRightMargin).
                setDuration((mRightProgressPos - mScrollPos) - (mVideoPositionIconPos - mScrollPos));
        mVideoPositionIconAnimator.setInterpolator(new LinearInterpolator());
        mVideoPositionIconAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (Integer) animation.getAnimatedValue();
                mVideoPositionIcon.setLayoutParams(params);
            }
        });
        mVideoPositionIconAnimator.start();

        // Starts the polling chain that detects the range end.
        mAnimationHandler.post(mAnimationRunnable);
    }

    private void pauseVideoPositionIconAnimation() {
        mVideoPositionIcon.clearAnimation();
        // Pending polls are removed only while the animator is running.
        if (mVideoPositionIconAnimator != null && mVideoPositionIconAnimator.isRunning()) {
            mAnimationHandler.removeCallbacks(mAnimationRunnable);
            mVideoPositionIconAnimator.cancel();
        }
    }

    private Runnable mAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            updateVideoProgress();
        }
    };

    private void updateVideoProgress() {
        if (isActivated()) {
            // Each run re-posts itself until playback reaches the right edge, then rewinds to the
            // left edge and replays, looping the range.
            if (mVideoView.getCurrentPosition() >= mRightProgressPos) {
                mVideoPositionIconPos = mLeftProgressPos;
                pauseVideoPositionIconAnimation();
                replay();
            } else {
                mAnimationHandler.post(mAnimationRunnable);
            }
        } else {
            // When inactive, nothing is re-posted, so the polling chain ends here.
            MLog.w(TAG, "view active, current position: " + mVideoView.getCurrentPosition() + ", rightProgress: " + mRightProgressPos);
        }
    }

    private void replay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        MLog.d(TAG, "replay, leftProgressPos: " + mLeftProgressPos + ", duration: " + mRightProgressPos);
        // Every replay starts from the left edge and restarts the playhead animation.
        seekTo(mLeftProgressPos);
        mVideoView.start();
        startVideoPositionIconAnimation();
    }

    /**
     * 释放操作：停止播放、释放播放器资源，并取消后台任务。
     */
    public void onDestroy() {
        // Clearing the activated state first stops updateVideoProgress from re-posting.
        setActivated(false);
        if (mFideoFuture != null) {
            mFideoFuture.cancel(true);
        }
        pauseVideoPositionIconAnimation();
        mVideoView.stopPlayback();
        mVideoView.suspend();
        // Cancels background and UI tasks queued under the empty tag, including pending thumbnail
        // deliveries.
        BackgroundExecutor.cancelAll("", true);
        UiThreadExecutor.cancelAll("");
    }

    public void setMaxDuration(int maxDuration) {
        // Converts seconds to ms, e.g. 15 becomes 15000.
        mMaxDuration = maxDuration * 1000;
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration * 1000;
    }


    public enum VideoCropStyle {
        CENTER_CROP,
        FIT_CENTER
    }


}
