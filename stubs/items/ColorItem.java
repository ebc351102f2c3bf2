// Stand-in for Material's MaterialCheckBox as AnimatorCallbacks (type 4) uses it: its button tint
// list and current checked state (private in the real class).
package items;

import android.content.res.ColorStateList;

public class ColorItem {
    public ColorStateList tintList;
    public int[] drawableState;
}
