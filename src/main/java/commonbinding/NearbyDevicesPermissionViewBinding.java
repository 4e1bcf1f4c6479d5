/*
 * Holds only the root of the nearby devices permission card. The card's three views are listed by
 * id, and nothing is bound.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;

import com.samsung.android.service.stplatform.R;

/** Binding of nearby_devices_permission_view: a permission card (icon, title, description). */
public class NearbyDevicesPermissionViewBinding extends StaticLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.permission_icon, 1);
        viewsWithIds.put(R.id.permission_title, 2);
        viewsWithIds.put(R.id.permission_description, 3);
    }

    /**
     * localFieldCount is ignored, because StaticLayoutBinding always passes 0.
     */
    public NearbyDevicesPermissionViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
    }
}
