/*
 * Abstract base holding a linear layout and a main text view, both final and set once from the
 * caller's views, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainTextBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView mainTextView;
    public final LinearLayout rootLayout;

    public MainTextBase(Object bindingComponent, View root, LinearLayout rootLayout, TextView mainTextView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.mainTextView = mainTextView;
    }
}
