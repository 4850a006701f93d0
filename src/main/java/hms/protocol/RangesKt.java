/*
 * Gathers RangesKtBase's inherited static members under a final class whose private constructor
 * blocks instantiation.
 */
package hms.protocol;

import kotlin.Metadata;

@Metadata(
        k = 4,
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        d1 = {"kotlin/ranges/RangesKt__RangesJVMKt", "kotlin/ranges/RangesKt__RangesKt", "kotlin/ranges/RangesKt___RangesKt"},
        xi = 1
)
public final class RangesKt extends RangesKtBase {
    private RangesKt() {
    }
}
