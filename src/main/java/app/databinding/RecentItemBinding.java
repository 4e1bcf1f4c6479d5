/*
 * Concrete recent-item binding that passes its divider and image to RecentItemBase and keeps one
 * flag for pending rebinds. invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings clears it without touching either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class RecentItemBinding extends RecentItemBase {
    public static final SparseIntArray viewIndexes;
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
        requestRebind();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * Does not invalidate, so hasPendingBindings stays false until invalidateAll is called.
     */
    public RecentItemBinding(Object bindingComponent, View root, View divider, ShapeableImageView recentItemImage) {
        super(bindingComponent, root, divider, recentItemImage);
    }

    static {
        // Maps the item id to slot 1 and the divider id to slot 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.recent_item, 1);
        sparseIntArray.put(ConfigurationViewIds.divider, 2);
    }

}
