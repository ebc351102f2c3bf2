// Stand-in for androidx.vectordrawable's AnimatedVectorDrawableCompat as AnimatorCallbacks (type 4)
// uses it: a drawable with the list of its animation callbacks (private in the real class).
package chips;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

public class TintGroup extends ColorDrawable {
    public final List<Object> items = new ArrayList<>();
}
