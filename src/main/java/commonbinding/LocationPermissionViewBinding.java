/*
 * Holds the location permission card's root and its title view, which it exposes as boundView;
 * there are no variables to bind.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;

import com.samsung.android.service.stplatform.R;

/** Binding of location_permission_view: the location permission card, its title bound. */
public class LocationPermissionViewBinding extends StaticLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // In this card the title comes first, before the icon and the description.
        viewsWithIds.put(R.id.permission_title, 1);
        viewsWithIds.put(R.id.permission_icon, 2);
        viewsWithIds.put(R.id.permission_description, 3);
    }

    public final ScaleTextView boundView;

    public LocationPermissionViewBinding(Object bindingComponent, View root, ScaleTextView title) {
        super(bindingComponent, root);
        // Only the title view is kept; the icon and the description get no fields.
        this.boundView = title;
    }
}
