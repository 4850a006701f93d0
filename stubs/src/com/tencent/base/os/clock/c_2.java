/* Stand-in for the maker's base library clock (com.tencent.base.os.clock): a clock that calls its listener. */
package com.tencent.base.os.clock;

public class c_2 {
}
