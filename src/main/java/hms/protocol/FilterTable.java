/*
 * Fixed table of filter ids paired by index with display names. Index lookups throw
 * IndexOutOfBoundsException outside 0 to count-1, while id lookups return an empty string for an
 * unknown id.
 */
package hms.protocol;

public class FilterTable {

    private static final int filterIds[]   = { 0, 282, 289, 252, 298, 246, 5, 288, 283, 215, 308, 306 };
    private static final String filterNames[] = { "\u65e0", "\u767d\u7699", "\u7ea2\u6da6", "\u8349\u6728\u9752", "\u66dd\u84dd",
            "\u7d2b\u6c34\u6676", "\u892a\u8272", "\u79cb\u53f6", "\u8304\u5b50", "\u8367\u5149\u7ea2", "\u9e45\u9ec4",
            "\u6843\u5b50" };

    /**
     * The count comes from filterIds, but getNameAt checks filterNames' length, so both arrays
     * must keep the same length and order.
     */
    public static int getCount() {
        return filterIds.length;
    }

    public static boolean containsId(int id) {
        for (int i : filterIds) {
            if ( id == i) return true;
        }
        return false;
    }

    public static int getIdAt(int index) {
        if (index < 0 || index >= filterIds.length) {
            // With the 12 entries here, index 12 throws with the range text 0~11.
            throw new IndexOutOfBoundsException("filter index " + index + " out of bound (0~" + (filterIds.length - 1) + ")");
        }
        return filterIds[index];
    }

    public static String getNameById(int id) {
        // containsId scans once, then the loop scans again to find the index; with duplicate ids
        // the first match wins.
        if (containsId(id)) {
            for (int index = 0; index < filterIds.length; ++index) {
                if (id == filterIds[index]) return filterNames[index];
            }
            return "";
        }
        return "";
    }

    public static String getNameAt(int index) {
        if (index < 0 || index >= filterNames.length) {
            throw new IndexOutOfBoundsException("filter index " + index + " out of bound (0~" + (filterNames.length - 1) + ")");
        }
        return filterNames[index];
    }
}
