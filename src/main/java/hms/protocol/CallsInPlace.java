package hms.protocol;

@eqh(
   b = {1, 1, 15},
   c = {1, 0, 3},
   a = 1,
   d = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\bg\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
   e = {"Lkotlin/contracts/CallsInPlace;", "Lkotlin/contracts/Effect;", "kotlin-stdlib"}
)
@era(
   a = "1.3"
)
@ewk
@eyw
public interface CallsInPlace extends ewj {
}
