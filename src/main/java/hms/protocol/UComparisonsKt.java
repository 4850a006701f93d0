package hms.protocol;

@eqh(b = {1, 1, 15}, c = {1, 0, 3}, a = 4, h = 1, d = {"kotlin/comparisons/UComparisonsKt___UComparisonsKt"})
public final class UComparisonsKt extends ewb {
   // The private constructor means this class is never instantiated. Its members come through the
   // superclass.
   private UComparisonsKt() {
   }
}
