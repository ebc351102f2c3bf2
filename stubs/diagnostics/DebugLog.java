// Stand-in for Firebase In-App Messaging's logger.
package diagnostics;

import android.util.Log;

public class DebugLog {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void error(String message) {
        Log.e("FIAM.Display", message);
    }
}
