/*
 * Holds the watch permission card's root and its container layout. The map lists the title,
 * description and button by id, and nothing is bound.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.service.stplatform.R;

/** Binding of watch_permission_card: the watch permission card (title, description, button text). */
public class WatchPermissionCardBinding extends StaticLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.permission_title, 1);
        viewsWithIds.put(R.id.permission_description, 2);
        viewsWithIds.put(R.id.permission_button, 3);
    }

    public final ConstraintLayout container;

    /**
     * container is the card's ConstraintLayout; the caller passes it in rather than it being
     * looked up by id.
     */
    public WatchPermissionCardBinding(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root);
        this.container = container;
    }
}
