package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of push messages (API 26 and up).
 */
public final class ChannelFactory {
    /** "fcm_default_channel", the id MyFirebaseMessagingService posts to. */
    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("fcm_default_channel", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
