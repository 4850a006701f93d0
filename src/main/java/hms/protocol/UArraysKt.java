package hms.protocol;

import kotlin.Metadata;

/**
 * Final class with a private constructor that inherits from evs, and its metadata records the
 * package name kotlin.collections.
 */
@Metadata(mv = {1, 1, 15}, bv = {1, 0, 3}, k = 4, xi = 1, d1 = {"kotlin/collections/unsigned/UArraysKt___UArraysJvmKt", "kotlin/collections/unsigned/UArraysKt___UArraysKt"}, pn = "kotlin.collections")
public final class UArraysKt extends evs {
   private UArraysKt() {
   }
}
