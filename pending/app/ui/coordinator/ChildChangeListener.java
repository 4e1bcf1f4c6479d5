/*
 * Hierarchy listener that passes child add and remove events on to the listener in the layout's z
 * field, when one is set. On removal it first calls the layout's p(2).
 */
package app.ui.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public ChildChangeListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = this.layout.z;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        // This runs before the forwarded callback, so that listener sees the layout after this
        // call.
        layout.p(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.z;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
