// Stand-in for Firebase In-App Messaging's schedulers; the one used here names the I/O scheduler.
package messaging;

public class AppSettings {
    public final Object scheduler = "io";
}
