// Stand-in for the device vendor's BasicViewPagerAppBarView (its forked Material library is served by no registry here).
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SeslIndicator;
import androidx.viewpager2.widget.ViewPager2;

/** An app bar that shows pages with a dot indicator under them; a page can be taken away after an animation. */
public class BasicViewPagerAppBarView extends LinearLayout {
    /** Set while a page's removal animates; the indicator then keeps its place. */
    public boolean isDeleteAnimatorRunning;
    private final SeslIndicator indicator;

    public BasicViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new SeslIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SeslIndicator getIndicator() {
        return indicator;
    }

    /** Shows the page after position (or before it, for the last page) so that position can go. */
    public void moveNextAndRemove(ViewPager2 viewPager, int position) {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        viewPager.setCurrentItem(position + 1 < count ? position + 1 : Math.max(position - 1, 0), false);
    }

    public void removeIndicator(int position) {
        indicator.removeIndicator(position);
    }
}
