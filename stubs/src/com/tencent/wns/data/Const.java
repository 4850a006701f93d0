/* Stand-in for the WNS client SDK: constants. */
package com.tencent.wns.data;

public class Const {
    public static class BusinessType {
        public static final int IM = 1;
    }
}
