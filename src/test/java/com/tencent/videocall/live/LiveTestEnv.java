package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.gift.giftlist.model.GiftRemote;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.BalanceType;
import hms.protocol.TestMidasPresentRsp;
import io.reactivex.Observable;
import server.FileServer;
import java.util.function.Predicate;

/**
 * The app after a guest login on the server stand-in, for the live part's tests.
 */
public final class LiveTestEnv {
    public static IRACommunicationModule comm;
    public static String me;
    private static FileServer files;

    private LiveTestEnv() {
    }

    /** A guest logs in as the login page logs one in; uploads go to the file server stand-in. */
    public static String startLoggedIn() throws Exception {
        comm = CommTestEnv.start();
        startFiles();
        LoginBusinessHelper.getInstance().login(LoginBusinessHelper.LOGIN_TYPE_ANONYMOUS);
        waitFor(() -> LoginBusinessHelper.getActiveAccountId() != null);
        me = LoginBusinessHelper.getActiveAccountId();
        return me;
    }

    /** Uploads go to the file server stand-in. */
    public static void startFiles() throws Exception {
        if (files == null) {
            files = new FileServer();
            files.start(0);
        }
        System.setProperty("upload.server", "127.0.0.1:" + files.port());
    }

    /** The first value the source emits, or the error it ends with. */
    public static Object first(Observable<?> source) {
        AtomicReference<Object> value = new AtomicReference<>();
        source.subscribe(value::set, value::set);
        waitFor(() -> value.get() != null);
        return value.get();
    }

    /** Credits the user's wallet on the server, as the debug charge does. */
    public static void present(BalanceType type, int amount) {
        AtomicLong code = new AtomicLong(1);
        GiftRemote.testMidasPresent(type, amount, new NetFetchCallback<TestMidasPresentRsp>() {
            @Override
            public void onResult(long errorCode, String msg, TestMidasPresentRsp rsp) {
                code.set(errorCode);
            }
        });
        waitFor(() -> code.get() == 0);
    }

    /** Observes the LiveData until its value passes the test, and returns that value. */
    public static <T> T await(LiveData<T> data, Predicate<T> test) {
        AtomicReference<T> seen = new AtomicReference<>();
        android.arch.lifecycle.Observer<T> observer = value -> {
            if (value != null && test.test(value)) {
                seen.set(value);
            }
        };
        data.observeForever(observer);
        try {
            waitFor(() -> seen.get() != null);
        } finally {
            data.removeObserver(observer);
        }
        return seen.get();
    }
}
