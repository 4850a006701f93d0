package hms.protocol;

@eqh(b = {1, 1, 15}, c = {1, 0, 3}, a = 4, h = 1, d = {"kotlin/collections/SetsKt__SetsJVMKt", "kotlin/collections/SetsKt__SetsKt", "kotlin/collections/SetsKt___SetsKt"})
public final class SetsKt extends eva {
   // The private constructor means this class is never instantiated. Its members come through the
   // superclass.
   private SetsKt() {
   }
}
