// Stand-in for the IM SDK native core's vector of group or member entries (com.tencent.imcore).
package com.tencent.imcore;

public class bh extends Vec<bg> {
}
