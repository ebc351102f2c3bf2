/*
 * Abstract BroadcastReceiver base that holds a static SparseArray and a counter starting at 1,
 * both shared across all subclasses.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverBase extends BroadcastReceiver {

    public static final SparseArray receivers = new SparseArray();
    public static int requestCounter = 1;
}
