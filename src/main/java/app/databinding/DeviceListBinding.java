/*
 * Concrete binding for the device list layout that forwards both views to DeviceListBase and
 * tracks one pending-rebind flag. invalidateAll sets the flag to 1, and executeBindings clears it
 * without writing anything to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class DeviceListBinding extends DeviceListBase {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0 because the constructor never invalidates. Every access holds the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind does not run while the lock
        // is held.
        requestRebind();
    }

    /**
     * Returns false for every field id and every object.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public DeviceListBinding(Object bindingComponent, View root, ScaleTextView descriptionText, ListView devicesList) {
        super(bindingComponent, root, descriptionText, devicesList);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.descriptionTextView, 1);
        sparseIntArray.put(ConfigurationViewIds.devices_list, 2);
    }

}
