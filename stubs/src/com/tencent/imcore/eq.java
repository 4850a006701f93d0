// Stand-in for the IM SDK native core's friend profile change (com.tencent.imcore): the friend's
// id, its byte fields (the remark under "Tag_SNS_IM_Remark" and custom ones) and number fields.
package com.tencent.imcore;

public class eq {
    String id = "";
    g bytes = new g();
    f numbers = new f();

    public void a(String id) {
        this.id = id;
    }

    public void b(g bytes) {
        this.bytes = bytes;
    }

    public void a(f numbers) {
        this.numbers = numbers;
    }
}
