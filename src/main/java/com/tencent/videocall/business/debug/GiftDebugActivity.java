/*
 * Debug screen for gift features. Buttons play a PAG animation from external storage, credit fixed
 * test balances, or open ChargingDialogFragment for a custom amount. On creation it observes the
 * gift list for one business type and plays a text animation through GiftAnimController for each
 * gift whose id is "3". Charge requests go to GiftRemote, and the callback refreshes the wallet
 * balance and posts a toast to the UI thread. The pagView field holds the latest PAG view so
 * onDestroy can stop it.
 */
package com.tencent.videocall.business.debug;

import android.animation.Animator;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.videocall.R;
import com.tencent.videocall.gift.anim.GiftAnimController;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.gift.giftlist.model.GiftRemote;

import java.io.File;
import java.util.List;

import hms.protocol.ActivityAnimTestBinding;
import hms.protocol.BalanceType;
import hms.protocol.BusinessType;
import hms.protocol.GiftAnimModel;
import hms.protocol.GiftViewAnim;
import hms.protocol.TestMidasPresentRsp;
import hms.protocol.ToastUtil;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class GiftDebugActivity extends AppCompatActivity {
    public static final String TAG = "AnimationTest";
    ActivityAnimTestBinding binding;
    PAGView pagView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anim_test);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anim_test);
        binding.playVpngButton.setOnClickListener(GiftDebugActivity::noOp);
        binding.playPagButton.setOnClickListener(this::playPrizeAnimation);
        binding.testChargingFishButton.setOnClickListener(this::chargeSmallFish100);
        binding.testChargingShrimpButton.setOnClickListener(this::chargeShrimp100);
        binding.testChargingFishTuhaoButton.setOnClickListener(this::chargeSmallFish10000);
        binding.testChargingShrimpTuhaoButton.setOnClickListener(this::chargeShrimp10000);
        binding.chargingOtherButton.setOnClickListener(this::onChargingClick);

        // Observed with this activity as lifecycle owner. Each list delivered is scanned again, so
        // a later update replays the animation for gift "3".
        GiftListRepository.getInstance().getGifts(BusinessType.FriendVideoChatPraise, true)
                .observe(this, new Observer<List<GiftEntity>>() {
                    @Override
                    public void onChanged(@Nullable List<GiftEntity> giftEntities) {
                        showGifts(giftEntities);
                    }

                    public void showGifts(@Nullable List<GiftEntity> giftEntities) {
                        // A null list, which the observer signature allows, is skipped.
                        if (giftEntities != null) {
                            for (GiftEntity giftEntity : giftEntities) {
                                // Calling equals on the literal keeps a null giftId from throwing.
                                if ("3".equals(giftEntity.giftId)) {
                                    showGift(giftEntity);
                                }
                            }
                        }
                    }
                });
    }

    private static void noOp(View ignored) {
    }

    private void playPrizeAnimation(View ignored) {
        // The path is fixed under external storage. If the file is absent, the tap does nothing
        // and shows no message.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pag/wstask_prizebaoji.pag");
        if (file.exists()) {
            // Each tap adds another full-size PAGView to rootLayout and points pagView at it, so
            // quick repeated taps stack views.
            pagView = new PAGView(this);
            PAGView addedView = pagView;
            pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            binding.rootLayout.addView(pagView);
            PAGFile pagFile = PAGFile.Load(file.getAbsolutePath());
            // The repeat count is 1, and the end listener below removes the view once that run
            // finishes.
            pagView.setRepeatCount(1);
            pagView.setFile(pagFile);
            pagView.setScaleMode(3);
            pagView.play();
            pagView.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    MLog.d(TAG, "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    MLog.d(TAG, "onAnimationEnd");
                    // The removal is posted to the main looper, so the view tree is changed only
                    // on the main thread whichever thread reports the end.
                    new Handler(Looper.getMainLooper()).post(this::removePagView);
                }

                private void removePagView() {
                    // Removes the view this listener was added to, even if a later tap replaced
                    // the field.
                    binding.rootLayout.removeView(addedView);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    MLog.d(TAG, "onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    MLog.d(TAG, "onAnimationRepeat");
                }
            });
        }
    }

    /**
     * The four charge buttons differ only in balance type (small fish or shrimp) and amount (100
     * or 10000).
     */
    private void chargeSmallFish100(View view) {
        charge(BalanceType.BalanceSmallFish, 100);
    }

    private void chargeShrimp100(View view) {
        charge(BalanceType.BalanceShrimp, 100);
    }

    private void chargeSmallFish10000(View view) {
        charge(BalanceType.BalanceSmallFish, 10000);
    }

    private void chargeShrimp10000(View view) {
        charge(BalanceType.BalanceShrimp, 10000);
    }

    private void onChargingClick(View view) {
        showChargingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent PAG view is stopped, and only if a tap created one.
        if (pagView != null) {
            pagView.stop();
        }
    }

    private void charge(BalanceType balanceType, int balanceValue) {
        // On success the balance refresh is requested before the toast is posted. The failure
        // toast carries the error code; for err 1001 its text ends in (1001).
        GiftRemote.testMidasPresent(balanceType, balanceValue, new NetFetchCallback() {
            @Override
            public void onResult(long err, String msg, Object data) {
                onRechargeResult(err, msg, (TestMidasPresentRsp) data);
            }

            public void onRechargeResult(long err, String msg, TestMidasPresentRsp rsp) {
                if (err == 0L) {
                    GiftListRepository.getInstance().getWalletBalance(true);
                    runOnUiThread(this::showRechargeSuccess);
                } else {
                    runOnUiThread(() -> showRechargeFailed(err));
                }
            }

            private void showRechargeSuccess() {
                ToastUtil.showToast(GiftDebugActivity.this, (CharSequence) "充值成功");
            }

            private void showRechargeFailed(long errCode) {
                ToastUtil.showErrorToast(GiftDebugActivity.this, String.format("充值失败(%d)", errCode));
            }
        });
    }

    private void showChargingDialog() {
        // Each tap shows a new dialog under the "ChargingDialog" tag. That dialog refreshes the
        // balance and dismisses itself.
        new ChargingDialogFragment().show(getSupportFragmentManager(), "ChargingDialog");
    }

    private void showGift(GiftEntity giftEntity) {
        // The model pairs the gift with a GiftViewAnim that draws a white 20-size text label and
        // slides it 300 pixels down. The fixed 1314 is passed as given.
        GiftAnimModel giftAnimation = new GiftAnimModel(giftEntity,
                new GiftViewAnim() {
                    View contentView;

                    @Override
                    public View createView(LayoutInflater inflater, ViewGroup container) {
                        TextView content = new TextView(container.getContext());
                        content.setText("Hello GiftAnimation!");
                        content.setTextSize(20);
                        content.setTextColor(Color.WHITE);
                        // start() relies on the view stored in contentView here, so the controller
                        // must call createView first or start() meets a null view.
                        return contentView = content;
                    }

                    @Override
                    public void start() {
                        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, 300f);
                        // The slide length is taken from getDuration(), so changing that one
                        // method changes both the reported duration and the slide, currently 2000
                        // ms.
                        anim.setDuration(getDuration());
                        contentView.setAnimation(anim);
                        anim.start();
                    }

                    @Override
                    public int getDuration() {
                        return 2000;
                    }
                },
                1314);
        // Playback is handed to the controller obtained with this activity as context.
        GiftAnimController.getInstance(this).play(giftAnimation);
    }
}
