/*
 * Reads and writes the phone-binding and profile-modified flags, which are kept as a JSON string
 * in an account's mExtra field, and saves changes through the login module's updateAccount.
 * checkAccountExtra resolves the flags. It reads them from mExtra first; otherwise it decodes them
 * from the account's biz data and caches the result back into mExtra. Both setters build on
 * checkAccountExtra and save only when their flag actually changes.
 */
package com.tencent.melonteam.login;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.melonteam.account_extra.GetUidExtraRsp;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.util.JsonORM;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModuleHelper {
    private static final String TAG = "LoginModuleHelper";
    private ILoginModule baseModule;

    public LoginModuleHelper(@NonNull ILoginModule baseModule) {
        this.baseModule = baseModule;
    }

    /**
     * Returns true only when the flag differed and the updated account was stored. An unchanged
     * flag or a serialization failure returns false without this method updating anything.
     */
    public boolean setHasModified(@NonNull RAAccountInfo info, boolean hasModified) {
        Log.d(TAG, "setHasModified: " + hasModified);
        // May itself rewrite mExtra and update the account when mExtra was missing or unparsable,
        // before the comparison below.
        AccountInfoExtra extra = checkAccountExtra(info);
        if (extra.isModifiedInfo != hasModified) {
            extra.isModifiedInfo = hasModified;
            Log.d(TAG, "setHasModified: isBindPhone=" + extra.isBindPhone + ", isModifiedInfo=" + extra.isModifiedInfo);
            try {
                info.mExtra = JsonORM.toJSON(extra).toString();
                return updateCurrentAccount(info);
            } catch (JsonORM.JsonParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Follows the same flow as setHasModified, but for the phone-binding flag.
     */
    public boolean setHasBindPhone(@NonNull RAAccountInfo info, boolean hasBindPhone) {
        Log.d(TAG, "setHasBindPhone: " + hasBindPhone);
        AccountInfoExtra extra = checkAccountExtra(info);
        if (extra.isBindPhone != hasBindPhone) {
            extra.isBindPhone = hasBindPhone;
            Log.d(TAG, "setHasBindPhone: isBindPhone=" + extra.isBindPhone + ", isModifiedInfo=" + extra.isModifiedInfo);
            try {
                info.mExtra = JsonORM.toJSON(extra).toString();
                return updateCurrentAccount(info);
            } catch (JsonORM.JsonParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Check login extra info, and update to current account info
     *
     * @param info login account info
     * @return checked extra info
     */
    @NonNull
    public AccountInfoExtra checkAccountExtra(@Nullable RAAccountInfo info) {
        // Null info or an empty uid skips all parsing and updating and yields both flags false.
        if (info != null && !TextUtils.isEmpty(info.mUid)) {
            // 直接从之前保存的extra中解析即可
            if (info.mExtra != null) {
                try {
                    JSONObject extra = new JSONObject(info.mExtra);
                    return JsonORM.parseFrom(extra, AccountInfoExtra.class);
                } catch (JsonORM.JsonParseException | JSONException e) {
                    e.printStackTrace();
                }
            }

            // 从账号的业务数据中解析获得
            AccountInfoExtra extra = new AccountInfoExtra(false, false);
            byte[] bin = info.getBizData();
            if (bin != null) {
                try {
                    GetUidExtraRsp rsp = GetUidExtraRsp.ADAPTER.decode(bin);
                    // isModified is read only when isBindPhone is true, so an account without a
                    // bound phone always gets isModifiedInfo false. Example: isBindPhone true with
                    // user data {"isModified":1} gives both flags true; a value of 2 leaves
                    // isModifiedInfo false.
                    if (rsp != null && rsp.isBindPhone != null && rsp.isBindPhone) {
                        extra.isBindPhone = true;
                        if (rsp.user != null && rsp.user.data != null) {
                            String data = rsp.user.data.utf8();
                            JSONObject jb = new JSONObject(data);
                            int isModifiedValue = jb.optInt("isModified", 0);
                            if (isModifiedValue == 1) {
                                extra.isModifiedInfo = true;
                            }
                        }
                    }
                } catch (IOException | JSONException e) {
                    // A decode or JSON error keeps any flag already set, for example isBindPhone
                    // true with isModifiedInfo false.
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "checkAccountExtra: isBindPhone=" + extra.isBindPhone + ", isModifiedInfo=" + extra.isModifiedInfo);
            try {
                info.mExtra = JsonORM.toJSON(extra).toString();
            } catch (JsonORM.JsonParseException e) {
                e.printStackTrace();
            }

            // The update result is ignored, so the extra is returned even if storing fails.
            updateCurrentAccount(info);
            return extra;
        }

        return new AccountInfoExtra(false, false);
    }

    /**
     * Update current login account
     *
     * @param account new account info
     * @return success or not.
     */
    public boolean updateCurrentAccount(@NonNull RAAccountInfo account) {
        // When the module is a LoginModuleWrapper, this throws if its wrapped logic is not a
        // LoginLogic.
        Log.d(TAG, "updateCurrentAccount: ");
        return baseModule.updateAccount(account);
    }
}
