package hms.protocol;

import kotlin.Metadata;

/**
 * Uninstantiable final class declaring nothing; its members come from evm.
 */
@Metadata(mv = {1, 1, 15}, bv = {1, 0, 3}, k = 4, xi = 1, d1 = {"kotlin/collections/UCollectionsKt___UCollectionsKt"})
public final class UCollectionsKt extends evm {
   private UCollectionsKt() {
   }
}
