// Stand-in for RxJava 2's RxJavaPlugins (io.reactivex.rxjava2:rxjava, not in this build): an
// error that no subscriber can take is printed.
package io.reactivex.plugins;

public class RxJavaPlugins {
    public static void onError(Throwable error) {
        error.printStackTrace();
    }
}
