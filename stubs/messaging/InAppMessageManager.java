// Stand-in for Firebase In-App Messaging's display callbacks implementation (it records clicks,
// impressions and dismissals through its metrics logger). It records in memory only.
package messaging;

import callbacks.ActionCallback;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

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

    /** Subscribes the work on the given scheduler. */
    public static void subscribe(Maybe<?> work, Object scheduler) {
        work.subscribeOn((Scheduler) scheduler).subscribe();
    }
}
