// Stand-in for androidx.browser's CustomTabsIntent.Builder as Firebase In-App Messaging display
// uses it (androidx.browser is not in this build).
package tabs;

import android.content.Intent;
import android.os.Bundle;

import intents.IntentBundlePair;

public class CustomTabsBuilder {
    public IntentBundlePair build() {
        return new IntentBundlePair(new Intent(Intent.ACTION_VIEW), new Bundle());
    }
}
