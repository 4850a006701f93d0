package hms.protocol;

@eqh(b = {1, 1, 15}, c = {1, 0, 3}, a = 4, h = 1, d = {"kotlin/comparisons/ComparisonsKt__ComparisonsKt", "kotlin/comparisons/ComparisonsKt___ComparisonsJvmKt", "kotlin/comparisons/ComparisonsKt___ComparisonsKt"})
public final class ComparisonsKt extends evw {
   // The private constructor means this class is never instantiated. Its members come through the
   // superclass.
   private ComparisonsKt() {
   }
}
