// Stand-in for Firebase In-App Messaging's Action (a message button's target).
package actions;

public class ClickAction {
    public final String actionUrl;

    public ClickAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
