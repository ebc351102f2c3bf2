// Stand-in for Firebase In-App Messaging's headless logger.
package logging;

import android.util.Log;

public class InAppLogger {
    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }
}
