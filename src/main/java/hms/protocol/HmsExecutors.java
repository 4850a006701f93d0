package hms.protocol;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\t\n\u0002\b\u0003\b\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0016\u001a\u00020\u0017J\u0012\u0010\u0018\u001a\u00020\u00172\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\u001aJ\u0012\u0010\u001b\u001a\u00020\u00172\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\u001aJ\u0006\u0010\u001c\u001a\u00020\u0017J\u0019\u0010\u001d\u001a\u00020\u00152\u000e\b\u0004\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00170\u001fH\u0086\bJ\u0019\u0010 \u001a\u00020\u00152\u000e\b\u0004\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00170\u001fH\u0086\bJ\u0006\u0010\u0013\u001a\u00020\u0015J\u0006\u0010!\u001a\u00020\u0015J\u0014\u0010\"\u001a\u00020\u00172\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00170\u001fJ\u0014\u0010#\u001a\u00020\u00172\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00170\u001fJ\u001c\u0010$\u001a\u00020\u00012\u0006\u0010%\u001a\u00020&2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00170\u001fJ\u000e\u0010'\u001a\u00020\u00152\u0006\u0010(\u001a\u00020\u0001R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\t\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\bR\u0011\u0010\u000b\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\bR\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006)"}, d2 = {
        "Lcom/tencent/hms/internal/HMSExecutors;",
        "",
        "delegate",
        "Lcom/tencent/hms/HMSExecutorDelegate;",
        "(Lcom/tencent/hms/HMSExecutorDelegate;)V",
        "DBWrite",
        "Lkotlinx/coroutines/CoroutineDispatcher;",
        "getDBWrite",
        "()Lkotlinx/coroutines/CoroutineDispatcher;",
        "Main",
        "getMain",
        "Worker",
        "getWorker",
        "dbWriteExecutor",
        "Ljava/util/concurrent/ScheduledThreadPoolExecutor;",
        "getDbWriteExecutor",
        "()Ljava/util/concurrent/ScheduledThreadPoolExecutor;",
        "dbWriteExecutor$delegate",
        "Lkotlin/Lazy;",
        "isDbWriteThread",
        "Ljava/lang/ThreadLocal;",
        "",
        "assertDbWriteThread",
        "",
        "assertMainThread",
        "method",
        "",
        "assertWorkerThread",
        "destroy",
        "executeOnDbWriteOrFail",
        "block",
        "Lkotlin/Function0;",
        "executeOnMainThread",
        "isMainThread",
        "postToDBWrite",
        "postToMainThread",
        "scheduleTask",
        "delayMillis",
        "",
        "unscheduleTask",
        "token",
        "core"}
)
public final class HmsExecutors {
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HmsExecutors.class), "dbWriteExecutor", "getDbWriteExecutor()Ljava/util/concurrent/ScheduledThreadPoolExecutor;"))};
    private final HmsExecutorDelegate delegate;
    private final ThreadLocal<Boolean> dbWriteFlag;
    @NotNull
    private final CoroutineDispatcher Main;
    @NotNull
    private final CoroutineDispatcher Worker;
    @NotNull
    private final CoroutineDispatcher DBWrite;
    private final Lazy dbWriteExecutorLazy;

    public HmsExecutors(@NotNull HmsExecutorDelegate delegate) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
        this.dbWriteFlag = new ThreadLocal();
        // Runs inline when already on the main thread, otherwise posts to it.
        this.Main = (CoroutineDispatcher) (new CoroutineDispatcher() {
            @Override
            public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(block, "block");
                HmsExecutors executors = HmsExecutors.this;
                if (executors.isMainThread()) {
                    block.run();
                } else {
                    executors.executeOnMainThread((Function0) (new MainRunnableFunction(block)));
                }

            }
        });

        this.Worker = (CoroutineDispatcher) (new CoroutineDispatcher() {
            @Override
            public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(block, "block");
                delegate.postToWorker((Function0) (new WorkerRunnableFunction(block)));
            }
        });

        this.DBWrite = (CoroutineDispatcher) (new CoroutineDispatcher() {
            @Override
            public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(block, "block");
                HmsExecutors.this.getDbWriteExecutor().execute(block);
            }

            // No dispatch needed when already running on the DB write thread.
            @Override
            
            public boolean isDispatchNeeded(@NotNull CoroutineContext context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                return !HmsExecutors.this.isDbWriteThread();
            }
        });

        @Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "Ljava/util/concurrent/ScheduledThreadPoolExecutor;", "invoke"}
        )
        final class DbWriteExecutorFactory extends Lambda implements Function0 {
            @Override
            @NotNull
            public final ScheduledThreadPoolExecutor invoke() {
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                        1, (ThreadFactory) (new ThreadFactory() {
                    @NotNull
                    public Thread createThread(Runnable runnable) {
                        return (Thread) (new Thread(runnable, "HmsDbWrite") {
                            {
                                this.setPriority(4);
                            }

                            // Marks this thread as the DB write thread before running tasks.
                            @Override
                            public void run() {
                                HmsExecutors.this.dbWriteFlag.set(true);
                                super.run();
                            }
                        });
                    }

                    @Override
                    public Thread newThread(Runnable runnable) {
                        return this.createThread(runnable);
                    }
                })
                        , (RejectedExecutionHandler) (new ThreadPoolExecutor.DiscardPolicy()));
                executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
                return executor;
            }

            DbWriteExecutorFactory() {
                super(0);
            }
        }

        this.dbWriteExecutorLazy = LazyKt.lazy((Function0) (new DbWriteExecutorFactory()));
    }

    public static final ScheduledThreadPoolExecutor access$getDbWriteExecutor$p(HmsExecutors executors) {
        return executors.getDbWriteExecutor();
    }

    public static final HmsExecutorDelegate access$getDelegate$p(HmsExecutors executors) {
        return executors.delegate;
    }

    public static final ThreadLocal access$getDbWriteFlag$p(HmsExecutors executors) {
        return executors.dbWriteFlag;
    }

    public static void assertMainThread$default(HmsExecutors executors, String method, int mask, Object marker) {
        if ((mask & 1) != 0) {
            method = (String) null;
        }
        executors.assertMainThread(method);
    }

    public final void assertMainThread(@Nullable String method) {
        if (!this.isMainThread()) {
            throw new AssertionError((method == null ? "method" : method) + " must be called on main thread");
        }
    }

    public static void assertWorkerThread$default(HmsExecutors executors, String method, int mask, Object marker) {
        if ((mask & 1) != 0) {
            method = (String) null;
        }
        executors.assertWorkerThread(method);
    }

    public final void assertWorkerThread(@Nullable String method) {
        if (this.isMainThread()) {
            throw new AssertionError((method == null ? "method" : method) + " must be called on worker thread");
        }
    }

    public final void assertDbWriteThread() {
        if (!this.isDbWriteThread()) {
            Thread currentThread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
            throw new AssertionError("DB write not on HmsDbWrite thread current thread is " + currentThread.getName());
        }
    }

    public final boolean isDbWriteThread() {
        return Intrinsics.areEqual((Boolean) this.dbWriteFlag.get(), true);
    }

    @NotNull
    public final CoroutineDispatcher getMain() {
        return this.Main;
    }

    @NotNull
    public final CoroutineDispatcher getWorker() {
        return this.Worker;
    }

    @NotNull
    public final CoroutineDispatcher getDBWrite() {
        return this.DBWrite;
    }

    public final void destroy() throws InterruptedException {
        assertWorkerThread$default(this, (String) null, 1, (Object) null);
        this.getDbWriteExecutor().shutdown();
        this.getDbWriteExecutor().awaitTermination(1L, TimeUnit.MINUTES);
    }

    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    public final void executeOnMainThread(@NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.delegate.postToMainThread(block);
    }

    public final void postToDbWrite(@NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.getDbWriteExecutor().execute((Runnable) (new Function0Runnable(block)));
    }

    @NotNull
    public final Object scheduleTask(long delayMillis, @NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        ScheduledFuture future = this.getDbWriteExecutor().schedule((Runnable) (new Function0Runnable(block)), delayMillis, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(future, "dbWriteExecutor.schedule…it.MILLISECONDS\n        )");
        return future;
    }

    public final boolean unscheduleTask(@NotNull Object token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        return ((ScheduledFuture) token).cancel(true);
    }

    public final boolean executeOnMainThreadOrPost(@NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        boolean executed;
        if (this.isMainThread()) {
            block.invoke();
            executed = true;
        } else {
            this.executeOnMainThread((Function0) (new BlockFunction(block)));
            executed = false;
        }

        return executed;
    }

    public final boolean executeOnDbWriteOrFail(@NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        boolean executed;
        if (this.isDbWriteThread()) {
            block.invoke();
            executed = true;
        } else {
            try {
                this.getDbWriteExecutor().execute((Runnable) (new BlockRunnable(block)));
            } catch (RejectedExecutionException ignored) {
                // a rejected task is simply not run
            }

            executed = false;
        }

        return executed;
    }

    private final ScheduledThreadPoolExecutor getDbWriteExecutor() {
        Lazy lazy = this.dbWriteExecutorLazy;
        KProperty property = delegatedProperties[0];
        return (ScheduledThreadPoolExecutor) lazy.getValue();
    }
}
