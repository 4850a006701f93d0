/*
 * Re-exposes USequencesKt's static unsigned-sum methods through a final class whose private
 * constructor blocks instantiation.
 */
package hms.protocol;

import kotlin.Metadata;

@Metadata(
        k = 4,
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        d1 = {"kotlin/sequences/USequencesKt___USequencesKt"},
        xi = 1
)
public final class USequencesPartKt extends USequencesKt {
    private USequencesPartKt() {
    }
}
