/*
 * Turns a GetSendGiftStatisticRsp into flat gift counts, gift values, charm and noble figures, and
 * offers each one as a number and as display text. Every boxed field that is missing in the
 * response becomes 0, and a missing response section leaves its fields at 0 or false. Instances
 * come from create, which also logs the result, or from createSample, which uses fixed values.
 * There are no setters, so the object does not change after it is built. canAcceptGift and
 * canSendGift also depend on WalletHelper's wallet switch.
 */
package hms.protocol;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.wallet.model.WalletHelper;

/**
 * bean of GetSendGiftStatisticRsp
 */
public class CallGiftStatistics {
    /**
     * Log tag used by create when it prints the built statistics.
     */
    public static final String TAG = "CallGiftStatistics";
    /**
     * 发送礼物个数
     */
    private int sendGiftCount;
    /**
     * 收到礼物个数
     */
    private int receiveGiftCount;
    /**
     * 发送礼物价值
     */
    private float sendGiftCost;
    /**
     * 收到礼物价值
     */
    private float receiveGiftValue;
    /**
     * 魅力值
     */
    private int charmValue;
    /**
     * 增加的魅力值
     */
    private int increasedCharmValue;
    /**
     * 贵族值
     */
    private int nobleValue;
    /**
     * 增加的贵族值
     */
    private int increasedNobleValue;
    /**
     * 贵族等级
     */
    private int nobleLevel;
    /**
     * 贵族等级是否提升
     */
    private boolean enabled;

    /**
     * Filled from the level data's nobleValuePercentage and set to 0 when that field is missing;
     * createSample leaves it at 0.
     */
    private int pendingCount;

    /**
     * Filled from nobleValueNextLevel and set to 0 when that field is missing; createSample leaves
     * it at 0.
     */
    private int totalCount;

    /**
     * Leaves every field at its Java default (0, 0f, false); within this class only createSample
     * uses it.
     */
    private CallGiftStatistics() {

    }

    /**
     * The two sections are read independently, so a response that has neither gives an all-zero
     * object with enabled false. The response itself must be non-null, because its fields are read
     * directly.
     */
    private CallGiftStatistics(GetSendGiftStatisticRsp statisticRsp) {
        if (statisticRsp.gift_statistic_data != null) {
            GiftStatisticData data = statisticRsp.gift_statistic_data;
            // Each boxed field is checked before unboxing, because unboxing a null would throw
            // NullPointerException.
            sendGiftCost = data.cost == null ? 0 : data.cost;
            int sendPayGiftNum = data.send_pay_gift_num == null ? 0 : data.send_pay_gift_num;
            int sendFreeGiftNum = data.send_free_gift_num == null ? 0 : data.send_free_gift_num;
            // The sent count adds paid and free gifts, for example 3 paid + 2 free = 5.
            sendGiftCount = sendPayGiftNum + sendFreeGiftNum;
            receiveGiftValue = data.profit == null ? 0 : data.profit;
            int recvPayGiftNum = data.recv_pay_gift_num == null ? 0 : data.recv_pay_gift_num;
            int recvFreeGiftNum = data.recv_free_gift_num == null ? 0 : data.recv_free_gift_num;
            // The received count adds paid and free gifts the same way, for example 4 + 0 = 4.
            receiveGiftCount = recvPayGiftNum + recvFreeGiftNum;
        }
        if (statisticRsp.level_statistic_data != null) {
            LevelStatisticData levelData = statisticRsp.level_statistic_data;
            charmValue = levelData.charismaValue == null ? 0 : levelData.charismaValue;
            increasedCharmValue = levelData.charismaValueIncr == null ? 0 : levelData.charismaValueIncr;
            nobleValue = levelData.nobleValue == null ? 0 : levelData.nobleValue;
            nobleLevel = levelData.nobleLevel == null ? 0 : levelData.nobleLevel;
            increasedNobleValue = levelData.nobleValueIncr == null ? 0 : levelData.nobleValueIncr;

            // Only a present, positive nobleLevelIncr means the noble level rose; null, zero or a
            // negative value all give false.
            enabled = levelData.nobleLevelIncr != null && levelData.nobleLevelIncr > 0;

            pendingCount = levelData.nobleValuePercentage == null ? 0 : levelData.nobleValuePercentage;
            totalCount = levelData.nobleValueNextLevel == null ? 0 : levelData.nobleValueNextLevel;
        }
    }

