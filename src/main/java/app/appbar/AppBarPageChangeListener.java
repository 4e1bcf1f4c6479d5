/*
 * Forwards each page selection from a ViewPager2 to the indicator of the held app bar view. It
 * reads the view's isDeleteAnimatorRunning flag on every callback instead of caching it, so the
 * flag's current value decides each time.
 */
package app.appbar;

import androidx.appcompat.widget.SeslIndicator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

public final class AppBarPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BasicViewPagerAppBarView appBarView;

    public AppBarPageChangeListener(BasicViewPagerAppBarView basicViewPagerAppBarView) {
        this.appBarView = basicViewPagerAppBarView;
    }

    // Keeps the page indicator in step with the selected page unless a delete animation is running.
    @Override
    public final void onPageSelected(int i) {
        BasicViewPagerAppBarView basicViewPagerAppBarView = this.appBarView;
        if (basicViewPagerAppBarView.isDeleteAnimatorRunning) {
            return;
        }
        SeslIndicator indicator = basicViewPagerAppBarView.getIndicator();
        // getIndicator can return null; the selection is then dropped and nothing else changes.
        if (indicator != null) {
            indicator.setSelectedPosition(i);
        }
    }
}
