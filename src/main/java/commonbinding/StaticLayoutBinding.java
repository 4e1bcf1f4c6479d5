package commonbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the common layouts' bindings that hold views only: no variables and nothing observed. */
public abstract class StaticLayoutBinding extends ViewDataBinding {
    public long dirtyFlags;

    protected StaticLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Public so that the folder's mapper, in another package, can tag the root with this binding. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object observable) {
        return false;
    }
}
