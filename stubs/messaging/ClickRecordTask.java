// Stand-in for Firebase In-App Messaging's work that logs a message click to its metrics logger.
package messaging;

import actions.ClickAction;

public class ClickRecordTask implements Runnable {
    public final InAppMessageManager manager;
    public final ClickAction action;

    public ClickRecordTask(InAppMessageManager manager, ClickAction action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public void run() {
        manager.recorded.add("click " + action.actionUrl);
    }
}
