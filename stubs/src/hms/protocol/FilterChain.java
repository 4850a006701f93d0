// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the filters of one frame, in render order.
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

public class FilterChain {
    private final List<Object> filters = new ArrayList<>();

    public void init() {
    }

    public void clearFilters() {
        filters.clear();
    }

    public void addFilter(Object filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    public void render(int inputTexture, int outputTexture, int width, int height) {
    }

    public void release() {
        filters.clear();
    }
}
