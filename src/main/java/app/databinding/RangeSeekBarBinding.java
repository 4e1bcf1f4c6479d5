/*
 * Concrete range seek bar binding that forwards seven views to RangeSeekBarBase and holds a
 * pending-rebind flag. invalidateAll sets the flag to 1 and executeBindings clears it, without
 * pushing any value into the seek bar or its texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class RangeSeekBarBinding extends RangeSeekBarBase {
    public static final SparseIntArray viewIndexes;
    /**
     * Zero on construction. Any value other than 0 makes hasPendingBindings return true.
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
        requestRebind();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * Forwards the views unchanged and in the same order, so RangeSeekBarBase's parameter order
     * applies here as well.
     */
    public RangeSeekBarBinding(Object bindingComponent, View root, ScaleTextView rangeLabel, LinearLayout valueContainer, ScaleTextView seekBarText, SeekBar seekBar, ScaleTextView seekBarUnitText, ScaleTextView errorText, LinearLayout errorContainer) {
        super(bindingComponent, root, rangeLabel, valueContainer, seekBarText, seekBar, seekBarUnitText, errorText, errorContainer);
    }

    static {
        // The map gives the value text slot 3 and the unit text slot 4, ahead of the seek bar at
        // slot 5, which differs from the constructor's order.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.rangeLabel, 1);
        sparseIntArray.put(ConfigurationViewIds.valueContainer, 2);
        sparseIntArray.put(ConfigurationViewIds.seekBarText, 3);
        sparseIntArray.put(ConfigurationViewIds.seekBarUnitText, 4);
        sparseIntArray.put(ConfigurationViewIds.seekBar, 5);
        sparseIntArray.put(ConfigurationViewIds.errorText, 6);
    }

}
