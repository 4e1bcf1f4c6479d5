package commonbinding;

import android.view.View;

/** Binding of multiple_permission_view: the holder of several permission cards. */
public class MultiplePermissionViewBinding extends StaticLayoutBinding {
    public MultiplePermissionViewBinding(View root) {
        super(null, root);
        setRootTag(root);
    }
}
