package included;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a plain included view (a partner app's summary text): it holds the view as its root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final View root;

    private IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
