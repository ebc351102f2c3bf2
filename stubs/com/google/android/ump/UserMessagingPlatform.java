// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform,
// not served here). It reaches no network.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
