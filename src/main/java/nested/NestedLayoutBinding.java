package nested;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a plain included view (a partner app's button row): it holds the view as its root.
 */
public final class NestedLayoutBinding implements ViewBinding {
    private final View root;

    private NestedLayoutBinding(View root) {
        this.root = root;
    }

    public static NestedLayoutBinding bind(View view) {
        return new NestedLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
