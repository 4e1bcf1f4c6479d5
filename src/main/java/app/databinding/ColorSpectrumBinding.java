/*
 * Tracks whether a rebind is pending for a color spectrum picker layout whose views the caller
 * passes in. invalidateAll sets dirtyFlags to 1 and requests a rebind, and hasPendingBindings
 * reports true until executeBindings clears the flag. No bound variable is ever written to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorSpectrumView;

public final class ColorSpectrumBinding extends ColorPickerDialogBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Holds either 0, meaning nothing is pending, or 1, set by invalidateAll; it is read and
     * written only inside synchronized (this) blocks.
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
     * Passes the views to the superclass in the order received. It does not invalidate, so a new
     * instance starts with dirtyFlags at 0.
     */
    public ColorSpectrumBinding(Object bindingComponent, View root, EditText hueEditText, ImageView currentColor, ConstraintLayout pickerLayout, ColorSpectrumView spectrumView, EditText saturationEditText) {
        super(bindingComponent, root, hueEditText, currentColor, pickerLayout, spectrumView, saturationEditText);
    }

    static {
        // The id-to-slot map covers indexes 1 to 7 and is built once, when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.common_color_picker_view, 1);
        sparseIntArray.put(ConfigurationViewIds.preview_guide, 2);
        sparseIntArray.put(ConfigurationViewIds.common_color_picker_current_color, 3);
        sparseIntArray.put(ConfigurationViewIds.common_color_hue_text, 4);
        sparseIntArray.put(ConfigurationViewIds.common_color_saturation_text, 5);
        sparseIntArray.put(ConfigurationViewIds.common_color_hue_edit_text, 6);
        sparseIntArray.put(ConfigurationViewIds.common_color_saturation_edit_text, 7);
    }
}
