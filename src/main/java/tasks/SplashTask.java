package tasks;

import android.app.Activity;
import android.content.Intent;

import com.pelreza.essential.StartActivity;

/**
 * The splash screen's background task: waits while the splash text fades in, then opens the
 * profile screen and finishes the splash, on the UI thread.
 */
public final class SplashTask implements Runnable {
    /** How long the splash stays, in milliseconds. */
    public static final long SPLASH_DELAY = 2000;

    public final Activity activity;

    /** selector: which task of the app this is; the splash is the only one. */
    public SplashTask(Activity activity, int selector) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SPLASH_DELAY);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, StartActivity.class));
            activity.finish();
        });
    }
}
