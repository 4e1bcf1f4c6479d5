package commonbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the content that activity_main_no_appbar may include; this app's layout includes none. */
public abstract class ActivityMainNoAppbarContentBinding extends ViewDataBinding {
    protected ActivityMainNoAppbarContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
