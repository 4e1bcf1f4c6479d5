/*
 * Wraps a layout that holds a single color temperature picker view and keeps a one-word pending
 * flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.ColorTemperaturePicker;

public final class ColorTemperaturePickerBinding extends ViewDataBinding {
    public final ColorTemperaturePicker picker;
    public long dirtyFlags;

    /**
     * Declares no observable local fields (the count is 0) and stores the picker exactly as given.
     */
    public ColorTemperaturePickerBinding(Object bindingComponent, View root, ColorTemperaturePicker picker) {
        super(bindingComponent, root, 0);
        this.picker = picker;
    }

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
}
