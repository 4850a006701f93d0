/*
 * Answers the wallet-open query from Flutter with a code-0 result whose data is {"isOpen":
 * boolean}, read from WalletHelper.
 */
package hms.protocol;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.JsonConverter;
import com.tencent.videocall.wallet.model.WalletHelper;

import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;

public class WalletApiModule2 extends WalletApiModule {
    /**
     * If building the JSON throws, the error is only logged under its own tag.
     */
    @Override
    protected void handleIsWalletOpen(MethodChannel.Result result) {
        try {
            JSONObject data = new JSONObject();
            data.put("isOpen", WalletHelper.isWalletOpen());
            result.success(JsonConverter.buildResult(0, null, data));
        } catch (Exception e) {
            MLog.printErrStackTrace("flutter.WalletApiModule", "call isWalletOpenFailed", e);
        }
    }

}
