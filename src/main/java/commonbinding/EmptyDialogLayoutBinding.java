package commonbinding;

import android.view.View;
import android.widget.FrameLayout;

/** Binding of empty_dialog_layout: the frame that a dialog fills. */
public class EmptyDialogLayoutBinding extends StaticLayoutBinding {
    public final FrameLayout container;

    public EmptyDialogLayoutBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root);
        this.container = container;
    }
}
