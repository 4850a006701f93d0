/*
 * Sends a request from Flutter through the communication module's network logic and reports the
 * outcome back to Flutter. On success the reply is a map with code 0 and the response bytes under
 * "data". On failure the map carries the network error's code and message. Either map is posted to
 * the main-thread handler before the result is completed, because the callbacks may arrive on
 * another thread.
 */
package com.tencent.videocall.flutter.module;

import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.raf.framework.RAF;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class NetworkApiHandler extends NetworkChannelHandler {
  /**
   * Bound to the main looper, so any runnable posted here runs on the UI thread regardless of
   * which thread posts it.
   */
  protected Handler handler = new Handler(Looper.getMainLooper());

  @Override
  protected void sendPackage(
          String cmd, byte[] pkg, int timeout, MethodChannel.Result result) {
    // Looked up on every call instead of cached, so each request uses whatever module is
    // registered at that moment.
    IRACommunicationModule commModule =
            (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
    commModule
            .getNetworkLogic()
            .sendPackage(
                    cmd,
                    pkg,
                    timeout,
                    new IRASendPackageCallback() {
                      @Override
                      public void onSuccess(long reqId, String cmd, byte[] resultBytes) {
                        HashMap resultObj = new HashMap();
                        // Code 0 is the success marker the Dart side can test; the error path
                        // fills "code" from the network error instead.
                        resultObj.put("code", 0);
                        resultObj.put("data", resultBytes);
                        // Flutter results must be delivered on the main thread.
                        handler.post(()->replySuccess(result, resultObj));
                      }

                      private void replySuccess(MethodChannel.Result result, HashMap resultObj) {
                        result.success(resultObj);
                      }

                      @Override
                      public void onError(long reqId, String cmd, RANetworkError error) {
                        HashMap resultObj = new HashMap();
                        resultObj.put("code", error.mErrorCode);
                        resultObj.put("msg", error.mErrorMsg);
                        // Errors are also completed through result.success, not result.error, so
                        // Dart always gets a map and tells outcomes apart by "code" and "msg".
                        handler.post(()->replyError(result, resultObj));
                      }

                      private void replyError(MethodChannel.Result result, HashMap resultObj) {
                        result.success(resultObj);
                      }
                    });
  }
}
