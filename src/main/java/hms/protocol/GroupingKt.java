package hms.protocol;

@eqh(b = {1, 1, 15}, c = {1, 0, 3}, a = 4, h = 1, d = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"})
public final class GroupingKt extends eug {
   // The private constructor means this class is never instantiated. Its members come through the
   // superclass.
   private GroupingKt() {
   }
}
