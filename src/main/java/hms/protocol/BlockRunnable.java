package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "run"})
public final class BlockRunnable implements Runnable {
    @Override
    public final void run() {
        this.block.invoke();
    }

    public BlockRunnable(Function0 block) {
        this.block = block;
    }

    final Function0 block;
}
