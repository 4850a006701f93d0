// Stand-in for the IM SDK native core's vector of member roles (com.tencent.imcore).
package com.tencent.imcore;

public class dq extends Vec<dp> {
}
