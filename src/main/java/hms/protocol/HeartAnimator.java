/*
 * Plays heart effects with Android property animators and one-shot animated WebP drawables loaded
 * through Glide. Path moves collect AnimPoint keyframes in a PathBuilder and feed them to a
 * ValueAnimator with PointEvaluator, whose update listener places the heart at each interpolated
 * point. playMissedHeart joins two WebP loads, a fly path and two scale pulses; animateFlyTo and
 * playFloatingHearts run alone.
 */
package hms.protocol;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.Animatable2Compat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

/**
 * 心形相关动画控制
 */
public class HeartAnimator {
    private static final String TAG = "cxe";
    private static HeartAnimator instance;

    private HeartAnimator() {

    }

    public static HeartAnimator getInstance() {
        if (instance == null) {
            synchronized (HeartAnimator.class) {
                instance = new HeartAnimator();
            }
        }
        return instance;
    }

    /**
     * 显示webp动画
     *
     * @param webpView  显示webp的view
     * @param webpId    webp资源Id
     * @param hideOnEnd 播放结束后是否隐藏view
     */
    private void showWebp(final View webpView, int webpId, boolean hideOnEnd) {
        loadWebp(webpView, webpId, hideOnEnd, -1);
    }

    /**
     * Glide loads asynchronously, so the view changes later in the callback, not before this
     * returns. A bgResId of -1 keeps the finished WebP as background; hideOnEnd hides the view
     * after its single pass.
     */
    private void loadWebp(final View webpView, int webpId, final boolean hideOnEnd, final int bgResId) {
        Glide.with(Global.getContext())
                .load(webpId)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        // Only an animated WebP is shown; any other drawable is dropped and the
                        // view left untouched.
                        if (resource instanceof WebpDrawable) {
                            WebpDrawable webpDrawable = (WebpDrawable)resource;
                            // One loop makes the drawable stop after a single pass, which is what
                            // lets onAnimationEnd fire and run the steps below.
                            webpDrawable.setLoopCount(1); //设置循环次数
                            webpView.setVisibility(View.VISIBLE);
                            webpView.setBackground(webpDrawable); //绑定drawable到view
                            //监听回调
                            webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);

                                    // For example, in playMissedHeart missed_btn_webp gives way to
                                    // the static miss_btn_bg.
                                    if (bgResId != -1) {
                                        webpView.setBackground(Global.getContext().getDrawable(bgResId));
                                    }
                                    if (hideOnEnd) {
                                        webpView.setVisibility(View.GONE);
                                    }
                                }
                            });
                            //开始播放
                            webpDrawable.start();
                        }
                    }
                });
    }

    public interface AnimationEndCallback {
        void onFinish();
    }

    /**
     * The WebPs show only once Glide delivers them, while the fly and scale animators start
     * immediately. The caller's callback is reached through the fly animator's position check and
     * may be null.
     */
    public void playMissedHeart(final View heart, final View missedBtnBg, final View actionListener, final AnimationEndCallback callback) {
        loadWebp(missedBtnBg, R.drawable.missed_btn_webp, false, R.drawable.miss_btn_bg);
        showWebp(heart, R.drawable.missed_rotate_heart, false);
        Animator flyAnimator = createFlyAnimator(heart, missedBtnBg, actionListener,
                new AnimationEndCallback() {

                    @Override
                    public void onFinish() {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                });

        Animator animatorY = createScaleYAnimator(heart);
        Animator animatorX = createScaleXAnimator(heart);

        // All three start together and last 1000 ms, so the heart pulses 0.4 to 1.2 to 0.4 while
        // it flies.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(flyAnimator)
                .with(animatorY)
                .with(animatorX);

        animatorSet.start();
    }

    public void animateFlyTo(final View heart, final View rect, Animator.AnimatorListener listener) {
        int[] location = new int[2];
        rect.getLocationOnScreen(location);
        PathBuilder pathBuilder = new PathBuilder();
        // Both points share the target's screen x, 30 and 80 px above its top. With equal x,
        // PointEvaluator's sine branch holds x and moves y up to 30 px around the starting y: up
        // 30 at a quarter of the segment, down 30 at three quarters.
        pathBuilder.sineTo(location[0], location[1] - 30);
        pathBuilder.sineTo(location[0], location[1] - 80);

        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), pathBuilder.getPoints().toArray());
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AnimPoint animPoint = (AnimPoint)animation.getAnimatedValue();
                heart.setX(animPoint.x);
                heart.setY(animPoint.y);
            }
        });

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(heart, "scaleY", 0, 1f);
        scaleYAnimator.setDuration(200);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(heart, "scaleX", 0, 1f);
        scaleXAnimator.setDuration(200);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(heart, "alpha", 1, 0);
        alpha.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        // Move and scale-in run together; the 1000 ms fade starts only after all three end, so the
        // set lasts about 1300 ms. Only its end event reaches the listener.
        animatorSet.play(animator).with(scaleXAnimator).with(scaleYAnimator).before(alpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    /**
     * 创建x轴移动的动画
     *
     * @param view 要做动画的view
     */
    private Animator createTranslationAnimator(View view) {
        // Four evenly spaced keyframes over 300 ms: out to 20 px at one third, back to 0 at two
        // thirds, held at 0 to the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                new float[] { 0F, 20F, 0F, 0F});

        animator.setDuration(300);
        return animator;
    }

    /**
     * 创建y轴缩放的动画
     *
     * @param view 要做动画的view
     */

    private Animator createScaleYAnimator(View view) {
        // Keyframes 0.4, 1.2, 0.4 over 1000 ms peak at 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0.4F, 1.2F, 0.4F});

        animator.setDuration(1000);
        return animator;
    }

    /**
     * 创建x轴缩放的动画
     *
     * @param view 要做动画的view
     */

    private Animator createScaleXAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0.4F, 1.2F, 0.4F});

        animator.setDuration(1000);
        return animator;
    }

    /**
     * 播放飘心动画
     *
     * @param animatorView 要添加动画的view
     * @param floatHearts 显示飘心webp的view
     */
    public void playFloatingHearts(View animatorView, View floatHearts) {
        // The shake and the WebP are independent; the WebP view hides itself after one pass.
        createTranslationAnimator(animatorView).start();

        showWebp(floatHearts, R.drawable.floating_hearts, true);
    }

    /**
     * 创建飞向目标的动画
     *
     * @param heart 心型的view
     * @param start 起点的view
     * @param end 目标的view
     * @param callback 回调
     */
    public Animator createFlyAnimator(final View heart, View start, View end, final AnimationEndCallback callback) {
        // Start x is the view's screen x, but y becomes half its measured height minus 40, a
        // height-based value rather than a screen position; for example a height of 200 gives y
        // 60.
        int[] startLocation = new int[2];
        start.getLocationOnScreen(startLocation);
        startLocation[1] = start.getMeasuredHeight()/2 - 40;

        int[] endLocation = new int[2];
        end.getLocationOnScreen(endLocation);
        // End x moves to the end view's horizontal centre, for example screen x 500 and width 100
        // give 550.
        endLocation[0] += end.getWidth() / 2;
        endLocation[1] = end.getMeasuredHeight()/2 - 40;

        // Shown now, before the caller starts the returned animator.
        heart.setVisibility(View.VISIBLE);

        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.lineTo(startLocation[0], startLocation[1]);
        pathBuilder.lineTo(endLocation[0], endLocation[1]);

        MLog.d(TAG, "*********************** sX:" + startLocation[0] + ", endX:" + endLocation[0]
                + "， sY:" + startLocation[1]  + ", endY:" + endLocation[1]);

        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), pathBuilder.getPoints().toArray());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AnimPoint animPoint = (AnimPoint)animation.getAnimatedValue();
                MLog.d(TAG, "onAnimationUpdate, x:" + animPoint.x + ", y:" + animPoint.y + "， endLocation[0]：" + endLocation[0] );
                heart.setX(animPoint.x);
                heart.setY(animPoint.y);

                // Completion is detected by position, not by an end event: the callback runs on
                // any frame whose x equals the int end x exactly.
                if (animPoint.x == endLocation[0] && callback != null) {
                    callback.onFinish();
                }
            }
        });
        return animator;
    }
}
