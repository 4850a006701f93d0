package hms.protocol;

import com.tencent.imcore.bb;

/**
 * A page of friend requests to fetch: the offset and how many.
 */
public class PendencyRequest {
    private final long seq;
    private final long numPerPage;

    public PendencyRequest(long seq, long numPerPage) {
        this.seq = seq;
        this.numPerPage = numPerPage;
    }

    bb toCoreRequest() {
        bb request = new bb();
        request.a(seq);
        request.b(numPerPage);
        return request;
    }
}
