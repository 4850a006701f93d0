/*
 * Final class exposing URangesKtBase's inherited members; its private constructor prevents
 * creating instances.
 */
package hms.protocol;

import kotlin.Metadata;

@Metadata(
        k = 4,
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        d1 = {"kotlin/ranges/URangesKt___URangesKt"},
        xi = 1
)
public final class URangesKt extends URangesKtBase {
    private URangesKt() {
    }
}
