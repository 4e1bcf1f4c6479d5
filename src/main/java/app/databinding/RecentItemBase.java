/*
 * Abstract base holding a recent-item row's image view and a divider view, both final and set once
 * from the caller. The divider is typed as a plain View.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RecentItemBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final View divider;
    public final ShapeableImageView recentItemImage;

    public RecentItemBase(Object bindingComponent, View root, View divider, ShapeableImageView recentItemImage) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.recentItemImage = recentItemImage;
    }
}
