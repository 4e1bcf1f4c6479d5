/*
 * Abstract base holding a time picker layout's hour and minute number pickers and a container
 * layout, all final and set once from the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.picker.widget.SeslNumberPicker;

public abstract class TimePickerBase extends ViewDataBinding {
    public final SeslNumberPicker hourPicker;
    public final SeslNumberPicker minutePicker;
    public final LinearLayout timePickerContainer;

    /**
     * Both pickers share a type, so swapped hour and minute arguments would still compile.
     */
    public TimePickerBase(Object bindingComponent, View root, SeslNumberPicker hourPicker, SeslNumberPicker minutePicker, LinearLayout timePickerContainer) {
        super(bindingComponent, root, 0);
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.timePickerContainer = timePickerContainer;
    }
}
