// Stand-in for the IM SDK native core's vector of group pendencies (com.tencent.imcore).
package com.tencent.imcore;

public class bq extends Vec<bp> {
}
