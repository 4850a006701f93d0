package com.tencent.videocall.utils;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;

import hms.protocol.NetworkErrorException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Sends requests as observables that decode the reply, and logs their failures with the server's
 * error code.
 */
public class ErrorLogger {

    /** Emitted where a request's result carries no value. */
    public static final Object EMPTY_RESULT = new Object();

    /**
     * Sends the command when subscribed; emits the decoded reply and completes, or fails with a
     * NetworkErrorException carrying the server's error.
     */
    public static <T> Observable<T> request(String cmd, byte[] data, Function<byte[], T> decoder) {
        return Observable.create(emitter -> NetworkSender.sendPackage(cmd, data, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] rsp) {
                if (emitter.isDisposed()) {
                    return;
                }
                try {
                    emitter.onNext(decoder.apply(rsp));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkErrorException(error));
                }
            }
        }));
    }

    public static <T> Observable<T> sendRequest(String cmd, byte[] data, Function<byte[], T> decoder) {
        return request(cmd, data, decoder);
    }

    /** The server's error code of a failed request, or -1 for any other failure. */
    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof NetworkErrorException) {
            return (int) ((NetworkErrorException) throwable).getError().getErrorCode();
        }
        return -1;
    }

    public static void logError(String tag, Throwable throwable) {
        MLog.printErrStackTrace(tag, "request failed, code=" + getErrorCode(throwable), throwable);
    }

    public static void log(String tag, Throwable throwable) {
        logError(tag, throwable);
    }
}
