/*
 * Abstract base holding the recycler view of a recent-items list layout, stored once from the
 * caller and final afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentListBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecentListBase(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
