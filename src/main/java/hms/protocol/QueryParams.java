/*
 * Paging parameters, offset and limit, that queryMessages turns into a native request through
 * toProto().
 */
package hms.protocol;

import com.tencent.imcore.bb;

public class QueryParams {
    private long offset;
    private long limit;

    long getOffset() {
        return this.offset;
    }

    public QueryParams setOffset(long offset) {
        // Negative offsets are clamped, e.g. -3 becomes 0; limit below gets no such check.
        this.offset = offset < 0L ? 0L : offset;
        return this;
    }

    long getLimit() {
        return this.limit;
    }

    public QueryParams setLimit(long limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Offset is written first, then limit, each through its own setter on the native object.
     */
    bb toProto() {
        bb params = new bb();
        params.a(this.offset);
        params.b(this.limit);
        return params;
    }
}
