/*
 * Decides whether the active account is a newbie and, if so, shows a gift dialog once.
 * checkNewbieState confirms newbie status with a wallet balance request; fetchNewbiePresent then
 * loads the gift package, and showNewbiePresentDialog displays it on MainActivity. The newbie flag
 * is stored per account and the login-guide flag once for the app, both in SharedPreferences with
 * static in-memory caches. fetchingPresent blocks a second flow until the first one fails, gives
 * up, or has its dialog dismissed.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.gift.giftlist.model.GiftRemote;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.wallet.model.WalletHelper;

public class NewbieLogic {

    public static final String TAG = "NewbieLogic";
    public static final String PREFS_NAME = "gift_config";

    /**
     * Set at the start of a fetch; it is cleared by a failed request, a non-new result, a parse
     * error, an unshowable dialog or dialog dismissal.
     */
    private static boolean fetchingPresent;

    private static Boolean isNewbieCache;

    /**
     * Account id that the isNewbie cache was loaded for; a different active id forces a reload.
     */
    private static String isNewbieCacheAccountId;

    /**
     * Loaded once per process from the app-wide file, not per account.
     */
    private static Boolean showLoginGuideCache;

    /**
     * 拉取新人判定，如果是新人，拉取新人礼包余额并弹框提示，
     * 否则将新人标记设置为false
     */
    public synchronized static void checkNewbieState() {
        // With the wallet disabled nothing runs, so neither flag is changed.
        if (!WalletHelper.isWalletEnabled())
            return;

        // A newbie with a fetch already in progress matches neither branch and does nothing.
        if (isNewbie() && !fetchingPresent) {
            fetchingPresent = true;
            WalletHelper.fetchBalance(new NetFetchCallback<GetBeautyVideoBalanceRsp>() {
                @Override
                public void onResult(long code, String msg, GetBeautyVideoBalanceRsp result) {
                    if (code == 0L) {
                        // A null isNewUser counts as not new, so the account is marked non-newbie.
                        if (result.isNewUser != null && result.isNewUser) {
                            fetchNewbiePresent();
                        } else {
                            markNotNewbie();
                            markLoginGuideShown();
                            fetchingPresent = false;
                        }
                    } else {
                        fetchingPresent = false;
                    }
                }
            });
        } else if (!isNewbie()) {
            markLoginGuideShown();
        }
    }

    private static void fetchNewbiePresent() {
        GiftRemote.fetchNewbieGiftPackage(new NetFetchCallback<NewUserGiftPackageRsp>() {
            @Override
            public void onResult(long code, String msg, NewUserGiftPackageRsp result) {
                if (code == 0L) {
                    try {
                        // A missing shrimp entry makes get return null and intValue throw; that is
                        // caught below, so no dialog appears.
                        int amount = result.balanceInfo.get(BalanceType.BalanceShrimp.getValue()).intValue();
                        NewbiePresent newbiePresent = new NewbiePresent(amount);
                        showNewbiePresentDialog(newbiePresent);
                    } catch (Exception exception) {
                        MLog.printErrStackTrace(TAG, "request failed", exception);
                        // 解析失败就不弹框了，释放状态
                        fetchingPresent = false;
                    }
                    // Both flags are cleared whenever the request code is 0, whether or not
                    // parsing succeeded.
                    markNotNewbie();
                    markLoginGuideShown();
                } else {
                    MLog.e(TAG, "getNewbiePresent failed! code = " + code + "; msg = " + msg);
                    fetchingPresent = false;
                }
            }
        });
    }

    public static boolean isNewbie() {
        // Read once per active account, then served from the cache. The stored flag lives in a file
        // whose name includes the account id.
        String accountId = String.valueOf(LoginBusinessHelper.getActiveAccountId());
        if (null == isNewbieCache || !accountId.equals(isNewbieCacheAccountId)) {
            // Defaults to true when nothing is stored, so a new account counts as a newbie until
            // it is marked otherwise.
            isNewbieCache = Global.getContext().getSharedPreferences(PREFS_NAME + LoginBusinessHelper.getActiveAccountId()
                    , Context.MODE_PRIVATE).getBoolean("isNewbie", true);
            isNewbieCacheAccountId = accountId;
        }
        return isNewbieCache;
    }

    private static void markNotNewbie() {

        Global.getContext().getSharedPreferences(PREFS_NAME + LoginBusinessHelper.getActiveAccountId()
                , Context.MODE_PRIVATE).edit().putBoolean("isNewbie", false).apply();
        // apply writes asynchronously, so the cache is set directly to make later isNewbie calls
        // see false at once.
        isNewbieCache = false;
    }

    public static boolean shouldShowLoginGuide() {
        if (null == showLoginGuideCache) {
            showLoginGuideCache = Global.getContext().getSharedPreferences(PREFS_NAME
                    , Context.MODE_PRIVATE).getBoolean("isShowLoginGuide", true);
        }
        // Even with the stored flag true, a logged-in user gets false.
        return showLoginGuideCache && !LoginBusinessHelper.getInstance().isLoggedIn();
    }

    private static void markLoginGuideShown() {
        Global.getContext().getSharedPreferences(PREFS_NAME
                , Context.MODE_PRIVATE).edit().putBoolean("isShowLoginGuide", false).apply();
        showLoginGuideCache = false;
    }

    private static void showNewbiePresentDialog(NewbiePresent present) {
        DialogPopItem dialogPopItem = new DialogPopItem() {
            @Override
            public boolean canPop() {

                return LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()
                        && Global.getTopActivity() instanceof MainActivity;
            }
        };
        NewbieDialog dialog = new NewbieDialog();
        final Activity activity = Global.getTopActivity();
        // Only MainActivity can host the dialog; otherwise the flag is released so that a later
        // check can retry.
        if (activity instanceof MainActivity) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    fetchingPresent = false;
                }
            });
            dialog.showDialog(((MainActivity) activity).getSupportFragmentManager(), present);
        } else {
            fetchingPresent = false;
            return;
        }
    }
}
