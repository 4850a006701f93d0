package com.tencent.melonteam.framework.chat;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.ui.chatui.InitIMService;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSResult;
import kotlin.Unit;

/**
 * The app after login, for the messaging tests: the server stand-in, a QQ user logged in through
 * the communication module, and the chat service that
 * InitIMService (the app's start step) joins on login.
 */
public final class ImTestEnv {
    public static IRACommunicationModule comm;
    static ChatService chat;
    public static String me;
    /** Each test talks as a user of its own: the server stand-in lives on across tests. */
    private static final AtomicInteger users = new AtomicInteger();

    private ImTestEnv() {
    }

    public static ChatService startLoggedIn() throws Exception {
        comm = CommTestEnv.start();
        chat = (ChatService) RAF.getModule("IChatService");
        new InitIMService().doStep();
        ModulesTestEnv.loginWithQQ(comm, "chatuser" + users.incrementAndGet());
        me = comm.getLoginLogic().getActiveAccountId();
        waitFor(() -> chat.getHMSCore() != null);
        return chat;
    }

    /** Runs call with a callback and waits for its answer; a failure throws with its code. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T await(Consumer<IBaseCallback> call) {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        call.accept(new IBaseCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.set(new Object[] {result});
            }

            @Override
            public void onFailed(int code, String msg) {
                answer.set(new Object[] {null, code, msg});
            }
        });
        waitFor(() -> answer.get() != null);
        if (answer.get().length > 1) {
            throw new Failed((Integer) answer.get()[1], (String) answer.get()[2]);
        }
        @SuppressWarnings("unchecked") T result = (T) answer.get()[0];
        return result;
    }

    /** The value of a core call, or its failure thrown. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T core(Consumer<HMSDisposableCallback> call) {
        AtomicReference<HMSResult<T>> answer = new AtomicReference<>();
        call.accept(new HMSDisposableCallback<HMSResult<T>>(r -> {
            answer.set(r);
            return Unit.INSTANCE;
        }));
        waitFor(() -> answer.get() != null);
        if (answer.get() instanceof HMSResult.Failure) {
            throw ((HMSResult.Failure<T>) answer.get()).getError();
        }
        return ((HMSResult.Success<T>) answer.get()).getValue();
    }

    static final class Failed extends RuntimeException {
        final int code;

        Failed(int code, String msg) {
            super(code + " " + msg);
            this.code = code;
        }
    }
}
