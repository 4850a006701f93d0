/*
 * Contract for a login provider: register a callback, start login from an Activity, and feed
 * activity results back in.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RALoginType;

public interface IThirdPartLoginApi {

    RALoginType getType();

    void registerCallback(IThirdPartLoginCallback callback);

    void openLogin(@NonNull Activity activity);

    void onActivityResult(Intent data);
}
