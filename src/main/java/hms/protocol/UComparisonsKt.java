package hms.protocol;

import kotlin.Metadata;

/**
 * Uninstantiable final class declaring nothing; its members come from ewb.
 */
@Metadata(mv = {1, 1, 15}, bv = {1, 0, 3}, k = 4, xi = 1, d1 = {"kotlin/comparisons/UComparisonsKt___UComparisonsKt"})
public final class UComparisonsKt extends ewb {
   private UComparisonsKt() {
   }
}
