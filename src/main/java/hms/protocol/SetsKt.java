package hms.protocol;

import kotlin.Metadata;

/**
 * Private constructor blocks instances, and the class declares nothing beyond what it inherits
 * from eva.
 */
@Metadata(mv = {1, 1, 15}, bv = {1, 0, 3}, k = 4, xi = 1, d1 = {"kotlin/collections/SetsKt__SetsJVMKt", "kotlin/collections/SetsKt__SetsKt", "kotlin/collections/SetsKt___SetsKt"})
public final class SetsKt extends eva {
   private SetsKt() {
   }
}
