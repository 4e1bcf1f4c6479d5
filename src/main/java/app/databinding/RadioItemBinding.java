/*
 * Concrete radio-row binding that forwards its five views to RadioItemBase and tracks a single
 * rebind flag. invalidateAll raises the flag to 1, and executeBindings lowers it to 0 while
 * leaving the views as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class RadioItemBinding extends RadioItemBase {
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
     * The root arrives as view and the device text as itemDeviceInformationText. Both go to the
     * superclass in the order received, which keeps RadioItemBase's owner, description, layout,
     * device, button order.
     */
    public RadioItemBinding(Object bindingComponent, View view, TextView ownerInformationText, TextView itemDescriptionText, LinearLayout itemLayout, TextView itemDeviceInformationText, RadioButton radioButton) {
        super(bindingComponent, view, ownerInformationText, itemDescriptionText, itemLayout, itemDeviceInformationText, radioButton);
    }

    static {
        // Slots 1 to 4 cover the radio button and the three texts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.radio_button, 1);
        sparseIntArray.put(ConfigurationViewIds.item_description, 2);
        sparseIntArray.put(ConfigurationViewIds.owner_information, 3);
        sparseIntArray.put(ConfigurationViewIds.item_device_information, 4);
    }

}