    /**
     * Static factory that builds the object and logs it through toString.
     */
    public static final CallGiftStatistics create(GetSendGiftStatisticRsp statisticRsp) {
        CallGiftStatistics statistics = new CallGiftStatistics(statisticRsp);
        MLog.d(TAG, "Statistics = " + statistics.toString());
        return statistics;
    }

    public int getSendGiftCount() {
        return sendGiftCount;
    }

    public int getReceiveGiftCount() {
        return receiveGiftCount;
    }

    public float getSendGiftCost() {
        return sendGiftCost;
    }

    public float getReceiveGiftValue() {
        return receiveGiftValue;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public int getIncreasedCharmValue() {
        return increasedCharmValue;
    }

    public int getNobleValue() {
        return nobleValue;
    }

    public int getIncreasedNobleValue() {
        return increasedNobleValue;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getSendGiftCountText() {
        return String.valueOf(sendGiftCount);
    }

    public String getReceiveGiftCountText() {
        return String.valueOf(receiveGiftCount);
    }

    public String getSendGiftCostText() {
        // Uses two decimals and the default locale, so 12.31f becomes "12.31" and the separator
        // can differ by locale.
        return String.format("%.2f", sendGiftCost);
    }

    public String getReceiveGiftValueText() {
        return String.format("%.2f", receiveGiftValue);
    }

    public String getCharmValueText() {
        return String.valueOf(charmValue);
    }

    public String getIncreasedCharmValueText() {
        // Only positive increments get a leading '+': 512 gives "+512", 0 gives "0", and -3 keeps
        // its own sign as "-3".
        return increasedCharmValue > 0 ? "+" + increasedCharmValue : String.valueOf(increasedCharmValue);
    }

    public String getNobleValueText() {
        return String.valueOf(nobleValue);
    }

    public String getIncreasedNobleValueText() {
        // Same sign rule as the charm increment: 780 gives "+780".
        return increasedNobleValue > 0 ? "+" + increasedNobleValue : String.valueOf(increasedNobleValue);
    }

    public String getNobleLevelText() {
        return String.valueOf(nobleLevel);
    }

    /**
     * Demo instance with fixed values; pendingCount and totalCount stay 0. With these values both
     * gift checks return true whenever the wallet is enabled.
     */
    public static CallGiftStatistics createSample() {
        CallGiftStatistics statistics = new CallGiftStatistics();
        statistics.increasedCharmValue = 512;
        statistics.charmValue = 1023;
        statistics.nobleLevel = 5;
        statistics.nobleValue = 9000;
        statistics.increasedNobleValue = 780;
        statistics.sendGiftCost = 12.31f;
        statistics.sendGiftCount = 10;
        statistics.receiveGiftCount = 14;
        statistics.receiveGiftValue = 14.5f;
        statistics.enabled = true;
        return statistics;
    }

    /**
     * 能不能收小礼物
     */
    public boolean canAcceptGift() {
        // True only when the wallet is enabled and both receiveGiftCount and charmValue are
        // positive; for example 14 and 1023 give true, while a charm value of 0 gives false.
        if (WalletHelper.isWalletEnabled()) {
            return receiveGiftCount > 0 && charmValue > 0;
        } else {
            return false;
        }
    }

    /**
     * 能不能送小礼物
     */
    public boolean canSendGift() {
        // True only when the wallet is enabled and both sendGiftCount and nobleValue are positive.
        if (WalletHelper.isWalletEnabled()) {
            return sendGiftCount > 0 && nobleValue > 0;
        } else {
            return false;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // The text leaves out enabled, pendingCount and totalCount, so the log line from create
        // does not show them.
        return "CallGiftStatistics{" + "sendGiftCount=" + sendGiftCount + ", receiveGiftCount=" + receiveGiftCount
                + ", sendGiftCost=" + sendGiftCost + ", receiveGiftValue=" + receiveGiftValue + ", charmValue=" + charmValue
                + ", increasedCharmValue=" + increasedCharmValue + ", nobleValue=" + nobleValue + ", increasedNobleValue="
                + increasedNobleValue + ", nobleLevel=" + nobleLevel + '}';
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
