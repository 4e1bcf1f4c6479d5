/*
 * Concrete dimmer binding that passes its seek bar and label to DimmerBase and keeps a
 * pending-rebind flag. invalidateAll sets the flag to 1 and requests a rebind, and
 * hasPendingBindings reports it. executeBindings clears it without updating either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class DimmerBinding extends DimmerBase {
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
     * Takes the seek bar first and then the label, the same order as DimmerBase. The map below
     * lists the label id at slot 2, before the seek bar at slot 3.
     */
    public DimmerBinding(Object bindingComponent, View root, SeekBar seekBar, ScaleTextView dimmerSeekBarText) {
        super(bindingComponent, root, seekBar, dimmerSeekBarText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.dialog_body, 1);
        sparseIntArray.put(ConfigurationViewIds.dialog_dimmer_seekbar_text, 2);
        sparseIntArray.put(ConfigurationViewIds.dialog_dimmer_seekbar, 3);
    }

}
