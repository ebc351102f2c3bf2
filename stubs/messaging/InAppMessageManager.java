// Stand-in for Firebase In-App Messaging's display callbacks implementation (it records clicks,
// impressions and dismissals through its metrics logger). It records in memory only.
package messaging;

import callbacks.ActionCallback;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import java.util.ArrayList;
import java.util.List;

import reactive.ReactiveCompletable;

public class InAppMessageManager implements ActionCallback {
    public final Object displayCheck = new DisplayCheck();
    public final Object settings = new AppSettings();
    public boolean started;
    public final List<String> recorded = new ArrayList<>();

    public void start() {
        started = true;
    }

    public void dismiss(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type) {
        recorded.add("dismiss " + type);
    }

    public void reportSkipped(String what) {
        recorded.add("skipped " + what);
    }

    /** Runs the prepared work at once, whatever scheduler is named. */
    public static void subscribe(ReactiveCompletable work, Object scheduler) {
        work.run();
    }
}
