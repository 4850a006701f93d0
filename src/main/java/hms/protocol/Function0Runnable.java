/*
 * Adapts a Kotlin no-argument function to a Runnable so it can be handed to a Java executor.
 */
package hms.protocol;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class Function0Runnable implements Runnable {
    private final Function0 block;

    Function0Runnable(Function0 block) {
        this.block = block;
    }

    @Override
    public final void run() {
        // Invokes the block, then throws if it returned null rather than a value such as Unit.
        Intrinsics.checkExpressionValueIsNotNull(this.block.invoke(), "invoke(...)");
    }
}
