/*
 * Abstract base holding the views of one radio-choice row: a radio button, a description text,
 * owner and device information texts, and the row layout. All are final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBase extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final TextView itemDescriptionText;
    public final TextView ownerInformationText;
    public final TextView deviceInformationText;
    public final RadioButton radioButton;

    /**
     * The parameter order (owner, description, layout, device information, button) differs from
     * the field order. Three parameters are TextViews, so callers must match this order exactly,
     * because a swap still compiles.
     */
    public RadioItemBase(Object bindingComponent, View root,
                            TextView ownerInformationText, TextView itemDescriptionText, LinearLayout itemLayout,
                            TextView deviceInformationText, RadioButton radioButton) {
        super(bindingComponent, root, 0);
        this.ownerInformationText = ownerInformationText;
        this.itemDescriptionText = itemDescriptionText;
        this.itemLayout = itemLayout;
        this.deviceInformationText = deviceInformationText;
        this.radioButton = radioButton;
    }
}
