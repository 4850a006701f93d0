/*
 * Builds the argument bundle that starts HmsCore, and supplies the delegates it calls back into.
 * Logging goes through MLog, and tasks run on the main looper or the app's worker pool. Databases
 * are opened through WcdbSqlDriver, and extension and payload bytes are converted by a serializer.
 * Only the network delegate comes from the caller. getInitArgs creates fresh executor, factory,
 * serializer and logger instances on every call, so nothing is shared between two bundles except
 * that delegate.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.framework.chat.pb.im.ChatMessageExtension;
import com.tencent.melonteam.framework.chat.pb.im.ConversationExtension;
import com.tencent.melonteam.framework.chat.pb.im.CustomDataArray;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.thread.ThreadManager;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import com.squareup.sqldelight.db.SqlDriver;

import hms.protocol.HmsCore;
import hms.protocol.HmsDriverFactory;
import hms.protocol.HmsExecutorDelegate;
import hms.protocol.HmsLogDelegate;
import hms.protocol.HmsNetworkDelegate;
import hms.protocol.HmsSerializer;
import hms.protocol.WcdbSqlDriver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IMHMSConfig {

    private static final String TAG = "ra.im.IMHMSConfig";

    /**
     * The context is kept inside SampleDriverFactory and reused each time the core asks for a
     * database driver, so it must stay usable for as long as the core runs.
     */
    public static HmsCore.InitArgs getInitArgs(String sdkAppid, @NonNull String appKey, Context context, HmsNetworkDelegate networkDelegate) {
        return new HmsCore.InitArgs(sdkAppid,
                appKey,
                new SampleExecutor(),
                networkDelegate,
                new SampleDriverFactory(context),
                new HMSExtSerializer(),
                new IMHMSLogDelegate(),
                false);
    }

    public static class IMHMSLogDelegate implements HmsLogDelegate {

        @Override
        public void log(@NotNull LogLevel level, @NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
            // Every core tag is namespaced under the IM log prefix; for example, core tag "db" is
            // logged as "ra.im.HMS.db".
            String imLogTag = "ra.im.HMS." + tag;
            if (throwable != null) {
                // Folding the stack trace into the message keeps the error and its trace in one
                // log entry, because MLog is called with a message only.
                message += " find exception:" + Log.getStackTraceString(throwable);
            }
            // The default branch sits between the cases but is only taken for a level other than
            // INFO, DEBUG, VERBOSE and WARNING. Since every branch breaks, the position does not
            // change which one runs.
            switch (level) {
                case INFO:
                    MLog.i(imLogTag, message);
                    break;
                default:
                    MLog.e(imLogTag, message);
                    break;
                case DEBUG:
                    MLog.d(imLogTag, message);
                    break;
                case VERBOSE:
                    MLog.v(imLogTag, message);
                    break;
                case WARNING:
                    MLog.w(imLogTag, message);
                    break;
            }
        }

        @Override
        public boolean getVerbose() {
            return true;
        }
    }

    public static class SampleExecutor implements HmsExecutorDelegate {

        /**
         * The handler is created in the constructor from getMainLooper, so the executor can be
         * constructed on any thread.
         */
        private Handler mMainHandler;

        public SampleExecutor() {
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public boolean isMainThread() {
            // A thread without a looper gets null from myLooper, which never equals the main
            // looper, so it reports false.
            return Looper.getMainLooper() == Looper.myLooper();
        }

        @Override
        public void postToMainThread(@NotNull Function0<Unit> task) {
            // The task is queued even when the caller is already on the main thread, so it always
            // runs later, never inline.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.invoke();
                }
            });
        }

        @Override
        public void postToWorker(@NotNull Function0<Unit> task) {
            // If submission throws an Exception or an InternalError, the error is only logged and
            // the task never runs; the core gets no signal of this.
            try {
                ThreadManager.getInstance().getWorkThreadPool().submit(new Runnable() {
                    @Override
                    public void run() {
                        task.invoke();
                    }
                });
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "Exception", e);
            } catch (InternalError e) {
                MLog.printErrStackTrace(TAG, "InternalError", e);
            }
        }
    }

    public static class SampleDriverFactory implements HmsDriverFactory {

        private Context mContext;

        public SampleDriverFactory(Context context) {
            mContext = context;
        }

        @NotNull
        @Override
        public SqlDriver createSqlDriver(@NotNull final SqlDriver.Schema schema, @NotNull String databaseName) {
            MLog.i(TAG, "createSqlDriver databaseName:" + databaseName);

            try {
                // The passphrase text is turned into bytes as UTF-8 before being handed to the
                // driver together with the schema and database name from the core.
                return new WcdbSqlDriver(schema, mContext, databaseName, "DB_PASSPHRASE_PLACEHOLDER".getBytes("UTF-8"), null,
                    new DatabaseErrorHandler() {
                        @Override
                        public void onCorruption(SQLiteDatabase dbObj) {
                        }
                    });
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is a
                // fallback that encodes the same text with the default charset and builds an
                // otherwise identical driver.
                e.printStackTrace();

                return new WcdbSqlDriver(schema, mContext, databaseName, "DB_PASSPHRASE_PLACEHOLDER".getBytes(Charset.defaultCharset()), null,
                    new DatabaseErrorHandler() {
                        @Override
                        public void onCorruption(SQLiteDatabase dbObj) {
                        }
                    });
            }
        }
    }

    /**
     * The three business buffers round-trip unchanged as byte arrays, while the extensions and the
     * payload are decoded through their message ADAPTERs. On empty or undecodable input,
     * deserializers fall back to a default-built message instead of returning null.
     */
    public static class HMSExtSerializer extends HmsSerializer {

        @NotNull
        @Override
        public Object deserializeSessionBusinessBuffer(@NotNull byte[] bytes) {
            // Whatever the core stores here comes back as the same byte array, and the matching
            // serialize method casts it back to byte[].
            return bytes;
        }

        @NotNull
        @Override
        public Object deserializeUserBusinessBuffer(@NotNull byte[] bytes) {
            return bytes;
        }

        @NotNull
        @Override
        public Object deserializeUserInSessionBusinessBuffer(@NotNull byte[] bytes) {
            return bytes;
        }

        @NotNull
        @Override
        public ChatMessageExtension deserializeMessageExtension(@NotNull byte[] bytes) {
            // A zero-length array skips decoding and yields an empty ChatMessageExtension. An
            // IOException or IllegalStateException from decoding is logged and gives the same
            // empty result, while other exceptions still reach the caller.
            if (bytes.length > 0) {
                try {
                    return ChatMessageExtension.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    MLog.w(TAG, "deserializeMessageExtension failed " + e.toString());
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    MLog.w(TAG, "deserializeSessionExtension failed " + bytes.length + "\n exception:" + e.toString());
                }
            }
            return new ChatMessageExtension.Builder().build();
        }

        @NotNull
        @Override
        public Object deserializeMessagePayload(int payloadType, @NotNull byte[] bytes) {
            // payloadType is not consulted, so every payload type is decoded as a CustomDataArray,
            // and any Exception falls back to an empty one.
            if (bytes.length > 0) {
                try {
                    return CustomDataArray.ADAPTER.decode(bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.w(TAG, "deserializeMessageExtension failed " + bytes.length + " exception:" + e.toString());
                }
            }
            return new CustomDataArray.Builder().build();
        }

        @NotNull
        @Override
        public ConversationExtension deserializeSessionExtension(@NotNull byte[] bytes) {
            // Only IOException is caught here, so other failures from decoding propagate to the
            // core.
            if (bytes.length > 0) {
                try {
                    return ConversationExtension.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    MLog.w(TAG, "deserializeSessionExtension failed " + bytes.length + " exception:" + e.toString());
                }
            }
            return new ConversationExtension.Builder().build();
        }

        @NotNull
        @Override
        public byte[] serializeSessionBusinessBuffer(@NotNull Object obj) {
            // If the object is not a byte[], this cast throws ClassCastException.
            return (byte[]) obj;
        }

        @NotNull
        @Override
        public byte[] serializeUserBusinessBuffer(@NotNull Object obj) {
            return (byte[]) obj;
        }

        @NotNull
        @Override
        public byte[] serializeUserInSessionBusinessBuffer(@NotNull Object obj) {
            return (byte[]) obj;
        }

        @NotNull
        @Override
        public byte[] serializeMessageExtension(@NotNull Object ext) {
            // Anything that is not a ChatMessageExtension is written as zero bytes, which
            // deserializeMessageExtension later reads back as an empty ChatMessageExtension.
            byte[] empty = new byte[0];
            if (ext instanceof ChatMessageExtension) {
                return ((ChatMessageExtension) ext).encode();
            }
            return empty;
        }

        @NotNull
        @Override
        public byte[] serializeMessagePayload(int payloadType, @NotNull Object payload) {
            // As on the decode side, payloadType is ignored and only CustomDataArray values
            // produce bytes.
            if (payload instanceof CustomDataArray) {
                return ((CustomDataArray) payload).encode();
            }
            return new byte[0];
        }

        @NotNull
        @Override
        public byte[] serializeSessionExtension(@NotNull Object sessionExt) {
            if (sessionExt instanceof ConversationExtension) {
                return ((ConversationExtension) sessionExt).encode();
            }
            return new byte[0];
        }
    }
}
