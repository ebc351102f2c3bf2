// Stand-in for Firebase In-App Messaging's display (FirebaseInAppMessagingDisplay): it holds the
// message on screen and its callbacks, and gives a message's action button its click listener
// (the app's StatementActionListener, any mode but 0 and 1). It draws nothing.
package display;

import android.app.Activity;
import android.view.View;

import actions.ClickAction;

import app.salary.statement.StatementActionListener;

import callbacks.ActionCallback;

public class InAppMessageHandler {
    public ActionCallback callbacks;
    public Object currentMessage;
    public boolean dismissed;

    /** Binds the action button of the message now shown to its click listener. */
    public void bindAction(Activity activity, View actionButton, Object message, ClickAction action, ActionCallback callbacks) {
        this.currentMessage = message;
        this.callbacks = callbacks;
        actionButton.setOnClickListener(new StatementActionListener(this, action, activity, 2));
    }

    public void dismiss(Activity activity) {
        dismissed = true;
    }
}
