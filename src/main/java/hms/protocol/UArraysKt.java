package hms.protocol;

@eqh(b = {1, 1, 15}, c = {1, 0, 3}, a = 4, h = 1, d = {"kotlin/collections/unsigned/UArraysKt___UArraysJvmKt", "kotlin/collections/unsigned/UArraysKt___UArraysKt"}, g = "kotlin.collections")
public final class UArraysKt extends evs {
   // The private constructor means this class is never instantiated. Its members come through the
   // superclass.
   private UArraysKt() {
   }
}
