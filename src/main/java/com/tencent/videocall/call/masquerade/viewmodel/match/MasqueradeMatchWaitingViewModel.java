/*
 * Builds the styled text shown while waiting for a match. observeCounts ties two streams to
 * refreshTips: the raw rest-match-time value and poolCount, which is the maximum match count minus
 * that value. refreshTips picks a has-times or no-times message and posts a SpannableString into
 * matchTips. updateWaitingTips writes a gender-based hint into the same matchTips, so whichever
 * posts last is shown. updatePoolTips formats the configured pool number separately into poolTips.
 */
package com.tencent.videocall.call.masquerade.viewmodel.match;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.CenteredImageSpan;
import com.tencent.videocall.widget.TextColorSizeSpan;

import hms.protocol.MasqueradeRepository;

public class MasqueradeMatchWaitingViewModel extends AndroidViewModel {
	private LiveData<LiveProfileInfo> myProfile = null;
	/**
	 * Created in getPoolCount and cached, so the observers and refreshTips read the same LiveData.
	 */
	private LiveData<Integer> poolCount = null;
	/**
	 * Shared by refreshTips and updateWaitingTips; every writer uses postValue, so values land on
	 * the main thread asynchronously.
	 */
	private MutableLiveData<CharSequence> matchTips = new MutableLiveData<>();
	private MutableLiveData<CharSequence> poolTips = new MutableLiveData<>();

	public MasqueradeMatchWaitingViewModel(@NonNull Application application) {
		super(application);
	}

	private void onPoolChanged(Integer poolCount) {
		refreshTips();
	}

	/**
	 * Both streams trigger the same refresh, so a change to either one rebuilds the tips from both
	 * current values.
	 */
	public void observeCounts(LifecycleOwner lifecycleOwner) {
		getPoolCount().observe(lifecycleOwner,
                    this::onPoolChanged
            );
		getPoolCountSource().observe(lifecycleOwner,
                                     this::onMatchCountChanged
        );
	}

	private void onMatchCountChanged(Integer count) {
		refreshTips();
	}

	/**
	 * Does nothing until both values exist. Example with max 5 and rest value 2: remains is 3 and
	 * totalAvailable is 2, giving the has-times text. A rest value of 0 gives the no-times text
	 * only with the wallet enabled, and a negative value clears the tips.
	 */
	private void refreshTips() {
		final Integer remains = getPoolCount().getValue();
		final Integer totalAvailable = getPoolCountSource().getValue();
		if (remains == null || totalAvailable == null) {
			return;
		}
		if (totalAvailable > 0) {
			showHasMatchTips(remains, totalAvailable);
		} else if (totalAvailable == 0) {
			if (WalletHelper.isWalletEnabled()) {
				showNoMatchTips(remains, totalAvailable);
			} else {
				showHasMatchTips(remains, totalAvailable);
			}
		} else {
			matchTips.postValue("");
		}
	}

