// Stand-in for Firebase In-App Messaging's display callbacks (firebase-inappmessaging, not served
// here); only the dismiss type is used.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        CLICK
    }
}
