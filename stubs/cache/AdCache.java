// Stand-in for Google Mobile Ads' internal cache of overlay bitmaps.
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public final Map<Integer, Object> bitmaps = new ConcurrentHashMap<>();
}
