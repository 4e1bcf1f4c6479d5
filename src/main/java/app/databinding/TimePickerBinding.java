/*
 * Concrete time picker binding that passes the hour picker, minute picker and container to
 * TimePickerBase and tracks one rebind flag. invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it, leaving the pickers' values alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.picker.widget.SeslNumberPicker;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class TimePickerBinding extends TimePickerBase {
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
     * Forwards the views in the order received. dirtyFlags starts at 0 because nothing here
     * invalidates.
     */
    public TimePickerBinding(Object bindingComponent, View root, SeslNumberPicker hourPicker, SeslNumberPicker minutePicker, LinearLayout timePickerContainer) {
        super(bindingComponent, root, hourPicker, minutePicker, timePickerContainer);
    }

    static {
        // Five ids map to slots 1 to 5 in this order: header, container, hour picker, separator,
        // minute picker.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.time_picker_header, 1);
        sparseIntArray.put(ConfigurationViewIds.time_picker_container, 2);
        sparseIntArray.put(ConfigurationViewIds.hour_picker, 3);
        sparseIntArray.put(ConfigurationViewIds.hour_minute_separator, 4);
        sparseIntArray.put(ConfigurationViewIds.minute_picker, 5);
    }

}
