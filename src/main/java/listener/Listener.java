package listener;

import androidx.activity.BackEventCompat;

/**
 * Single-method callback that is handed one BackEventCompat per call.
 */
public interface Listener {
    void accept(BackEventCompat result);
}
