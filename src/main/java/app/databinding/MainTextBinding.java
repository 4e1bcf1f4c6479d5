/*
 * Concrete main-text binding that forwards its two views to MainTextBase and keeps a pending flag.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings resets it to 0
 * without writing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class MainTextBinding extends MainTextBase {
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

    /**
     * Returns false whatever field changes.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * Takes the layout before the text view, the same order as MainTextBase, and leaves dirtyFlags
     * at 0.
     */
    public MainTextBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView mainTextView) {
        super(bindingComponent, root, rootLayout, mainTextView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.main_textview, 1);
    }

}
