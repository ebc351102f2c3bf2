// Stand-in for Google Mobile Ads' internal debug-logging state.
package logging;

public class AdDebugState {
    public static final Object lock = new Object();
    public static boolean updated;
    public static boolean enabled;
}