	private void showHasMatchTips(int remains, int totalAvailable) {
		final String temp = Global.getContext()
				.getString(R.string.masque_post_tips_has_match_times,
                                  remains,
                                  totalAvailable
                );
		SpannableString msp = new SpannableString(temp);
		String head = String.valueOf(remains);
		String tail = String.valueOf(totalAvailable);
		// indexOf finds the first occurrence of each number's digits, so when both numbers print
		// the same, both spans cover that one place. For 3 and 12, "3" gets the 0xFFFFFFFF span
		// and "12" the #FF4076 span, both at size 25.
		int indexHead = temp.indexOf(head);
		int indexTail = temp.indexOf(tail);

		int em = head.length() + indexHead;
		msp.setSpan(new TextColorSizeSpan((int) (25),
                                      0xFFFFFFFF
        ),
                    indexHead,
                    em,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
		em = tail.length() + indexTail;
		msp.setSpan(new TextColorSizeSpan((int) (25),
                                      Color.parseColor("#FF4076")
        ),
                    indexTail,
                    em,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
		matchTips.postValue(msp);
	}

	private void showNoMatchTips(int remains, int totalAvailable) {
		// Price comes from the cached LiveData value, without a refresh.
		GiftBalance masqueradeCallPrice = LiveProfileRepository.getInstance()
				.getMasqueradeCallPrice(false)
				.getValue();
		final String temp = Global.getContext()
				.getString(R.string.masque_post_tips_no_match_times,
                                  remains,
                                  masqueradeCallPrice.balanceAmount
                );
		SpannableString msp = new SpannableString(temp);
		String head = String.valueOf(remains);
		int indexHead = temp.indexOf(head);
		int em = head.length() + indexHead;
		msp.setSpan(new TextColorSizeSpan((int) (25),
                                      0xFFFFFFFF
        ),
                    indexHead,
                    em,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
		// The [fish] placeholder in the formatted text is replaced by a 28dp icon span.
		String fishIcon = "[fish]";
		int indexFish = temp.indexOf(fishIcon);
		// A placeholder that is missing (-1) or sits at index 0 leaves the text without an icon.
		if (indexFish <= 0) {
			matchTips.postValue(msp);
			return;
		}
		int em2 = fishIcon.length() + indexFish;
		Drawable drawable = Global.getContext()
				.getDrawable(R.drawable.icon_small_fish);
		// Bounds must be set for the span to draw the drawable, here as a 28dp square.
		drawable.setBounds(0,
                           0,
                           DensityUtils.dp2px(Global.getContext(),
                                                                       28f
                           ),
                           DensityUtils.dp2px(Global.getContext(), 28f)
        );
		msp.setSpan(new CenteredImageSpan(drawable),
                    indexFish,
                    em2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
		matchTips.postValue(msp);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
	}

	/**
	 * Requests a refreshed profile on first use and caches the LiveData.
	 */
	public LiveData<LiveProfileInfo> getMyProfile() {
		if (this.myProfile == null) {
			this.myProfile = LiveProfileRepository.getInstance()
					.getMyProfileInfo(true);
		}
		return this.myProfile;
	}

	public LiveData<Integer> getPoolCount() {
		if (this.poolCount == null) {
			this.poolCount = Transformations.map(MasqueradeRepository.getInstance()
					 .getRestMatchTimeLiveData(),
                                                 new Function<Integer, Integer>() {
                @Override
                public Integer apply(Integer input) {
                    return toRemaining(input);
                }

                // Null stays null so refreshTips can wait; otherwise the result is the maximum
                // match count minus the rest value, e.g. 5 - 2 = 3.
                public Integer toRemaining(Integer input) {
                    if (input != null) {
                        return MasqueradeRepository.getInstance()
                                .getMaxMatchTimes() - input;
                    }
                    return null;
                }
            });
		}
		return this.poolCount;
	}

	//展示撮合池数字
	public MutableLiveData<CharSequence> updatePoolTips() {
		// Example: poolNumber 128 gives "128位"; indices 0-3 get the #FF4076 span and 3-4 the
		// 0xFFFFFFFF span.
		String temp = MasqueradeRepository.getInstance()
				.getConfig().poolNumber + "位";
		SpannableString msp = new SpannableString(temp);
		String head = String.valueOf(MasqueradeRepository.getInstance()
										      .getConfig().poolNumber);
		msp.setSpan(new TextColorSizeSpan((int) (25),
                                      Color.parseColor("#FF4076")
                    ),
                    0,
                    head.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
		msp.setSpan(new TextColorSizeSpan((int) (25),
                                      0xFFFFFFFF
        ),
                    head.length(),
                    temp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
		poolTips.postValue(msp);
		return poolTips;
	}

	//展示等待小贴士
	public MutableLiveData<CharSequence> updateWaitingTips() {
		// Returns matchTips unchanged until the user's own profile has loaded; then it posts the
		// hint with 女 for a male user and 男 otherwise.
		LiveProfileInfo myProfileInfo = getMyProfile().getValue();
		if (myProfileInfo == null) {
			return matchTips;
		}
		final String temp = Global.getContext()
				.getString(R.string.masque_waiting_tips,
                                  myProfileInfo.isMale() ? "女" : "男"
                );
		matchTips.postValue(temp);
		return matchTips;
	}

	/**
	 * Raw rest-match-time stream, not mapped; refreshTips treats its value as totalAvailable.
	 */
	public LiveData<Integer> getPoolCountSource() {
		return MasqueradeRepository.getInstance()
				.getRestMatchTimeLiveData();
	}

	/**
	 * Repository wait timeout times 1000, e.g. 60 becomes 60000.
	 */
	public long getWaitMillis() {
		return MasqueradeRepository.getInstance()
				.getWaitTimeout() * 1000;
	}

	public MutableLiveData<CharSequence> getMatchTips() {
		return this.matchTips;
	}
}
