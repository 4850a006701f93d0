// Stand-in for the IM SDK native core's vector of joined groups (com.tencent.imcore).
package com.tencent.imcore;

public class bd extends Vec<bg> {
}
