// Stand-in for RxJava 2's Completable as Firebase In-App Messaging uses it: work that runs once
// subscribed.
package reactive;

public abstract class ReactiveCompletable {
    /** The work as it is subscribed (the real one adds the logging around it). */
    public ReactiveCompletable prepare() {
        return this;
    }

    public abstract void run();
}
