// Stand-in for the IM SDK native core's vector of friend pendency report entries
// (com.tencent.imcore).
package com.tencent.imcore;

public class v extends Vec<ce.a.a_2> {
}
