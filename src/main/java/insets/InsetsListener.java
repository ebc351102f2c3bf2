package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars, so that edge-to-edge content stays clear of
 * them. Every screen's selector asks for the same padding.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    /** selector: the screen that installs it; every screen gets the same padding. */
    public InsetsListener(int selector) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
