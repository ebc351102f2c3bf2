package support;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the tabbed screens (selector 29, FixedPPF and TaxActivity): the pages
 * slide in as they are.
 */
public final class ViewHelper implements ViewPager.PageTransformer {
    /** selector: which transformer of the app this is; the tabbed screens use only 29. */
    public ViewHelper(int selector) {
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
