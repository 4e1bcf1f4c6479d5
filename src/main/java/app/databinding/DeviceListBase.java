/*
 * Abstract base holding the two views of a device list layout, a description text and a list of
 * devices, both set once in the constructor and final afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;

public abstract class DeviceListBase extends ViewDataBinding {
    public final ScaleTextView descriptionText;
    public final ListView devicesList;

    public DeviceListBase(Object bindingComponent, View root, ScaleTextView descriptionText, ListView devicesList) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.devicesList = devicesList;
    }
}
