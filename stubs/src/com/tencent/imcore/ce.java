// Stand-in for the IM SDK native core's friend pendency report callback (com.tencent.imcore):
// a(status, tips, result) for a page of results, e() when the report is complete. The friendship
// part of the core is not in this stand-in, so nothing reports to it.
package com.tencent.imcore;

public abstract class ce {
    public void c() {
    }

    public void d() {
    }

    public abstract void a(int status, String tips, a result);

    public abstract void e();

    /** A page of results: the unread count, the next sequence and the entries. */
    public static class a {
        private long unread;
        private long nextSeq;
        private v entries = new v();

        public long b() {
            return unread;
        }

        public long c() {
            return nextSeq;
        }

        public v d() {
            return entries;
        }

        /** One entry: the account, its status and the reason. */
        public static class a_2 {
            private String account = "";
            private int status;
            private String reason = "";

            public String b() {
                return account;
            }

            public int c() {
                return status;
            }

            public String d() {
                return reason;
            }
        }
    }
}
