// Stand-in for Firebase In-App Messaging's display callbacks of the message on screen.
package callbacks;

public interface ActionCallback {
}
