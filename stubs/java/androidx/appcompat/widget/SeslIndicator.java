// Stand-in for the device vendor's page indicator of its view-pager app bar (its forked AndroidX library is served by
// no registry here).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/** A row of dots, one a page; the selected page's dot is opaque, the others faint. */
public class SeslIndicator extends LinearLayout {
    private int selected;

    public SeslIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void removeIndicator(int position) {
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
            setSelectedPosition(Math.min(selected, getChildCount() - 1));
        }
    }

    public void setSelectedPosition(int position) {
        selected = position;
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).setAlpha(k == position ? 1f : 0.3f);
        }
    }
}
