// Stand-in for the IM SDK native core's map of byte-string keys to numbers (com.tencent.imcore).
package com.tencent.imcore;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    final Map<String, Long> values = new LinkedHashMap<>();

    public void a(byte[] key, j value) {
        values.put(new String(key, StandardCharsets.UTF_8), value.value);
    }
}
