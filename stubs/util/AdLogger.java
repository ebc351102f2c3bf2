// Stand-in for Google Mobile Ads' internal logger.
package util;

import android.util.Log;

public class AdLogger {
    public static void log(String message) {
        Log.w("Ads", message);
    }
}
