package support;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the tabbed screens (selector 29, FixedPPF and TaxActivity): the pages
 * slide in as they are.
 */
public final class ViewHelper implements ViewPager.PageTransformer {
    public final int selector;

    public ViewHelper(int selector) {
        this.selector = selector;
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
