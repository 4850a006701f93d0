/* Stand-in for the WNS client SDK: the login tickets that the server issued for an account. */
package com.tencent.wns.data;

public class A2Ticket {
    private final byte[] a2;
    private final byte[] skey;

    public A2Ticket(byte[] a2, byte[] skey) {
        this.a2 = a2;
        this.skey = skey;
    }

    public byte[] getA2() {
        return a2;
    }

    public byte[] getSkey() {
        return skey;
    }
}
