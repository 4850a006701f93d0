package hms.protocol;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002\u00a8\u0006\u0003"}, d2 = {"<anonymous>", "", "invoke", "com/tencent/hms/internal/HMSExecutors$executeOnMainThread$1"})
public final class MainRunnableFunction extends Lambda implements Function0 {
    public MainRunnableFunction(Runnable block) {
        super(0);
        this.block = block;
    }

    @Override
    public Object invoke() {
        this.invokeRunnable();
        return Unit.INSTANCE;
    }

    public final void invokeRunnable() {
        this.block.run();
    }

    final Runnable block;
}
