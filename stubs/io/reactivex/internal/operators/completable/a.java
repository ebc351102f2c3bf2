// Stand-in for RxJava 2's internal Completable made from an action: selector 1 runs the given
// Runnable when subscribed.
package io.reactivex.internal.operators.completable;

import reactive.ReactiveCompletable;

public class a extends ReactiveCompletable {
    public final Runnable action;
    public final int selector;

    public a(Runnable action, int selector) {
        this.action = action;
        this.selector = selector;
    }

    @Override
    public void run() {
        action.run();
    }
}
