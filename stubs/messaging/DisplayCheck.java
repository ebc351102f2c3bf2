// Stand-in for Firebase In-App Messaging's check that a message's events may be recorded
// (automatic data collection on, not a test message). Here they may.
package messaging;

public class DisplayCheck {
    public boolean isAllowed() {
        return true;
    }
}
