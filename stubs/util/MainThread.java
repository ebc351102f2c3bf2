// Stand-in for Google Mobile Ads' internal main-thread handler.
package util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
