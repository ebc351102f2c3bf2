package app.overlay;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class OverlayUtils {
    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void doNothing() {
    }

    /**
     * Classes found in path win over same-named ones in parent, which reverses normal delegation
     * order.
     */
    public static DelegateLastClassLoader newClassLoader(ClassLoader parent, String path) {
        DelegateLastClassLoader classLoader = new DelegateLastClassLoader(path, parent);
        return classLoader;
    }
}
