/*
 * Abstract FrameLayout base whose subclasses must implement updateResource to refresh themselves
 * from a given Context.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ResourceAwareFrameLayout extends FrameLayout {
    public abstract void updateResource(Context context);

    public ResourceAwareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
