// Stand-in for androidx.browser's CustomTabsIntent: the intent that opens a custom tab and its
// start options.
package intents;

import android.content.Intent;
import android.os.Bundle;

public class IntentBundlePair {
    public final Intent intent;
    public final Bundle options;

    public IntentBundlePair(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
