/*
 * Tracks rebind state for a color temperature layout with a start section and an end section, each
 * with a seek bar, an edit text and a preview image. The views arrive through the constructor, and
 * dirtyFlags moves between 0 and 1. invalidateAll raises it and requests a rebind, executeBindings
 * lowers it without touching any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.GradientSeekBar;

public final class ColorTemperatureBinding extends ColorTemperatureBase {
    /**
     * Maps 16 view ids to slots 1 to 16, with each start-section id placed before the matching
     * end-section id.
     */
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
     * Sets the flag under the lock, then calls requestRebind outside it, so the lock is not held
     * while the rebind is scheduled.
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

    /**
     * Forwards all thirteen arguments in exactly the order received. The end-before-start order
     * that ColorTemperatureBase requires therefore holds only if callers of this constructor keep
     * it too.
     */
    public ColorTemperatureBinding(Object bindingComponent, View root, Guideline centerGuide, EditText endEditText, ImageView endPreviewImage, GradientSeekBar endSeekBar, EditText startEditText, ImageView startPreviewImage, GradientSeekBar startSeekBar, TextView startPointText, Group dualGroup, TextView endPointText, TextView descriptionText) {
        super(bindingComponent, root, centerGuide, endEditText, endPreviewImage, endSeekBar, startEditText, startPreviewImage, startSeekBar, startPointText, dualGroup, endPointText, descriptionText);
    }

    static {
        // preview_guide gets slot 8 here but slot 2 in the spectrum binding's map, so slot numbers
        // have meaning only within their own map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.dual_group, 1);
        sparseIntArray.put(ConfigurationViewIds.center_guide, 2);
        sparseIntArray.put(ConfigurationViewIds.description, 3);
        sparseIntArray.put(ConfigurationViewIds.start_point, 4);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_start_seekbar, 5);
        sparseIntArray.put(ConfigurationViewIds.end_point, 6);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_end_seekbar, 7);
        sparseIntArray.put(ConfigurationViewIds.preview_guide, 8);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_start_preview_current, 9);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_start_textview, 10);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_start_edittext, 11);
        sparseIntArray.put(ConfigurationViewIds.start_k_textview, 12);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_end_preview_current, 13);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_end_textview, 14);
        sparseIntArray.put(ConfigurationViewIds.color_temperature_end_edittext, 15);
        sparseIntArray.put(ConfigurationViewIds.end_k_textview, 16);
    }

}
