// Stand-in for the device vendor's SeslProgressBar widget (its forked AndroidX library is served by no registry here).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The platform progress bar; the tree only reads its drawables. The vendor bar draws its indeterminate circle as an
 * animated vector, which the callers cast to: this one takes an (empty) animated vector where the platform style gives
 * another kind.
 */
public class SeslProgressBar extends ProgressBar {
    public SeslProgressBar(Context context) {
        super(context);
    }

    public SeslProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeslProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!(getIndeterminateDrawable() instanceof AnimatedVectorDrawable)) {
            setIndeterminateDrawable(new AnimatedVectorDrawable());
        }
    }
}
