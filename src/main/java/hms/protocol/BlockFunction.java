package hms.protocol;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
public final class BlockFunction extends Lambda implements Function0 {
    public BlockFunction(Function0 block) {
        super(0);
        this.block = block;
    }

    @Override
    public Object invoke() {
        this.invokeBlock();
        return Unit.INSTANCE;
    }

    public final void invokeBlock() {
        this.block.invoke();
    }

    final Function0 block;
}
