/*
 * Concrete recent-list binding that forwards its recycler view to RecentListBase and keeps a
 * pending-rebind flag. invalidateAll raises the flag and executeBindings clears it, without
 * touching the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class RecentListBinding extends RecentListBase {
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

    /**
     * The flag is written under the lock, and requestRebind is called only after the lock is
     * released.
     */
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

    public RecentListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    static {
        // Two entries: the text id at slot 1 and the recycler view id at slot 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.recentText, 1);
        sparseIntArray.put(ConfigurationViewIds.recent_recyclerview, 2);
    }

}
