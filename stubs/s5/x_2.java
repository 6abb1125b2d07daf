// Stand-in for kotlin.collections.MapsKt (s = toMutableMap).
package s5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x_2 {
    private x_2() {
    }

    public static LinkedHashMap s(Map map) {
        return new LinkedHashMap(map);
    }
}
