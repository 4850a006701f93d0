/*
 * Initializes the chat service for the logged-in account and keeps it in step with login state and
 * app visibility. If an account is already logged in, doStep starts init and blocks on a latch
 * until a callback reports back. It then registers a login observer that un-inits on logout and
 * re-inits on login. It also registers a process lifecycle observer that passes foreground and
 * background changes to the chat service.
 */
package com.tencent.melonteam.ui.chatui;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.step.BaseStep;

import java.util.concurrent.CountDownLatch;

/**
 * 初始化消息模块的环节
 */
public class InitIMService extends BaseStep {

    public static final String TAG = "InitIMService";

    @Override
    public void doStep() {
        // Both modules are looked up by name through RAF and cast; the observers below capture
        // these references.
        IRACommunicationModule communicationService = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        IRALoginLogic loginModule = communicationService.getLoginLogic();
        IChatService msgService = (IChatService) RAF.getModule("IChatService");
        // Only an account that is already logged in is initialized now; otherwise the observer
        // below handles the first login.
        if (loginModule.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
            long startTime = System.currentTimeMillis();
            // With a count of 1, whichever callback fires first releases the wait.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            String uid = loginModule.getActiveAccountId();
            MLog.i(TAG, "start int msg service uid:" + uid);
            msgService.init(uid, String.valueOf(communicationService.getRACommunicationConfig().mAppId), null, new IBaseCallback<Void>() {
                @Override
                public void onSuccess(Void o) {
                    MLog.i(TAG, "init im success " + (System.currentTimeMillis() - startTime));
                    countDownLatch.countDown();
                }

                @Override
                public void onFailed(int code, String msg) {
                    MLog.e(TAG, "init im failed errorCode:%d, msg:%s", code, msg);
                    // Failure also counts down, so a failed init still lets doStep return.
                    countDownLatch.countDown();
                }
            });
            try {
                // Blocks the thread running doStep until init reports back.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // 监听登录成功后，重新初始化
        loginModule.addLoginStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChange(int oldState, int state) {
                // The observer gets states as ints, so they are compared with enum ordinals.
                if (state == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    // 退出登录
                    MLog.i(TAG, "logout");
                    msgService.unInit();
                } else if (state == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    // The account id is read at the time of the event, not reused from startup.
                    String uid = loginModule.getActiveAccountId();
                    MLog.i(TAG, "onLoginStateChange. start int msg service uid:" + uid);
                    // Unlike the startup init, this init is not waited on, and its results are
                    // only logged.
                    msgService.init(uid, String.valueOf(communicationService.getRACommunicationConfig().mAppId), null, new IBaseCallback<Void>() {
                        @Override
                        public void onSuccess(Void o) {
                            MLog.i(TAG, "onLoginStateChange init im success");
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            MLog.e(TAG, "onLoginStateChange init im failed errorCode:%d, msg:%s", code, msg);
                        }
                    });
                }
            }
        });

        // ProcessLifecycleOwner sends ON_STOP when the app as a whole goes to the background and
        // ON_START when it comes back.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                MLog.i(TAG, "onMoveToBackground");
                msgService.setForeground(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onApplicationEnterForeground() {
                MLog.i(TAG, "onApplicationEnterForeground");
                msgService.setForeground(true);
            }
        });
    }
}
