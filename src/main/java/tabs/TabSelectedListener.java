package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelreza.essential.PPF.FixedPPF;
import com.pelreza.essential.tax.TaxActivity;

/**
 * Shows the page of the tab the user picks. Selector 1 serves FixedPPF, 2 serves TaxActivity.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int selector;

    public TabSelectedListener(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager viewPager = selector == 1 ? ((FixedPPF) target).viewPager : ((TaxActivity) target).viewPager;
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
